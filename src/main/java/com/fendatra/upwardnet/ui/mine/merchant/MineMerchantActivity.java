/*
 * Serves as the merchant hub, where each of fifteen text entries opens a management screen for one
 * order or listing category. A single ButterKnife click handler switches on the view id, fills a
 * fresh Bundle with the keys "type", "orderType" and "title" as the target expects, and starts the
 * target. Four target screens are shared across categories. The values carried in the bundle tell
 * each target which category to show, so two entries that open the same screen differ only in
 * these values.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.mine.merchant.nicegoodsorder.NiceGoodsOrderMerchantActivity;
import com.fendatra.upwardnet.ui.mine.merchant.recorder.RecOrderMerchantActivity;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderMerchantActivity;
import com.fendatra.upwardnet.ui.mine.minepub.MineHouseSourceActivity;

public class MineMerchantActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_merchant;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("商家");
    }


    @OnClick({R.id.tv_new_house_appointment_order, R.id.tv_new_house_rec_order, R.id.tv_new_house_pro_manager,
            R.id.tv_second_house_see_house_order, R.id.tv_second_house_rec_order,
            R.id.tv_second_house_delegation_order, R.id.tv_second_house_house_source_manager, R.id.tv_nice_goods_order,
            R.id.tv_nice_goods_manager, R.id.tv_service_order,
            R.id.tv_service_manager, R.id.tv_finance_order, R.id.tv_finance_manager, R.id.tv_decorate_order,
            R.id.tv_decorate_manager})
    public void onViewClicked(View view) {
        // A new Bundle is created on every click, so keys set for one entry never carry over to
        // the next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //新房订单管理
            case R.id.tv_new_house_appointment_order: //新房预约订单
                // SeeHouseOrderMerchantActivity is reached from four entries, each with its own
                // type and orderType pair: new-house viewing uses 2/2, second-hand viewing 2/1,
                // delegation 1/3 and finance 1/4.
                bundle.putString("type", "2");
                bundle.putString("orderType", "2");
                bundle.putString("title", "新房约看");
                startActivity(bundle, SeeHouseOrderMerchantActivity.class);
                break;
            case R.id.tv_new_house_rec_order: //新房推荐订单
                // RecOrderMerchantActivity receives only "type", with 1 here and 2 for the
                // second-hand entry, and no title.
                bundle.putString("type", "1");
                startActivity(bundle, RecOrderMerchantActivity.class);
                break;
            case R.id.tv_new_house_pro_manager: //项目管理
                // OrderManagerActivity gets a type and a title for each management entry: 4 for
                // projects, 6 for goods, 7 for services, 9 for finance and 8 for decoration.
                bundle.putString("type", "4");
                bundle.putString("title", "项目管理");
                startActivity(bundle, OrderManagerActivity.class);
                break;
            // 二手房订单管理
            case R.id.tv_second_house_see_house_order: //看房订单
                // This shares type "2" with the new-house viewing entry and is told apart only by
                // orderType "1".
                bundle.putString("type", "2");
                bundle.putString("orderType", "1");
                bundle.putString("title", "二手房约看");
                startActivity(bundle, SeeHouseOrderMerchantActivity.class);
                break;
            case R.id.tv_second_house_rec_order: //推荐订单
                // This targets the same screen as the new-house recommendation entry and differs
                // from it only by type "2".
                bundle.putString("type", "2");
                startActivity(bundle, RecOrderMerchantActivity.class);
                break;
            case R.id.tv_second_house_delegation_order: //委托订单
                // Delegation orders reuse the viewing-order screen with type "1", the same type
                // the finance entry uses, and orderType "3" tells the two apart.
                bundle.putString("type", "1");
                bundle.putString("orderType", "3");
                bundle.putString("title", "委托订单");
                startActivity(bundle, SeeHouseOrderMerchantActivity.class);
                break;
            case R.id.tv_second_house_house_source_manager: //房源管理
                // A null bundle is passed, so MineHouseSourceActivity is started without any
                // extras.
                startActivity(null, MineHouseSourceActivity.class);
                break;
            //好物订单管理
            case R.id.tv_nice_goods_order: //好物订单
                // NiceGoodsOrderMerchantActivity is told its category only through orderType and
                // title: 1 for goods, 2 for services and 3 for decoration. No "type" is set for
                // it.
                bundle.putString("title", "好物订单");
                bundle.putString("orderType", "1");
                startActivity(bundle, NiceGoodsOrderMerchantActivity.class);
                break;
            case R.id.tv_nice_goods_manager: //商品管理
                // Goods management shares OrderManagerActivity with the other management entries,
                // and the type value selects the category.
                bundle.putString("type", "6");
                bundle.putString("title", "商品");
                startActivity(bundle, OrderManagerActivity.class);
                break;
            //服务订单管理
            case R.id.tv_service_order: //服务订单
                bundle.putString("title", "服务订单");
                bundle.putString("orderType", "2");
                startActivity(bundle, NiceGoodsOrderMerchantActivity.class);
                break;
            case R.id.tv_service_manager: //服务管理
                bundle.putString("type", "7");
                bundle.putString("title", "服务");
                startActivity(bundle, OrderManagerActivity.class);
                break;
            //金融订单管理
            case R.id.tv_finance_order: //金融订单
                // Finance orders reuse the viewing-order screen, so orderType "4" must stay
                // distinct from the 1, 2 and 3 used by the other entries that open it.
                bundle.putString("type", "1");
                bundle.putString("orderType", "4");
                bundle.putString("title", "金融订单");
                startActivity(bundle, SeeHouseOrderMerchantActivity.class);
                break;
            case R.id.tv_finance_manager: //金融管理
                bundle.putString("type", "9");
                bundle.putString("title", "金融管理");
                startActivity(bundle, OrderManagerActivity.class);
                break;
            //装修订单管理
            case R.id.tv_decorate_order: //装修订单
                bundle.putString("title", "装修订单");
                bundle.putString("orderType", "3");
                startActivity(bundle, NiceGoodsOrderMerchantActivity.class);
                break;
            case R.id.tv_decorate_manager: //装修管理
                bundle.putString("type", "8");
                bundle.putString("title", "装修");
                startActivity(bundle, OrderManagerActivity.class);
                break;
        }
    }
}
