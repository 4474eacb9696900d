/*
 * Collects the photos and videos chosen in two child picker fragments and submits the listing held
 * in a SaleResidenceBean to the server as one comma-separated media ID string. The picker
 * fragments report their current selections through the two callbacks, which refill mPhotoList and
 * mVideoList. A click on either button sets mIsPublish and calls next(), which writes the media
 * IDs and flag into the bean and picks one of five request builders by the numeric string in
 * mType. A create request that succeeds opens a follow-up screen. An update succeeds by posting an
 * EventBus event and closing the activities named for that type.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.utils.FinishActivityManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseThreeActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.CheckInPubActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.PutInReposiActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SalePlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceThreeActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleResidenceTwoActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubsale.SaleVillaOneActivity;
import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品发布，选择图片、视频
 */
public class PubCommonThreeFragment extends BaseFragment implements PubImageFragment.OnUpImageCallback, PubVideoFragment.OnUpVideoCallback {

    /**
     * Labelled "放入仓库" in init(); a click here submits with mIsPublish set to false.
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Labelled "审核上架" in init(); a click here submits with mIsPublish set to true.
     */
    @BindView(R.id.tv_reset)
    TextView tvReset;

    /**
     * The key values "title" and "type" are also written as literals in startNext(), so the bundle
     * sent to the next screen uses the same keys as this fragment's own arguments.
     */
    private static final String ARG_PARAM1 = "title";

    /**
     * Read only to be passed on to the follow-up activity in startNext(); nothing here shows it on
     * screen.
     */
    private String mTitle;

    /**
     * Both child fragments are created in init() and call back into this fragment once their
     * callbacks are registered there.
     */
    private PubImageFragment mPubImageFragment;
    private PubVideoFragment mPubVideoFragment;
    /**
     * Scratch list that getMediaIds() clears and rebuilds on each call, so it holds the photos
     * followed by the videos of the latest submission only.
     */
    private List<MyLocalMedia> mMediaList = new ArrayList<>();
    /**
     * Filled only by onPhotoList(), so its content is whatever selection the image picker last
     * reported.
     */
    private List<MyLocalMedia> mPhotoList = new ArrayList<>();
    /**
     * Filled only by onVideoList(), so its content is whatever selection the video picker last
     * reported.
     */
    private List<MyLocalMedia> mVideoList = new ArrayList<>();
    /**
     * Set by onViewClicked() just before next(), then read twice: into the bean as its publish
     * flag, and by startNext() to pick the follow-up screen.
     */
    private boolean mIsPublish = false;


    /**
     * Stored under this key as a string such as "1" or "25"; next() and startNext2() compare it
     * with equals, so "01" or a padded value matches no branch.
     */
    private static final String ARG_PARAM2 = "type";
    private static final String ARG_PARAM3 = "entity";

    private String mType;
    /**
     * The same bean instance is filled in by next() and then read field by field by every request
     * builder. A null id means a new listing and a non-null id means an update, for the builders
     * that have an update branch.
     */
    private SaleResidenceBean mSaleResidenceBean;

    public PubCommonThreeFragment() {
    }

