/*
 * Shows a bottom list of six property kinds for publishing a rental and opens the matching
 * first-step rental activity for the one tapped. getContentViewCus builds the view, fills the list
 * and returns the view to BasePopWindow. The list order from initData is what onItemClick uses to
 * pick the target activity, so the two must change together. Each tap passes the row's key string
 * in a Bundle under "key" and then closes the popup.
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
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubrent.RentVillaOneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发布出租六种类型
 */
public class RentTypeChosePop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private SaleTypeChoseAdapter mSaleTypeChoseAdapter;
    private TextView tvCancel;
    private TextView tvType;

    /**
     * initView must run before initData: initData fills the adapter that initView creates, and if
     * the order were swapped the null check there would skip the data and the list would stay
     * empty.
     */
    @Override
    public View getContentViewCus(final Activity mContext) {
        View view = initView(mContext);
        initData();
        return view;
    }

    private View initView(Activity mContext) {
        // The layout is shared with the sale popup, so the title text is set in code here rather
        // than in the layout.
        View view = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        tvType.setText("选择发布出租的类型");
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Cancel only closes the popup and starts nothing.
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
        // The popup itself is the row click listener, so taps arrive in onItemClick below.
        mSaleTypeChoseAdapter.setOnItemClickListener(this);
        return view;
    }

    private void initData() {
        // Row order is load-bearing: index 0 is residence and index 5 is plant, matching the
        // position branches in onItemClick; the key strings are passed through to the next screen
        // unchanged.
        List<PubSixTypeBean> mData = new ArrayList<>();
        PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
        pubSixTypeBean1.setName("住宅");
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
        // On the getContentViewCus path the adapter has already been created by initView, so this
        // check only matters if initData is ever called on its own.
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
        // The clicked bean supplies the key that the chosen activity receives in its Bundle under
        // the name "key".
        PubSixTypeBean pubSixTypeBean = (PubSixTypeBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("key", pubSixTypeBean.getKey());
        // Position selects the activity. For example, tapping the fourth row (position 3, 写字楼)
        // starts RentOfficeOneActivity with that row's key. The cast requires the popup's
        // inherited mContext to be a BaseActivity.
        if (position == 0) {
            ((BaseActivity) mContext).startActivity(bundle, RentResidenceOneActivity.class);
        } else if (1 == position) {
            ((BaseActivity) mContext).startActivity(bundle, RentVillaOneActivity.class);
        } else if (2 == position) {
            ((BaseActivity) mContext).startActivity(bundle, RentStoreOneActivity.class);
        } else if (3 == position) {
            ((BaseActivity) mContext).startActivity(bundle, RentOfficeOneActivity.class);
        } else if (4 == position) {
            ((BaseActivity) mContext).startActivity(bundle, RentParkingOneActivity.class);
        } else if (5 == position) {
            ((BaseActivity) mContext).startActivity(bundle, RentPlantOneActivity.class);
        }
        // The popup closes after every tap, whether or not a branch matched.
        dismiss();
    }
}
