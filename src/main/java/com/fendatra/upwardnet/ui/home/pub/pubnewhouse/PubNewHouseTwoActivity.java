/*
 * Runs the second step of publishing a new-house listing. It reads an id and a type from the
 * launch bundle and draws a horizontal four-node step bar. It then places PubCommonTwoFragment in
 * the fragment container with a SaleResidenceBean. When the type equals MANAGER_TYPE, the bean is
 * first filled from a server detail request and the fragment is added only once that request
 * succeeds. Any other type adds the fragment at once, with the id stored as the new-house id. The
 * init method relies on mType and mId having already been read by onGetBundle.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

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
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineNewHouseManagerDtBean;
import fendatra.com.networklibrary.entity.MineSRHouseSourceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 第二步 发布项目基本信息
 */
public class PubNewHouseTwoActivity extends BaseActivity {

    /**
     * Value of the "type" extra that switches init into loading an existing project's details
     * before showing the fragment; every other value, including PUB_TYPE or a missing extra, takes
     * the direct path.
     */
    public static final String MANAGER_TYPE = "manager_type";
    public static final String PUB_TYPE = "pub_type";

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * Raw "type" extra, compared only against MANAGER_TYPE in init.
     */
    private String mType;
    /**
     * Raw "id" extra; init and bindData use it as either the new-house id or the record id.
     */
    private String mId;
    private SaleNodeAdapter mSaleNodeAdapter;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, so mId and mType can be null here.
        mId = bundle.getString("id");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_newhouse_two;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The node bar is filled before the fragment is placed on either path, so it shows even if
        // the detail request fails.
        setTitle("发布新房");

        initNodeData();

        // The same bean instance is captured by the anonymous observer, filled in bindData and
        // then handed to the fragment.
        SaleResidenceBean saleResidenceBean = new SaleResidenceBean();
        // The constant sits on the left so a null mType falls through to the else branch instead
        // of throwing.
        if (MANAGER_TYPE.equals(mType)){
            // Asynchronous request whose start and finish callbacks drive the loading indicator;
            // on failure only a toast is shown and no fragment is added.
            AppApi.Api().newHouseProManagerDetail(mId).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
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
                    bindData(bean,saleResidenceBean);
                    // The response can arrive after the activity has saved its state, where a
                    // plain commit would throw IllegalStateException; commitAllowingStateLoss
                    // avoids that at the cost of possibly losing this transaction.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment, PubCommonTwoFragment.newInstance("发布新房", "25",saleResidenceBean)).commitAllowingStateLoss();

                }

                @Override
                protected void onFailed(String code, String error) {
                    showToast(error);
                }
            });
        } else {
            // Without a server round trip only the new-house id is set; the bean's own id stays
            // unset, unlike the edit path.
            saleResidenceBean.setNewHouseId(mId);
            // Runs synchronously inside init, before any state save, so a plain commit is enough
            // here.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, PubCommonTwoFragment.newInstance("发布新房", "25",saleResidenceBean)).commit();
        }

    }

    /**
     * Copies the parsed detail response into the bean. Empty or null contents and pics lists leave
     * the bean's fields untouched rather than overwriting them with empties.
     */
    private void bindData(BaseEntity bean, SaleResidenceBean saleResidenceBean) {
        MineNewHouseManagerDtBean newHouseManagerDtBean = (MineNewHouseManagerDtBean) bean.jsonToObject(MineNewHouseManagerDtBean.class);
        // If parsing yields null, nothing is copied, yet the caller still adds the fragment with a
        // bare bean.
        if (newHouseManagerDtBean !=null){
            //字段信息
            List<MineSRHouseSourceDtBean.ContentsBean> contents = newHouseManagerDtBean.getContents();
            if(contents!=null&&contents.size() > 0) {
                saleResidenceBean.setContents(contents);
            }
            //图片
            List<MineSRHouseSourceDtBean.PicsBean> pics = newHouseManagerDtBean.getPics();
            if (pics !=null&&pics.size() > 0) {
                saleResidenceBean.setPics(pics);
            }

            /**
             * 如果为编辑的时候 id保存
             */

            if (mId != null) {
                // A non-null mId is kept as the record id so that a later save targets the
                // existing record; the new-house id comes from the response.
                saleResidenceBean.setId(mId);
            }
            //项目信息
            saleResidenceBean.setNewHouseId(newHouseManagerDtBean.getNewHouseId().getId());
            saleResidenceBean.setTitle(newHouseManagerDtBean.getTitle());

        }
    }

    /**
     * Builds the four step nodes for the horizontal bar. The first two get the full-white circle
     * and text and the last two the 50 variants. Only node 1's line2 and node 2's line1 are full
     * white, so only the link between the first two steps is highlighted. setNewData then hands
     * the list to the adapter.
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
        saleNodeBean1.setName("发布新房");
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
        saleNodeBean3.setName("上传图片");
        nodeList.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        nodeList.add(saleNodeBean4);

        mSaleNodeAdapter.setNewData(nodeList);
    }
}