    /**
     * Factory that packs the title, the type code and the bean into the arguments, where
     * onCreate() reads them back under the same three keys.
     */
    public static PubCommonThreeFragment newInstance(String param1, String param2, SaleResidenceBean entity) {
        PubCommonThreeFragment fragment = new PubCommonThreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and next() then returns at its null-bean
        // check before mType is read.
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_PARAM1);
            mType = getArguments().getString(ARG_PARAM2);
            // The cast expects the value stored by newInstance(); whatever the bundle holds under
            // "entity" must be a SaleResidenceBean or null.
            mSaleResidenceBean = (SaleResidenceBean) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_pub_common_three;
    }

    /**
     * Builds the two picker children and registers this fragment as their listener.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The labels are set in code, so the layout's texts for these two views are replaced here.
        tvReset.setText("审核上架");
        tvCommit.setText("放入仓库");
        // Both pickers receive the same bean that this fragment later submits.
        mPubImageFragment = PubImageFragment.newInstance(mSaleResidenceBean);
        mPubVideoFragment = PubVideoFragment.newInstance(mSaleResidenceBean);
        // Each picker is placed into its own container in a separate transaction. commit()
        // schedules the change rather than running it at once, but the fragment objects already
        // exist, so the callbacks below can be set straight away.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_image, mPubImageFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_video, mPubVideoFragment).commit();

        // Until these two calls run, no selection reaches mPhotoList or mVideoList, and
        // getMediaIds() would return "".
        mPubImageFragment.setOnUpImageCallback(this);
        mPubVideoFragment.setOnUpVideoCallback(this);
    }

    /**
     * Replaces rather than appends, so each call is taken to carry the picker's whole current
     * selection; e.g. a list of 3 after a list of 2 leaves 3 entries, not 5.
     */
    @Override
    public void onPhotoList(List<LocalMedia> photoList) {
        mPhotoList.clear();
        for (int i = 0; i < photoList.size(); i++) {
            // Every element must be a MyLocalMedia at runtime, since the cast is unchecked against
            // the LocalMedia element type of the parameter.
            MyLocalMedia myLocalMedia = (MyLocalMedia) photoList.get(i);
            mPhotoList.add(myLocalMedia);
        }
    }

    /**
     * Same replace-and-cast handling as onPhotoList(), applied to the video picker's list.
     */
    @Override
    public void onVideoList(List<LocalMedia> videoList) {
        mVideoList.clear();
        for (int i = 0; i < videoList.size(); i++) {
            MyLocalMedia myLocalMedia = (MyLocalMedia) videoList.get(i);
            mVideoList.add(myLocalMedia);
        }
    }

    /**
     * Both buttons share one submission path and differ only in the publish flag they set first.
     */
    @OnClick({R.id.tv_commit, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // false routes a successful create to PutInReposiActivity in startNext().
                mIsPublish = false;
                next();
                break;
            case R.id.tv_reset:
                // true routes a successful create to CheckInPubActivity in startNext().
                mIsPublish = true;
                next();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the bean with the current media and flag and dispatches on mType. mType must be
     * non-null whenever the bean is, because equals is called on it.
     */
    private void next() {

        // Without a bean there is nothing to fill or send, so a click does nothing at all.
        if (mSaleResidenceBean == null) {
            return;
        }

        // Media IDs are taken at click time, so a selection changed after a failed request is
        // picked up when the button is pressed again.
        mSaleResidenceBean.setPicturesString(getMediaIds());
        mSaleResidenceBean.setPublish(mIsPublish);

        // Codes "1" to "6" go to sale(), "7" to "12" to rent(), "13" to "18" to askToBuy(), "19"
        // to "24" to askToRent() and "25" to pubNewHouse(). Any other string, such as "26",
        // changes the bean but sends nothing.
        if (mType.equals("1") || mType.equals("2") || mType.equals("3") || mType.equals("4") || mType.equals("5") || mType.equals("6")) {
            sale();
        } else if (mType.equals("7") || mType.equals("8") || mType.equals("9") || mType.equals("10") || mType.equals("11") || mType.equals("12")) {
            rent();
        } else if (mType.equals("13") || mType.equals("14") || mType.equals("15") || mType.equals("16") || mType.equals("17") || mType.equals("18")) {
            askToBuy();
        } else if (mType.equals("19") || mType.equals("20") || mType.equals("21") || mType.equals("22") || mType.equals("23") || mType.equals("24")) {
            askToRent();
        } else if (mType.equals("25")) {
            // Only the exact string "25" reaches the new-house request.
            pubNewHouse();
        }
    }

    /**
     * 获取图片和视频的ID
     *
     * @return 以逗号分隔的ID
     */
    private String getMediaIds() {
        // Photos are copied in first and videos after them, which fixes the order of the IDs in
        // the result.
        mMediaList.clear();
        for (int i = 0; i < mPhotoList.size(); i++) {
            MyLocalMedia localMedia = mPhotoList.get(i);
            mMediaList.add(localMedia);
        }

        for (int i = 0; i < mVideoList.size(); i++) {
            MyLocalMedia localMedia = mVideoList.get(i);
            mMediaList.add(localMedia);
        }

        StringBuffer stringBuffer = new StringBuffer();
        int size = mMediaList.size();
        // Empty and single-item cases return early. With one item the ID string is returned as is,
        // with no comma.
        if (size == 0) {
            return "";
        } else if (size == 1) {
            return mMediaList.get(0).getId();
        } else {
            // A comma follows every ID except the last. E.g. photos "p1","p2" and video "v1" give
            // size 3: i=0 appends "p1,", i=1 appends "p2,", i=2 appends "v1", which yields
            // "p1,p2,v1".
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

    /**
     * 1,2,3,4,5,6
     * <p>
     * 出售类型
     * 1 住宅
     * 2 别墅
     * 3 商铺
     * 4 写字楼
     * 5 车位
     * 6 厂房
     */
    private void sale() {
        // A null id marks a new listing and takes the create call. Otherwise the update call sends
        // the same fields plus the id.
        if (mSaleResidenceBean.getId() == null) {
            // Arguments are positional, so their order must match the parameter order of AppApi's
            // sale method exactly; a swapped getter pair of the same type would still compile and
            // send the wrong values.
            AppApi.Api().sale(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getEstateId(),
                    mSaleResidenceBean.getShi(),
                    mSaleResidenceBean.getTing(),
                    mSaleResidenceBean.getWei(),
                    mSaleResidenceBean.getFloorArea(),
                    mSaleResidenceBean.getTotalPrice(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getEquityType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloorDi(),
                    mSaleResidenceBean.getFloorGong(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getUseType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getCommonTags(),
                    mSaleResidenceBean.getRegisterType(),
                    mSaleResidenceBean.getPropertyType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getWaterHeight())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        // dismissLoading() sits only in onFinish, and onStart is empty in every
                        // request of this fragment.
                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        // Success of a new sale listing goes to startNext(), which opens a
                        // follow-up screen chosen by mIsPublish.
                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            startNext();
                        }

                        // The server's error text is shown as is, and the bean keeps its values,
                        // so pressing a button again resends them.
                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            // Same field list and order as the create call, with getId() appended as the last
            // argument to name the listing being updated.
            AppApi.Api().saleUpdate(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getEstateId(),
                    mSaleResidenceBean.getShi(),
                    mSaleResidenceBean.getTing(),
                    mSaleResidenceBean.getWei(),
                    mSaleResidenceBean.getFloorArea(),
                    mSaleResidenceBean.getTotalPrice(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getEquityType(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getFloorDi(),
                    mSaleResidenceBean.getFloorGong(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getUseType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getCommonTags(),
                    mSaleResidenceBean.getRegisterType(),
                    mSaleResidenceBean.getPropertyType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getWaterHeight(),
                    mSaleResidenceBean.getId())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        // Success of an update goes to startNext2(), which closes the editing
                        // screens for this type instead of opening a new one.
                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            startNext2();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }


    /**
     * 7,8,9,10,11,12
     * <p>
     * 出租类型
     * ***7 住宅
     * ***8 别墅
     * ***9 商铺
     * ***10 写字楼
     * ***11 车位
     * ***12 厂房
     */
    private void rent() {
        // Same create-or-update split as sale(), keyed on whether the bean already has an id.
        if (mSaleResidenceBean.getId() == null) {
            // The rent field list differs from sale: it adds rent type, deposit type, management
            // fee and a second tag set, and drops equity and property type. The order again has to
            // match AppApi's rent parameters.
            AppApi.Api().rent(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getEstateId(),
                    mSaleResidenceBean.getShi(),
                    mSaleResidenceBean.getTing(),
                    mSaleResidenceBean.getWei(),
                    mSaleResidenceBean.getFloorArea(),
                    mSaleResidenceBean.getTotalPrice(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getRentType(),
                    mSaleResidenceBean.getDepositType(),
                    mSaleResidenceBean.getManagementFee(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getFloorDi(),
                    mSaleResidenceBean.getFloorGong(),
                    mSaleResidenceBean.getCommonTags(),
                    mSaleResidenceBean.getCommonTags2(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getUseType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getRegisterType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getWaterHeight(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            // A new rental, like a new sale, continues through startNext().
                            startNext();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            // Update call with the rent field list plus getId() last; success closes screens
            // through startNext2().
            AppApi.Api().rentUpdate(
                    mSaleResidenceBean.getType(),
                    mSaleResidenceBean.getEstateId(),
                    mSaleResidenceBean.getShi(),
                    mSaleResidenceBean.getTing(),
                    mSaleResidenceBean.getWei(),
                    mSaleResidenceBean.getFloorArea(),
                    mSaleResidenceBean.getTotalPrice(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getRentType(),
                    mSaleResidenceBean.getDepositType(),
                    mSaleResidenceBean.getManagementFee(),
                    mSaleResidenceBean.getFitmentType(),
                    mSaleResidenceBean.getFloorDi(),
                    mSaleResidenceBean.getFloorGong(),
                    mSaleResidenceBean.getCommonTags(),
                    mSaleResidenceBean.getCommonTags2(),
                    mSaleResidenceBean.getBuildYear(),
                    mSaleResidenceBean.getOrientationType(),
                    mSaleResidenceBean.getUseType(),
                    mSaleResidenceBean.getKaiJian(),
                    mSaleResidenceBean.getJinShen(),
                    mSaleResidenceBean.getCengGao(),
                    mSaleResidenceBean.getStreetType(),
                    mSaleResidenceBean.getRegisterType(),
                    mSaleResidenceBean.getYHType(),
                    mSaleResidenceBean.getWaterHeight(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getId())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            startNext2();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }


    /**
     * 13,14,15,16,17,18
     * <p>
     * 求购类型
     */
    private void askToBuy() {
        // No id check here: want-to-buy posts always use the create call, whatever the bean's id
        // holds.
        AppApi.Api()
                .askToBuypub(
                        mSaleResidenceBean.getType(),
                        mSaleResidenceBean.getCityId(),
                        mSaleResidenceBean.getAreaId(),
                        mSaleResidenceBean.getRoomS(),
                        mSaleResidenceBean.getRoomE(),
                        mSaleResidenceBean.getFloorAreaS(),
                        mSaleResidenceBean.getFloorAreaE(),
                        mSaleResidenceBean.getTotalPriceS(),
                        mSaleResidenceBean.getTotalPriceE(),
                        mSaleResidenceBean.getTitle(),
                        mSaleResidenceBean.getFitmentType(),
                        mSaleResidenceBean.getOrientationType(),
                        mSaleResidenceBean.getBuildYear(),
                        mSaleResidenceBean.getFloors(),
                        mSaleResidenceBean.getPayType(),
                        mSaleResidenceBean.getEstate(),
                        mSaleResidenceBean.getStreetType(),
                        mSaleResidenceBean.getKaiJian(),
                        mSaleResidenceBean.getJinShen(),
                        mSaleResidenceBean.getCengGao(),
                        mSaleResidenceBean.getStructType(),
                        mSaleResidenceBean.getYHType(),
                        mSaleResidenceBean.getFireType(),
                        mSaleResidenceBean.getContentsJsonString(),
                        mSaleResidenceBean.getPicturesString(),
                        mSaleResidenceBean.isPublish(),
                        mSaleResidenceBean.getRemark())
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // Success leads to startNext() like the other create calls; startNext2()
                        // has no branch for codes "13" to "24" in any case.
                        startNext();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 19,20,21,22,23,24
     * <p>
     * 求租类型
     */
    private void askToRent() {
        // Create-only like askToBuy(), with a rent type and deadline type in place of the payment
        // and street-related fields.
        AppApi.Api()
                .askToRentPub(
                        mSaleResidenceBean.getType(),
                        mSaleResidenceBean.getCityId(),
                        mSaleResidenceBean.getAreaId(),
                        mSaleResidenceBean.getRoomS(),
                        mSaleResidenceBean.getRoomE(),
                        mSaleResidenceBean.getFloorAreaS(),
                        mSaleResidenceBean.getFloorAreaE(),
                        mSaleResidenceBean.getTotalPriceS(),
                        mSaleResidenceBean.getTotalPriceE(),
                        mSaleResidenceBean.getTitle(),
                        mSaleResidenceBean.getRentType(),
                        mSaleResidenceBean.getFitmentType(),
                        mSaleResidenceBean.getOrientationType(),
                        mSaleResidenceBean.getBuildYear(),
                        mSaleResidenceBean.getFloors(),
                        mSaleResidenceBean.getDeadlineType(),
                        mSaleResidenceBean.getEstate(),
                        mSaleResidenceBean.getYHType(),
                        mSaleResidenceBean.getStructType(),
                        mSaleResidenceBean.getFireType(),
                        mSaleResidenceBean.getContentsJsonString(),
                        mSaleResidenceBean.getPicturesString(),
                        mSaleResidenceBean.isPublish(),
                        mSaleResidenceBean.getRemark())
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        startNext();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 新房发布
     */
    private void pubNewHouse() {
        // Create or update of a new-house post, split on the bean's id like sale() and rent().
        if (mSaleResidenceBean.getId() == null) {
            // Only the new-house id, title, contents JSON, media ID string and publish flag are
            // sent; the other bean fields play no part here.
            AppApi.Api().pubNewHouse(
                    mSaleResidenceBean.getNewHouseId(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            // A new post continues through startNext(), which passes on mTitle and
                            // mType the same way as for the other create calls.
                            startNext();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        } else {
            // Update variant: the same five values with getId() appended last.
            AppApi.Api().pubNewHouseUpdate(
                    mSaleResidenceBean.getNewHouseId(),
                    mSaleResidenceBean.getTitle(),
                    mSaleResidenceBean.getContentsJsonString(),
                    mSaleResidenceBean.getPicturesString(),
                    mSaleResidenceBean.isPublish(),
                    mSaleResidenceBean.getId())
                    .compose(RxHelper.io_main())
                    .subscribe(new MyHttpObserver<BaseEntity>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        // Unlike startNext2(), this success handler closes only the two named
                        // new-house activities and does not call finish() on the host.
                        @Override
                        protected void onSuccessful(BaseEntity bean) {
                            // Same event string that the three-argument finish() posts after other
                            // updates.
                            EventBus.getDefault().post(new EventBean("order_manager_sub"));
                            FinishActivityManager.getManager().finishActivity(PubNewHouseTwoActivity.class);
                            FinishActivityManager.getManager().finishActivity(PubNewHouseThreeActivity.class);
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });

        }
    }

    /**
     * Opens the next screen with the title and type under the same keys this fragment was created
     * with. The target depends only on mIsPublish, which was set by the button that started the
     * request.
     */
    private void startNext() {
        Bundle bundle = new Bundle();
        bundle.putString("title", mTitle);
        bundle.putString("type", mType);
        if (mIsPublish) {
            startActivity(bundle, CheckInPubActivity.class);
        } else {
            startActivity(bundle, PutInReposiActivity.class);
        }
    }

    /**
     * Closes the three screens of the edit flow after a successful sale or rent update. The first
     * screen depends on mType and the second and third are the same classes for every code; e.g.
     * "9" closes RentStoreOneActivity, SaleResidenceTwoActivity and SaleResidenceThreeActivity.
     */
    private void startNext2() {
        if (mType.equals("1")) {
            finish(SaleResidenceOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("2")) {
            finish(SaleVillaOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("3")) {
            finish(SaleStoreOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("4")) {
            finish(SaleOfficeOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("5")) {
            finish(SaleParkingOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("6")) {
            finish(SalePlantOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("7")) {
            finish(RentResidenceOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("8")) {
            finish(RentVillaOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("9")) {
            finish(RentStoreOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("10")) {
            finish(RentOfficeOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("11")) {
            finish(RentParkingOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        } else if (mType.equals("12")) {
            // Codes outside "1" to "12" match no branch, so no event is posted and nothing is
            // closed.
            finish(RentPlantOneActivity.class, SaleResidenceTwoActivity.class, SaleResidenceThreeActivity.class);
        }
    }

    /**
     * Private three-class overload that first posts the "order_manager_sub" event, then has
     * FinishActivityManager close each given class in turn, and last calls the inherited
     * no-argument finish().
     */
    private void finish(Class cls1,Class cls2,Class cls3){
        EventBus.getDefault().post(new EventBean("order_manager_sub"));
        FinishActivityManager.getManager().finishActivity(cls1);
        FinishActivityManager.getManager().finishActivity(cls2);
        FinishActivityManager.getManager().finishActivity(cls3);
        // Resolves to the no-argument finish() from BaseFragment, not to this three-argument
        // method.
        finish();
    }
}
