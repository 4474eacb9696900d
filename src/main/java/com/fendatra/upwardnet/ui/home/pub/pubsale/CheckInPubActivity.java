/*
 * Shows the screen that follows a finished publish: a horizontal step indicator plus a
 * publish-again button and a go-home button. The launch bundle supplies a title and a numeric type
 * code through onGetBundle. init sets the title and builds indicator steps chosen by that code,
 * and onViewClicked uses the same code to open the first screen of another publish of that kind.
 * Most exits go through start, which opens the target with FLAG_ACTIVITY_CLEAR_TOP and finishes
 * this screen. The back key and the back icon both lead to MainActivity rather than the previous
 * publish step.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:确认发布
 */
public class CheckInPubActivity extends BaseActivity {

    /**
     * Bound from the layout; onCreate pads it so the title row sits below the immersive status
     * bar.
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    /**
     * Horizontal list that shows the step indicator nodes built in initNodeData.
     */
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    /**
     * Both come from the launch bundle. mType is a numeric string from "1" to "30" that picks the
     * indicator steps and the publish-again target, and it must be present because initNodeData
     * and onViewClicked call equals on it.
     */
    private String mTitle,mType; // 标题, 发布类型
    /**
     * Created once in initNodeData and given its node list there.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar builder pads titleRootView, so that view must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }
    /**
     * A key missing from the bundle leaves the matching field null.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mTitle=bundle.getString("title");
        mType=bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_check_in_pub;
    }

    /**
     * Reads mTitle and mType, so onGetBundle must have run before this.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        initNodeData();
    }

    /**
     * Builds one node list per group of type codes. Every node uses the same circle drawable and
     * white text, and every first node has a white50 leading line while inner lines are white. For
     * example, "19" gives three nodes (基本信息, 需求备注, 完成), "25" gives four (选择项目, 编辑项目, 上传图片, 完成),
     * "30" gives three, and any other code, such as "3" or "26", gives four with 房源描述 as the
     * second step.
     */
    private void initNodeData() {
        // Not reversed, so the nodes read left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        // Codes "13" to "24" are the ask-to-buy and ask-to-rent types that onViewClicked routes.
        // In this branch the last node's trailing line is also white50.
        if (mType.equals("13") || mType.equals("14") || mType.equals("15")
                || mType.equals("16") || mType.equals("17") || mType.equals("18")
                || mType.equals("19")|| mType.equals("20")|| mType.equals("21")
                || mType.equals("22")|| mType.equals("23")|| mType.equals("24")){ //求购，求租
            List<SaleNodeBean> nodeList = new ArrayList<>();
            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("基本信息");
            nodeList.add(saleNodeBean1);
            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("需求备注");
            nodeList.add(saleNodeBean2);
            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white50);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("完成");
            nodeList.add(saleNodeBean3);
            // setNewData replaces whatever the adapter held with this list.
            mSaleNodeAdapter.setNewData(nodeList);
        }else if (mType.equals("25")){ // 新房发布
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
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("编辑项目");
            nodeList.add(saleNodeBean2);
            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("上传图片");
            nodeList.add(saleNodeBean3);
            SaleNodeBean saleNodeBean4 = new SaleNodeBean();
            saleNodeBean4.setLine1Res(R.color.white);
            saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean4.setLine2Res(R.color.white);
            saleNodeBean4.setTextColor(R.color.white);
            saleNodeBean4.setName("完成");
            nodeList.add(saleNodeBean4);
            mSaleNodeAdapter.setNewData(nodeList);
        }
        else if (mType.equals("30")){ // 售賣理财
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
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("编辑项目");
            nodeList.add(saleNodeBean2);
            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("完成");
            nodeList.add(saleNodeBean3);
            mSaleNodeAdapter.setNewData(nodeList);
        }
        else { // 出售出租
            List<SaleNodeBean> nodeList = new ArrayList<>();
            SaleNodeBean saleNodeBean1 = new SaleNodeBean();
            saleNodeBean1.setLine1Res(R.color.white50);
            saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean1.setLine2Res(R.color.white);
            saleNodeBean1.setTextColor(R.color.white);
            saleNodeBean1.setName("基本信息");
            nodeList.add(saleNodeBean1);
            SaleNodeBean saleNodeBean2 = new SaleNodeBean();
            saleNodeBean2.setLine1Res(R.color.white);
            saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean2.setLine2Res(R.color.white);
            saleNodeBean2.setTextColor(R.color.white);
            saleNodeBean2.setName("房源描述");
            nodeList.add(saleNodeBean2);
            SaleNodeBean saleNodeBean3 = new SaleNodeBean();
            saleNodeBean3.setLine1Res(R.color.white);
            saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean3.setLine2Res(R.color.white);
            saleNodeBean3.setTextColor(R.color.white);
            saleNodeBean3.setName("上传图片");
            nodeList.add(saleNodeBean3);
            SaleNodeBean saleNodeBean4 = new SaleNodeBean();
            saleNodeBean4.setLine1Res(R.color.white);
            saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_100);
            saleNodeBean4.setLine2Res(R.color.white);
            saleNodeBean4.setTextColor(R.color.white);
            saleNodeBean4.setName("完成");
            nodeList.add(saleNodeBean4);
            mSaleNodeAdapter.setNewData(nodeList);
        }
    }


    /**
     * Both buttons share this handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.tv_pub_one_more, R.id.tv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each code reopens the first screen of the same kind of publish. A code outside "1"
            // to "30" matches no branch, and the click does nothing.
            case R.id.tv_pub_one_more:
                if (mType.equals("1")) {start(SaleResidenceOneActivity.class);}//出售住宅
                else if (mType.equals("2")) {start(SaleVillaOneActivity.class);}//出售别墅
                else if (mType.equals("3")) {start(SaleStoreOneActivity.class);}//出售商铺
                else if (mType.equals("4")) {start(SaleOfficeOneActivity.class);}//出售写字楼
                else if (mType.equals("5")) {start(SaleParkingOneActivity.class);}//出售车位
                else if (mType.equals("6")) {start(SalePlantOneActivity.class);}//出售工厂
                else if (mType.equals("7")) {start(RentResidenceOneActivity.class);}//出租住宅
                else if (mType.equals("8")) {start(RentVillaOneActivity.class);}//出租别墅
                else if (mType.equals("9")) {start(RentStoreOneActivity.class);}//出租商铺
                else if (mType.equals("10")) {start(RentOfficeOneActivity.class);}//出租写字楼
                else if (mType.equals("11")) {start(RentParkingOneActivity.class);}//出租车位
                else if (mType.equals("12")) {start(RentPlantOneActivity.class);}//出租工厂
                else if (mType.equals("13")) {start(AskToBuyResidenceOneActivity.class);}//求购住宅
                else if (mType.equals("14")) {start(AskToBuyVillaOneActivity.class);}//求购别墅
                else if (mType.equals("15")) {start(AskToBuyStoreOneActivity.class);}//求购商铺
                else if (mType.equals("16")) {start(AskToBuyOfficeOneActivity.class);}//求购写字楼
                else if (mType.equals("17")) {start(AskToBuyParkingOneActivity.class);}//求购车位
                else if (mType.equals("18")) {start(AskToBuyPlantOneActivity.class);}//求购工厂
                else if (mType.equals("19")) {start(AskToRentResidenceOneActivity.class);}//求租住宅
                else if (mType.equals("20")) {start(AskToRentVillaOneActivity.class);}//求租别墅
                else if (mType.equals("21")) {start(AskToRentStoreOneActivity.class);}//求租商铺
                else if (mType.equals("22")) {start(AskToRentOfficeOneActivity.class);}//求租写字楼
                else if (mType.equals("23")) {start(AskToRentParkingOneActivity.class);}//求租车位
                else if (mType.equals("24")) {start(AskToRentPlantOneActivity.class);}//求租工厂
                else if (mType.equals("25")) {start(PubNewHouseOneActivity.class);} //新房
                else if (mType.equals("26")) {start(PubGoodsActivity.class);}//发布商品
                else if (mType.equals("27")) {//发布收费服务
                    // Codes "27" and "28" both open PubServiceActivity and pass "1" or "2" under
                    // "type". They call startActivity directly, so, unlike the other codes, no
                    // CLEAR_TOP flag is set and this screen is not finished.
                    Intent in = new Intent(mContext, PubServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    in.putExtras(bundle);
                    startActivity(in);
                }
                else if (mType.equals("28")) {//发布免费服务
                    // Same as the "27" case except for the "type" value "2".
                    Intent in = new Intent(mContext, PubServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    in.putExtras(bundle);
                    startActivity(in);
                }else if (mType.equals("29")) {start(PubHotArticleActivity.class);}//发布热点文章
                else if (mType.equals("30")){start(PubFinanceOneActivity.class);}//售賣理財
                break;
            // Goes home through start, so this screen is finished too.
            case R.id.tv_go_home:
                start(MainActivity.class);
                break;
        }
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an instance of cls is already in the task, the activities
     * above it are removed and that instance receives the intent. finish then drops this screen,
     * so back from the target never returns here.
     */
    private void start(Class cls) {
        Intent in = new Intent(this, cls);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }

    /**
     * The back icon goes to MainActivity instead of returning to the last publish step.
     */
    @Override
    protected void onClickIvBack() {
        start(MainActivity.class);
    }

    /**
     * super is not called, so the default back handling never runs. start opens MainActivity and
     * finishes this screen instead.
     */
    @Override
    public void onBackPressed() {
        start(MainActivity.class);
    }
}
