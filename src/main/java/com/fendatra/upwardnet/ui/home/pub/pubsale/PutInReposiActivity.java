/*
 * Shows the final screen of a publishing flow, driven by a numeric string "type" and a title from
 * the launch bundle. onGetBundle stores both values, init sets the title and fills a horizontal
 * step bar whose steps depend on the type, and the click handler offers three exits: the main
 * screen, the first screen of the same publishing form again, or a list of the user's own items.
 * Codes 1–12 go to the house-source list and 13–30 go to the order manager with a translated code.
 * System back and the back icon both return to MainActivity through a CLEAR_TOP launch and close
 * this screen.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.MainActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubfinance.PubFinanceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubgoods.PubGoodsActivity;
import com.fendatra.upwardnet.ui.home.pub.pubhotarticle.PubHotArticleActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentVillaOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubservice.PubServiceActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderManagerActivity;
import com.fendatra.upwardnet.ui.mine.minepub.MineHouseSourceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布房源成功后,选择入仓库
 */
public class PutInReposiActivity extends BaseActivity {

    /**
     * Adapter for the step bar. It is created once in initNodeData and then receives one finished
     * list through setNewData.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * Screen title read from the bundle's "title" key and applied in init.
     */
    private String mTitle;
    /**
     * Publishing-type code read from the bundle's "type" key, a decimal string; the handled codes
     * run from "1" to "30". It drives the step list and both navigation buttons through equals
     * calls, so it must be non-null before init or any click runs.
     */
    private String mType;

    /**
     * Title bar container. onCreate passes it to the status-bar builder right after
     * super.onCreate, so it must be bound by then.
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar setup below reads titleRootView, so it runs only after the base class has
        // finished onCreate.
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    /**
     * Receives the launch extras and stores the two keys the rest of the class reads. A missing
     * key leaves its field null, and with a null mType the first equals call in initNodeData
     * throws.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle = bundle.getString("title");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_put_in_reposi;
    }

    /**
     * Horizontal step bar, filled by initNodeData.
     */
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * Runs once the view exists. It needs mTitle and mType to have been set by onGetBundle
     * already.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle(mTitle);

