/*
 * Shows a promotion screen where the user picks a promotion duration from a fixed list of six
 * priced options. init wires a vertical RecyclerView to a ToplengthAdapter, builds the options in
 * code and hands them to the adapter. A tap on a row passes its index to the adapter's
 * setPosition. The pay button is bound through ButterKnife to onViewClicked.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ToplengthAdapter;
import com.fendatra.upwardnet.bean.TopLengthBean;

import java.util.ArrayList;
import java.util.List;

public class ExpandActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_final_amount)
    TextView tvFinalAmount;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    /**
     * The adapter instance is kept in a field so onItemClick can call setPosition on it directly,
     * instead of casting the adapter it receives.
     */
    private ToplengthAdapter mToplengthAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_expand;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("推广");
        // Uses a non-reversed vertical layout, so the options appear top to bottom in the order
        // they are added to the list below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvTime.setLayoutManager(linearLayoutManager);

        mToplengthAdapter = new ToplengthAdapter();
        rvTime.setAdapter(mToplengthAdapter);
        mToplengthAdapter.setOnItemClickListener(this);

        // Prices, discounts and savings are stored as ready-made display strings that include the
        // currency sign, so any calculation with them would first need parsing. Every option
        // starts with check set to false.
        List<TopLengthBean> list = new ArrayList<>();
        TopLengthBean topLengthBean = new TopLengthBean();
        topLengthBean.setHours("12小时");
        topLengthBean.setPrice("￥51.81");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        topLengthBean = new TopLengthBean();
        topLengthBean.setHours("1天");
        topLengthBean.setPrice("￥60.96");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        // Only the options from three days upward get discount and savings labels. The 12-hour and
        // 1-day entries leave those fields unset.
        topLengthBean = new TopLengthBean();
        topLengthBean.setHours("3天");
        topLengthBean.setPrice("￥179.22");
        topLengthBean.setDiscount("98折");
        topLengthBean.setCheaper("省3.65元");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        topLengthBean = new TopLengthBean();
        topLengthBean.setHours("7天");
        topLengthBean.setPrice("￥405.38");
        topLengthBean.setDiscount("95折");
        topLengthBean.setCheaper("省21.33元");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        topLengthBean = new TopLengthBean();
        topLengthBean.setHours("15天");
        topLengthBean.setPrice("￥841.24");
        topLengthBean.setDiscount("92折");
        topLengthBean.setCheaper("省73.15元");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        topLengthBean = new TopLengthBean();
        topLengthBean.setHours("30天");
        topLengthBean.setPrice("￥1645.92");
        topLengthBean.setDiscount("90折");
        topLengthBean.setCheaper("省182.88元");
        topLengthBean.setCheck(false);
        list.add(topLengthBean);

        // setNewData replaces whatever the adapter held before with these six entries, so row
        // positions 0 to 5 match the order they were added.
        mToplengthAdapter.setNewData(list);
    }


    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopLengthBean item = (TopLengthBean) adapter.getItem(position);
        // The tapped index goes straight to the adapter. For example, tapping the third row passes
        // 2, which is the 3-day option at ￥179.22.
        mToplengthAdapter.setPosition(position);
    }
}
