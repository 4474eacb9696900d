/*
 * Shows a screen of two icon grids from which the user picks what to publish: ten listing kinds
 * built in initPub and four delegation kinds built in initDelegation. Both grids send taps to
 * onItemClick, which tells them apart by adapter identity. The first four listing kinds open a
 * bottom pop anchored on llRoot, and the hot-article kind opens its screen directly. The rest
 * first fetch the user's certification list, and judge opens the publishing screen only when the
 * matching certification is held. Pops created along the way are kept in fields so onDestroy can
 * call toNull on them.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ChosePubTypeAdapter;
import com.fendatra.upwardnet.bean.ChosePubBean;
import com.fendatra.upwardnet.popwindow.AskToBuyTypeChosePop;
import com.fendatra.upwardnet.popwindow.AskToRentTypeChosePop;
import com.fendatra.upwardnet.popwindow.RentTypeChosePop;
import com.fendatra.upwardnet.popwindow.SaleTypeChosePop;
import com.fendatra.upwardnet.ui.home.pub.delegation.DelegaChoseActivity;
import com.fendatra.upwardnet.ui.home.pub.pubfinance.PubFinanceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubgoods.PubGoodsActivity;
import com.fendatra.upwardnet.ui.home.pub.pubhotarticle.PubHotArticleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubservice.PubServiceActivity;
import com.fendatra.upwardnet.widget.GridViewForScrollView;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * @Description: 选择发布类型的界面
 */
