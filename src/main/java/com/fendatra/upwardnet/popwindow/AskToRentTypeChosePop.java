/*
 * Shows a vertical list of six fixed property-type entries in a popup and, when one is tapped,
 * opens the matching ask-to-rent first-step activity with that entry's key. getContentViewCus
 * builds the view in initView and then fills it in initData. The popup is its own item-click
 * listener: onItemClick reads the tapped bean back from the adapter, puts its key into a Bundle
 * under "key", starts the activity chosen by position and dismisses itself.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleTypeChoseAdapter;
import com.fendatra.upwardnet.bean.PubSixTypeBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktorent.AskToRentVillaOneActivity;

import java.util.ArrayList;
import java.util.List;

public class AskToRentTypeChosePop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private SaleTypeChoseAdapter mSaleTypeChoseAdapter;
    private TextView tvCancel;
    private TextView tvType;


    @Override
    public View getContentViewCus(Activity mContext) {
        // initView must run first because it creates mSaleTypeChoseAdapter; initData null-checks
        // the adapter and would otherwise skip filling it, leaving an empty list.
        View contentView = initView(mContext);
        initData();
        return contentView;


    }


    private View initView(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
        // The layout's tv_type title is overwritten with this popup's own heading text.
        tvType = (TextView) contentView.findViewById(R.id.tv_type);
        tvType.setText("选择发布求租的类型");
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // Cancel only dismisses and reports nothing to any caller.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSaleTypeChoseAdapter = new SaleTypeChoseAdapter();
        mRecyclerView.setAdapter(mSaleTypeChoseAdapter);

        // Registers this popup so that row taps reach onItemClick below.
        mSaleTypeChoseAdapter.setOnItemClickListener(this);

        return contentView;
    }

    private void initData() {
        // List order is significant: onItemClick maps positions 0 to 5 to the Residence, Villa,
        // Store, Office, Parking and Plant activities in the same order the beans are added here,
        // so reordering or inserting an entry here must be mirrored there.
        List<PubSixTypeBean> mData = new ArrayList<>();
        PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
        pubSixTypeBean1.setName("住宅");
        // Each key string is a fixed identifier passed through unchanged as the "key" extra of the
        // launched activity.
        pubSixTypeBean1.setKey("925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean1);

        PubSixTypeBean pubSixTypeBean2 = new PubSixTypeBean();
        pubSixTypeBean2.setName("别墅");
        pubSixTypeBean2.setKey("927a71cf-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean2);

        PubSixTypeBean pubSixTypeBean3 = new PubSixTypeBean();
        pubSixTypeBean3.setName("商铺");
        pubSixTypeBean3.setKey("9274be18-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean3);

        PubSixTypeBean pubSixTypeBean4 = new PubSixTypeBean();
        pubSixTypeBean4.setName("写字楼");
        pubSixTypeBean4.setKey("9275e49a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean4);

        PubSixTypeBean pubSixTypeBean5 = new PubSixTypeBean();
        pubSixTypeBean5.setName("车位");
        pubSixTypeBean5.setKey("927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean5);

        PubSixTypeBean pubSixTypeBean6 = new PubSixTypeBean();
        pubSixTypeBean6.setName("厂房");
        pubSixTypeBean6.setKey("927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean6);

        if (mSaleTypeChoseAdapter != null) {
            mSaleTypeChoseAdapter.setNewData(mData);
        }
    }


    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read back from the adapter by position. For example, tapping the third row
        // (position 2) puts the third bean's key into the bundle and starts
        // AskToRentStoreOneActivity.
        PubSixTypeBean item = (PubSixTypeBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("key", item.getKey());
        // A position outside 0 to 5 starts nothing but still reaches dismiss below. The cast
        // requires the popup's mContext to be a BaseActivity, whose startActivity(Bundle, Class)
        // form is used here.
        if (position == 0) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentResidenceOneActivity.class);
        } else if (1 == position) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentVillaOneActivity.class);
        } else if (2 == position) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentStoreOneActivity.class);
        } else if (3 == position) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentOfficeOneActivity.class);
        } else if (4 == position) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentParkingOneActivity.class);
        } else if (5 == position) {
            ((BaseActivity) mContext).startActivity(bundle, AskToRentPlantOneActivity.class);
        }
        // Dismisses after the launch call, so the popup closes whichever row was tapped.
        dismiss();

    }
}
