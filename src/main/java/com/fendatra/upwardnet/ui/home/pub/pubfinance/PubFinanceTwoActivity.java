/*
 * Second step of publishing or editing a finance entry. init() shows the step row, then either
 * loads the existing record for MANAGER_TYPE and fills a SaleResidenceBean from it, or puts only
 * the project id into a new bean. In both paths setOnFragmentCallback then attaches an image
 * fragment and a content fragment built from that bean. Photos picked in the image fragment arrive
 * through onPhotoList and are kept in mPhotoList. When the content fragment hands back the edited
 * bean through onSaleResidenceBean, the entry is sent as an update or a new publish with the photo
 * ids joined by commas, and isPublish picks the next screen; onPhotoList must run before that
 * submit for its photos to be included.
 */
package com.fendatra.upwardnet.ui.home.pub.pubfinance;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubCommonTwoFragment;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubImageFragment;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineFinanceDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class PubFinanceTwoActivity
        extends BaseActivity
        implements PubImageFragment.OnUpImageCallback,
        PubCommonTwoFragment.OnPubCommonTwoFragmentCallback {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    private SaleNodeAdapter mSaleNodeAdapter;
    private PubImageFragment mPubImageFragment;
    private PubCommonTwoFragment mPubCommonTwoFragment;
    /**
     * Replaced in full by each onPhotoList call and read by getMediaIds() at submit time.
     */
    private List<MyLocalMedia> mPhotoList = new ArrayList<>();
    /**
     * Rebuilt on every getMediaIds() call as a copy of mPhotoList.
     */
    private List<MyLocalMedia> mMediaList = new ArrayList<>();
    public static final String PUB_TYPE = "1";
    /**
     * An mType equal to this selects the edit path in init() and onSaleResidenceBean(); any other
     * value, null included, takes the publish path.
     */
    public static final String MANAGER_TYPE = "2";
    /**
     * Sent as the project id in both submit calls, in edit mode too, even though the bean's
     * project id is then taken from the loaded record.
     */
    private String mProjectId;
    private String mId;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // PubFinanceOneActivity's onItemClick puts "projectId" and "type" in this bundle, and puts
        // "id" only when type is "2".
        mProjectId = bundle.getString("projectId");
        mId = bundle.getString("id");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_finance_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发布金融");
        initNodeData();
        // One bean serves both paths; in edit mode it is filled inside the request callback, so
        // the fragments appear only after the detail loads, and a failed load shows a toast with
        // no fragments attached.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        if (MANAGER_TYPE.equals(mType)) {
            AppApi.Api().financeManagerDetail(mId)
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>(){

                        @Override
                        public void onStart() {
                            // The loading view covers the request and is dismissed in onFinish.
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            bindData(bean, saleResidenceBean);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            saleResidenceBean.setProjectId(mProjectId);
            setOnFragmentCallback(saleResidenceBean);
        }
    }

    private void setOnFragmentCallback(SaleResidenceBean saleResidenceBean){
        // Both fragments are built from the same SaleResidenceBean; replace() swaps out whatever
        // fragment already sits in each container.
        mPubImageFragment = PubImageFragment.newInstance(saleResidenceBean, 6);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment1, mPubImageFragment)
                .commitAllowingStateLoss();
        // The callbacks are set right after commitAllowingStateLoss(), which runs asynchronously, so
        // they are already in place before the fragments attach.
        mPubImageFragment.setOnUpImageCallback(this);

        // The title "Publish finance" and type "30" given here are the same values the submit
        // success handler passes to the next screen.
        mPubCommonTwoFragment = PubCommonTwoFragment.newInstance("发布金融", "30", saleResidenceBean);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment2, mPubCommonTwoFragment)
                .commitAllowingStateLoss();
        mPubCommonTwoFragment.setOnPubCommonTwoFragmentCallback(this);
    }

    private void bindData(BaseEntity bean, SaleResidenceBean saleResidenceBean) {
        // When the conversion yields null, nothing below runs and no fragments are attached.
        MineFinanceDtBean mineFinanceDtBean = (MineFinanceDtBean) bean.jsonToObject(MineFinanceDtBean.class);
        if (mineFinanceDtBean != null) {
            List<MineSRHouseSourceDtBean.ContentsBean> contents = mineFinanceDtBean.getContents();
            // Null or empty contents and pics lists leave the bean's own values untouched.
            if (contents != null && contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            List<MineSRHouseSourceDtBean.PicsBean> pics = mineFinanceDtBean.getPics();
            if (pics != null && pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }
            if (mId != null)
                saleResidenceBean.setId(mId);
            // The bean's project id comes from the nested project object of the loaded record, not
            // from the bundle.
            saleResidenceBean.setProjectId(mineFinanceDtBean.getProjectId().getId());
            saleResidenceBean.setTitle(mineFinanceDtBean.getTitle());
            setOnFragmentCallback(saleResidenceBean);
        }


    }

    @Override
    public void onPhotoList(List<LocalMedia> photoList) {
        // Clears, then refills, so the latest callback wins; every element must be a MyLocalMedia
        // or the cast throws ClassCastException.
        mPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            MyLocalMedia myLocalMedia = (MyLocalMedia) photoList.get(i);
            mPhotoList.add(myLocalMedia);
        }
    }

    /**
     * Same three-step row as on the first screen, but here "Select project" and "Edit project"
     * both use the white_100 circle and white text, and the line joining them (line2 of step one,
     * line1 of step two) is white, showing the second step as reached; "Done" keeps the white50
     * resources.
     */
    private void initNodeData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        List<SaleNodeBean> nodeList = new ArrayList<>();

        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("选择项目");
        nodeList.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white);
        saleNodeBean2.setName("编辑项目");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);
        mSaleNodeAdapter.setNewData(nodeList);
    }

    @Override
    public void onSaleResidenceBean(SaleResidenceBean saleResidenceBean, boolean isPublish) {
        if (MANAGER_TYPE.equals(mType)) {
            // The update call also sends saleResidenceBean.getId(); publishFinance below sends no
            // id.
            AppApi.Api().updataFinance(mProjectId,
                    saleResidenceBean.getId(),
                    saleResidenceBean.getTitle(),
                    saleResidenceBean.getContentsJsonString(),
                    getMediaIds(), isPublish)
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>(){

                        @Override
                        public void onStart() {
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "发布金融");
                            bundle.putString("type", "30");
                            // true opens CheckInPubActivity and false opens PutInReposiActivity,
                            // both with title "Publish finance" and type "30".
                            if (isPublish) {
                                startActivity(bundle, CheckInPubActivity.class);
                            }else {
                                startActivity(bundle, PutInReposiActivity.class);
                            }
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            AppApi.Api().publishFinance(mProjectId,
                    saleResidenceBean.getTitle(),
                    saleResidenceBean.getContentsJsonString(),
                    getMediaIds(), isPublish)
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>(){

                        @Override
                        public void onStart() {
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "发布金融");
                            bundle.putString("type", "30");
                            if (isPublish) {
                                startActivity(bundle, CheckInPubActivity.class);
                            }else {
                                startActivity(bundle, PutInReposiActivity.class);
                            }
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }

    }

    private String getMediaIds() {
        // Copies mPhotoList into mMediaList first, then joins the ids of mMediaList.
        mMediaList.clear();
        for (int i = 0; i < mPhotoList.size(); i++) {
            MyLocalMedia localMedia = mPhotoList.get(i);
            mMediaList.add(localMedia);
        }
        //获取ids
        StringBuffer stringBuffer = new StringBuffer();
        int size = mMediaList.size();
        // Joins ids with commas and no trailing comma: ids 11, 12, 13 give "11,12,13", a single id
        // 11 is returned as "11", and no photos give an empty string.
        if (size == 0) {
            return "";
        } else if (size == 1) {
            return mMediaList.get(0).getId();
        } else {
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    stringBuffer.append(mMediaList.get(i).getId());
                } else {
                    stringBuffer.append(mMediaList.get(i).getId() + ",");
                }
            }
            return stringBuffer.toString();
        }
    }
}