public class ChosePubTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    /**
     * Root layout, used as the anchor against which each type pop is shown at the bottom.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    @BindView(R.id.pub_gv)
    GridViewForScrollView pubGv;

    @BindView(R.id.delegation_gv)
    GridViewForScrollView delegationGv;
    /**
     * Both adapters are kept so onItemClick can compare parent.getAdapter() against them by
     * reference and so know which grid was tapped.
     */
    private ChosePubTypeAdapter mPubAdapter;
    private ChosePubTypeAdapter mDelegationAdapter;
    /**
     * Each pop field holds the pop from the latest tap on its item and stays null until that item
     * has been tapped once.
     */
    private SaleTypeChosePop mSaleTypeChosePop;
    private RentTypeChosePop mRentTypeChosePop;
    private AskToBuyTypeChosePop mAskToBuyTypeChosePop;
    private AskToRentTypeChosePop mAskToRentTypeChosePop;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_chose_pub_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择发布类型");
        initPub();
        initDelegation();

    }

    private void initPub() {
        // The order of this list fixes the positions that onItemClick and judge test: 0 sale, 1
        // rent, 2 want to buy, 3 want to rent, 4 new house, 5 goods, 6 service, 7 decoration, 8
        // hot article, 9 finance.
        List<ChosePubBean> pubList = new ArrayList<>();
        ChosePubBean pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu1);
        pubBean.setName("出售");
        // Only the first four entries get a tag; the rest leave it unset.
        pubBean.setTag("二手房");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu2);
        pubBean.setName("出租");
        pubBean.setTag("二手房");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu3);
        pubBean.setName("求购");
        pubBean.setTag("二手房");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu4);
        pubBean.setName("求租");
        pubBean.setTag("二手房");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu5);
        pubBean.setName("新房");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu6);
        pubBean.setName("商品");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu7);
        pubBean.setName("服务");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu8);
        pubBean.setName("装修");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu9);
        pubBean.setName("热文");
        pubList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu10);
        pubBean.setName("金融");
        pubList.add(pubBean);

        mPubAdapter = new ChosePubTypeAdapter(mContext, pubList);
        pubGv.setAdapter(mPubAdapter);
        pubGv.setOnItemClickListener(this);
    }

    private void initDelegation() {
        // Each entry's index here is what onItemClick passes on under the key position, so
        // reordering changes what DelegaChoseActivity receives.
        List<ChosePubBean> delegationList = new ArrayList<>();
        ChosePubBean pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu11);
        pubBean.setName("委托出售");
        delegationList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu12);
        pubBean.setName("委托出租");
        delegationList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu13);
        pubBean.setName("委托求购");
        delegationList.add(pubBean);

        pubBean = new ChosePubBean();
        pubBean.setImagePaht(R.mipmap.tu14);
        pubBean.setName("委托求租");
        delegationList.add(pubBean);

        mDelegationAdapter = new ChosePubTypeAdapter(mContext, delegationList);
        delegationGv.setAdapter(mDelegationAdapter);
        delegationGv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bundle stays empty for the listing grid; only the delegation branch fills it.
        Bundle bundle = new Bundle();

        if (parent.getAdapter() == mPubAdapter) {
            if (position == 0) {
                // Each tap builds a fresh pop and replaces the field, initialises it with the
                // context, then shows it at the bottom of llRoot.
                mSaleTypeChosePop = new SaleTypeChosePop();
                mSaleTypeChosePop.initPopWindow(mContext);
                mSaleTypeChosePop.showBottom(llRoot);
            } else if (1 == position) {
                mRentTypeChosePop = new RentTypeChosePop();
                mRentTypeChosePop.initPopWindow(mContext);
                mRentTypeChosePop.showBottom(llRoot);
            } else if (2 == position) {
                mAskToBuyTypeChosePop = new AskToBuyTypeChosePop();
                mAskToBuyTypeChosePop.initPopWindow(mContext);
                mAskToBuyTypeChosePop.showBottom(llRoot);
            } else if (3 == position) {
                mAskToRentTypeChosePop = new AskToRentTypeChosePop();
                mAskToRentTypeChosePop.initPopWindow(mContext);
                mAskToRentTypeChosePop.showBottom(llRoot);
            } else if (8 == position) {
                // Hot articles need no certification check, unlike the remaining positions 4, 5,
                // 6, 7 and 9.
                startActivity(bundle, PubHotArticleActivity.class);
            } else {
                // For example, tapping goods at position 5 goes to the server first, and only
                // judge decides whether PubGoodsActivity opens.
                getCerttifiStatus(position);
            }
        } else if (parent.getAdapter() == mDelegationAdapter) {
            bundle.putInt("position", position);
            startActivity(bundle, DelegaChoseActivity.class);
        }
    }

    /**
     * Fetches the user's certification list, showing the loading indicator from start to finish.
     * It maps the grid position to a certification type code before handing the list to judge: 4
     * to 2, 5 to 6, 6 to 3, 7 to 4 and 9 to 5. Any other position is ignored.
     */
    private void getCerttifiStatus(int position) {
        AppApi.Api().getUserCertList()
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    protected void onFailed(String code, String error) {

                    }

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
                        // The extend field carries the list as JSON, so it is parsed with a
                        // TypeToken that keeps the element type List<UserCertListBean>.
                        Gson gson = new Gson();
                        List<UserCertListBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<UserCertListBean>>() {
                        }.getType());
                        if (4 == position) {//新房
                            judge(list, "2", position);
                        } else if (5 == position) {//商品
                            judge(list, "6", position);
                        } else if (6 == position) {//服务
                            judge(list, "3", position);
                        } else if (7 == position) {//装修
                            judge(list, "4", position);
                        } else if (9 == position) {//金融
                            judge(list, "5", position);
                        }
                    }
                });
    }

    /**
     * Scans every entry whose type equals the given code. If that entry is certified, it opens the
     * screen for the position; otherwise it shows a toast telling the user to open that
     * certification in the personal centre first. When no entry has the code, nothing happens.
     */
    private void judge(List<UserCertListBean> list, String type, int position) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < list.size(); i++) {
            UserCertListBean userCertListBean = list.get(i);
            if (userCertListBean.getType().equals(type)) {
                int i1 = list.indexOf(userCertListBean);
                userCertListBean = list.get(i1);
                if (userCertListBean.isIsCert()) {
                    if (4 == position) {
                        startActivity(bundle, PubNewHouseOneActivity.class);
                    } else if (5 == position) {//商品
                        startActivity(bundle, PubGoodsActivity.class);
                    } else if (6 == position) {//服务
                        // Service and decoration share PubServiceActivity and are told apart only
                        // by this type extra, 1 for service and 2 for decoration.
                        bundle.putString("type", "1");
                        startActivity(bundle, PubServiceActivity.class);
                    } else if (7 == position) {//装修
                        bundle.putString("type", "2");
                        startActivity(bundle, PubServiceActivity.class);
                    } else if (9 == position) {//金融
                        startActivity(bundle, PubFinanceOneActivity.class);
                    }
                } else {
                    if (4 == position) {
                        showToast("请先到个人中心开通新房认证");
                    } else if (5 == position) {//商品
                        showToast("请先到个人中心开通产品认证");
                    } else if (6 == position) {//服务
                        showToast("请先到个人中心开通服务认证");
                    } else if (7 == position) {//装修
                        showToast("请先到个人中心开通装修认证");
                    } else if (9 == position) {//金融
                        showToast("请先到个人中心开通金融认证");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks skip pops that were never opened; toNull reaches only the pop currently
        // held by each field.
        if (mSaleTypeChosePop != null) {
            mSaleTypeChosePop.toNull();
        }
        if (mRentTypeChosePop != null) {
            mRentTypeChosePop.toNull();
        }
        if (mAskToBuyTypeChosePop != null) {
            mAskToBuyTypeChosePop.toNull();
        }
        if (mAskToRentTypeChosePop != null) {
            mAskToRentTypeChosePop.toNull();
        }
    }
}