        initNodeData();
    }

    /**
     * Builds the step bar for mType. Each branch makes a fresh list of SaleNodeBean entries, each
     * carrying a left-line colour, a circle drawable, a right-line colour and a text colour, and
     * hands it to the adapter. The branches differ only in step names, step count and whether the
     * last node's right line is white50.
     */
    private void initNodeData() {
        // The layout is horizontal and not reversed, so steps read left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(manager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // The twelve codes 13–24 get a three-step bar. Only exact strings match: "013" or " 13"
        // would fall through to the last branch.
        if (mType.equals("13") || mType.equals("14") || mType.equals("15") || mType.equals("16") || mType.equals("17") || mType.equals("18") ||
                mType.equals("19") || mType.equals("20") || mType.equals("21") || mType.equals("22") || mType.equals("23") || mType.equals("24")) {
            // In this branch the first node's left line and the last node's right line both use
            // white50 rather than white, so both outer ends differ from the inner lines.
            List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("基本信息");
            saleNodeBeans.add(saleNodeBean1);

            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("需求备注");
            saleNodeBeans.add(saleNodeBean2);

            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white50);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("完成");
            saleNodeBeans.add(saleNodeBean3);

            // Replaces the adapter's data with the three nodes; each branch makes exactly one such
            // call.
            mSaleNodeAdapter.setNewData(saleNodeBeans);
        } else if (mType.equals("25")) {
            // Code 25 gets four steps: 选择项目, 编辑项目, 上传图片, 完成. Unlike the 13–24 branch, its last
            // node keeps a white right line.
            List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("选择项目");
            saleNodeBeans.add(saleNodeBean1);

            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("编辑项目");
            saleNodeBeans.add(saleNodeBean2);

            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("上传图片");
            saleNodeBeans.add(saleNodeBean3);

            SaleNodeBean saleNodeBean4 = new SaleNodeBean();
            saleNodeBean4.setLine1Res(R.color.white);
            saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean4.setLine2Res(R.color.white);
            saleNodeBean4.setTextColor(R.color.white);
            saleNodeBean4.setName("完成");
            saleNodeBeans.add(saleNodeBean4);

            mSaleNodeAdapter.setNewData(saleNodeBeans);
        } else if (mType.equals("30")) {
            // Code 30 uses the same first two step names as code 25 but has no 上传图片 step, so it
            // shows three steps.
            List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("选择项目");
            saleNodeBeans.add(saleNodeBean1);

            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("编辑项目");
            saleNodeBeans.add(saleNodeBean2);

            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("完成");
            saleNodeBeans.add(saleNodeBean3);

            mSaleNodeAdapter.setNewData(saleNodeBeans);
        } else {
            // Every other value gets the four-step bar 基本信息, 房源描述, 上传图片, 完成. This includes 1–12,
            // 26–29 and any unknown code.
            List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("基本信息");
            saleNodeBeans.add(saleNodeBean1);

            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("房源描述");
            saleNodeBeans.add(saleNodeBean2);

            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("上传图片");
            saleNodeBeans.add(saleNodeBean3);

            SaleNodeBean saleNodeBean4 = new SaleNodeBean();
            saleNodeBean4.setLine1Res(R.color.white);
            saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean4.setLine2Res(R.color.white);
            saleNodeBean4.setTextColor(R.color.white);
            saleNodeBean4.setName("完成");
            saleNodeBeans.add(saleNodeBean4);

            mSaleNodeAdapter.setNewData(saleNodeBeans);
        }


    }


    @OnClick({R.id.tv_go_home, R.id.tv_pub_one_more, R.id.tv_put_in_repository})
    public void onViewClicked(View view) {
        // Each button maps mType to a destination. For example, mType "15" reopens
        // AskToBuyStoreOneActivity for "one more" and opens the order manager with type "2" and
        // title 求购 for the repository button. A code outside 1–30 reaches no start call in either
        // of those cases, so the screen stays open.
        switch (view.getId()) {
            case R.id.tv_go_home:
                //回到首页
                start(MainActivity.class);
                break;
            case R.id.tv_pub_one_more:
                //再发布一套
                if (mType.equals("1")) {
                    //住宅
                    start(SaleResidenceOneActivity.class);
                } else if (mType.equals("2")) {
                    //别墅
                    start(SaleVillaOneActivity.class);
                } else if (mType.equals("3")) {
                    //商铺
                    start(SaleStoreOneActivity.class);
                } else if (mType.equals("4")) {
                    //写字楼
                    start(SaleOfficeOneActivity.class);
                } else if (mType.equals("5")) {
                    //车位
                    start(SaleParkingOneActivity.class);
                } else if (mType.equals("6")) {
                    //厂房
                    start(SalePlantOneActivity.class);
                } else if (mType.equals("7")) {
                    //住宅
                    start(RentResidenceOneActivity.class);
                } else if (mType.equals("8")) {
                    //别墅
                    start(RentVillaOneActivity.class);
                } else if (mType.equals("9")) {
                    //商铺
                    start(RentStoreOneActivity.class);
                } else if (mType.equals("10")) {
                    //写字楼
                    start(RentOfficeOneActivity.class);
                } else if (mType.equals("11")) {
                    //车位
                    start(RentParkingOneActivity.class);
                } else if (mType.equals("12")) {
                    //厂房
                    start(RentPlantOneActivity.class);
                } else if (mType.equals("13")) {
                    //住宅
                    start(AskToBuyResidenceOneActivity.class);
                } else if (mType.equals("14")) {
                    //别墅
                    start(AskToBuyVillaOneActivity.class);
                } else if (mType.equals("15")) {
                    //商铺
                    start(AskToBuyStoreOneActivity.class);
                } else if (mType.equals("16")) {
                    //写字楼
                    start(AskToBuyOfficeOneActivity.class);
                } else if (mType.equals("17")) {
                    //车位
                    start(AskToBuyParkingOneActivity.class);
                } else if (mType.equals("18")) {
                    //厂房
                    start(AskToBuyPlantOneActivity.class);
                } else if (mType.equals("19")) {
                    //住宅
                    start(AskToRentResidenceOneActivity.class);
                } else if (mType.equals("20")) {
                    //别墅
                    start(AskToRentVillaOneActivity.class);
                } else if (mType.equals("21")) {
                    //商铺
                    start(AskToRentStoreOneActivity.class);
                } else if (mType.equals("22")) {
                    //写字楼
                    start(AskToRentOfficeOneActivity.class);
                } else if (mType.equals("23")) {
                    //车位
                    start(AskToRentParkingOneActivity.class);
                } else if (mType.equals("24")) {
                    //厂房
                    start(AskToRentPlantOneActivity.class);
                } else if (mType.equals("25")) {
                    //新房
                    start(PubNewHouseOneActivity.class);
                } else if (mType.equals("26")) {
                    //商品
                    start(PubGoodsActivity.class);
                } else if (mType.equals("27")) {
                    //服务
                    Intent intent = new Intent(mContext, PubServiceActivity.class);
                    // Codes 27 and 28 both open PubServiceActivity and are told apart only by its
                    // own "type" extra: "1" for 27 and "2" for 28. This path calls startActivity
                    // directly, without CLEAR_TOP and without finish, so this screen stays in the
                    // back stack.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mType.equals("28")) {
                   //装修
                    Intent intent = new Intent(mContext, PubServiceActivity.class);
                    // Same target as code 27 but with "type" set to "2". This screen is again left
                    // open.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mType.equals("29")) {
                    //热文
                    start(PubHotArticleActivity.class);
                } else if (mType.equals("30")) {
                    //金融
                    start(PubFinanceOneActivity.class);
                }
                break;
            // Sale and rent listings open the house-source list, while every other code opens the
            // order manager. Ask-to-buy passes type "2" and ask-to-rent type "3", the order manager's
            // own codes for them.
            case R.id.tv_put_in_repository:
                //入仓库
                if (mType.equals("1") || mType.equals("2") || mType.equals("3") || mType.equals("4") || mType.equals("5") || mType.equals("6")) {
                    //出售
                    startMineHouseSource("0");
                } else if (mType.equals("7") || mType.equals("8") || mType.equals("9") || mType.equals("10") || mType.equals("11") || mType.equals("12")) {
                    //出租
                    startMineHouseSource("1");
                } else if (mType.equals("13") || mType.equals("14") || mType.equals("15") || mType.equals("16") || mType.equals("17") || mType.equals("18")) {
                    //求购
                    startOrderManger("2", "求购");
                } else if (mType.equals("19") || mType.equals("20") || mType.equals("21") || mType.equals("22") || mType.equals("23") || mType.equals("24")) {
                    //求租
                    startOrderManger("3", "求租");
                } else if (mType.equals("25")) {
                    //项目
                    startOrderManger("4", "项目管理");
                } else if (mType.equals("26")) {
                    //商品
                    startOrderManger("6", "商品");
                } else if (mType.equals("27")) {
                    //服务
                    startOrderManger("7", "服务");
                } else if (mType.equals("28")) {
                    //装修
                    startOrderManger("8", "装修");
                } else if (mType.equals("29")) {
                    //热文
                    startOrderManger("5", "热文");
                } else if (mType.equals("30")) {
                    //金融
                    startOrderManger("9", "金融");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the house-source list at the tab given by fragmentIndex: "0" for codes 1–6 and "1" for
     * codes 7–12. It then finishes this screen so back does not return here.
     */
    private void startMineHouseSource(String fragmentIndex) {
        Bundle bundle = new Bundle();
        // 0为出售，1为出租
        bundle.putString("fragment_index", fragmentIndex);
        // Fixed sub-tab value, the same one startOrderManger passes.
        bundle.putString("sub_fragment_index", "3");
        // Uses the base class's bundle-taking startActivity overload rather than start, so no
        // CLEAR_TOP flag is set on this launch.
        startActivity(bundle, MineHouseSourceActivity.class);
        finish();

    }

    /**
     * Opens the order manager with its own type code and a display title. The codes do not follow
     * mType order: "25" maps to "4", "29" to "5" and "26" to "6". It finishes this screen like the
     * other exits.
     */
    private void startOrderManger(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putString("sub_fragment_index", "3");
        startActivity(bundle, OrderManagerActivity.class);
        finish();
    }


    /**
     * @param cls 页面跳转
     */
    private void start(Class cls) {
        Intent intent = new Intent(this, cls);
        // With CLEAR_TOP, if an instance of cls is already in the task, every activity above it is
        // closed instead of a new copy being stacked on top of this flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Also finishes this screen explicitly, which covers the case where cls was not yet in the
        // task and CLEAR_TOP closes nothing.
        finish();
    }

    @Override
    protected void onClickIvBack() {
        // The toolbar back icon goes to the main screen rather than to the previous publishing
        // step.
        start(MainActivity.class);
    }

    @Override
    public void onBackPressed() {
        // System back also goes to MainActivity. super.onBackPressed is never called, so the
        // default pop of this screen is replaced by the start call.
        start(MainActivity.class);
    }
}
