/*
 * Confirmation screen shown after a viewing appointment is booked, using phone, id, recommend flag
 * and type from its Bundle. It shows a tip with the phone number and opens the order detail screen
 * with an order type derived from those values.
 */
package com.fendatra.upwardnet.ui.home.appointment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderDetailActivity;

import java.util.Locale;

public class AppoinSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String mPhone;
    private String mId;
    private boolean mIsRecommend;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mPhone = bundle.getString("phone");
        mId = bundle.getString("id");
        mIsRecommend = bundle.getBoolean("isRecommend");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_appoin_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("示例网");
        // mPhone is inserted into the tip as given, so a missing phone shows up as "null".
        tvTip.setText(String.format(Locale.CHINESE, "经纪人将尽快与房东确认看房时间\nTa将通过您的手机号%s或私信与您联系\n进入[我的]→[看房订单]查看预约详情",mPhone));
    }

    @OnClick(R.id.tv_see)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        // The order type comes from the two flags: a recommended appointment maps type "1" to "6"
        // and "2" to "5", otherwise "1" to "1" and "2" to "2"; any other type adds no orderType.
        if (mIsRecommend){
            if (mType.equals("1")){
                bundle.putString("orderType", "6");
            }else if (mType.equals("2")){
                bundle.putString("orderType", "5");
            }
        }
        else {
            if (mType.equals("1")){
                bundle.putString("orderType", "1");
            }else if (mType.equals("2")){
                bundle.putString("orderType", "2");
            }
        }

        startActivity(bundle, SeeHouseOrderDetailActivity.class);

    }
}
