/*
 * Shows six certification tiles and opens ServiceCertificationActivity for the one tapped, passing
 * a type code and a page title in a Bundle. All six views share one click handler, and each case
 * differs only in the two strings it puts. The type codes do not follow view order: the service
 * tile sends "6" and the decorate tile sends "5".
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * Describe:认证中心
 */
public class CertificationActivity extends BaseActivity {

    @BindView(R.id.tv_second_hand_house)
    TextView tvSecondHandHouse;
    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_nice_goods)
    TextView tvNiceGoods;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("认证");

    }

    @OnClick({R.id.tv_second_hand_house, R.id.tv_new_house, R.id.tv_finance, R.id.tv_nice_goods, R.id.tv_service, R.id.tv_decorate})
    public void onViewClicked(View view) {
        // A fresh Bundle per click keeps one tap's values out of the next. Each case stores its
        // values under the keys "type" and "title".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_second_hand_house:
                //二手房认证

                bundle.putString("type", "1");
                bundle.putString("title","二手房认证");
                startActivity(bundle,ServiceCertificationActivity.class);
                break;
            case R.id.tv_new_house:
                //新房

                bundle.putString("type", "2");
                bundle.putString("title","新房认证");
                startActivity(bundle,ServiceCertificationActivity.class);

                break;
            case R.id.tv_finance:
                //金融认证
                bundle.putString("type", "3");
                bundle.putString("title","金融认证");
                startActivity(bundle,ServiceCertificationActivity.class);

                break;
            case R.id.tv_nice_goods:
                //好物

                bundle.putString("type", "4");
                bundle.putString("title","好物认证");
                startActivity(bundle,ServiceCertificationActivity.class);

                break;
            case R.id.tv_service:
                //服务认证

                bundle.putString("type", "6");
                bundle.putString("title","服务认证");
                startActivity(bundle,ServiceCertificationActivity.class);

                break;
            case R.id.tv_decorate:
                //装修认证

                bundle.putString("type", "5");
                bundle.putString("title","装修认证");
                startActivity(bundle,ServiceCertificationActivity.class);


                break;
            // Never reached for the six bound ids, since @OnClick lists only those.
            default:
                break;
        }
    }
}
