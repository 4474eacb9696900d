/*
 * Shows the user's organization: it loads one team record from the server, fills a header with the
 * superior's name and two counts, and lists the record's sons in an outer list whose rows can each
 * expand an inner list. init builds the outer list and then calls loadData, whose success callback
 * hands the parsed record to bindData. onItemClick later reads the rows that bindData installed.
 * Expanded rows are tracked in mExpandedItems, which only onItemClick changes.
 */
package com.fendatra.upwardnet.ui.mine.team;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.TeamInnerAdapter;
import com.fendatra.upwardnet.adapter.TeamOuterAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import fendatra.com.networklibrary.entity.TeamListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineTeamActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_superior_name)
    TextView tvSuperiorName;
    @BindView(R.id.tv_organization_num)
    TextView tvOrganizationNum;
    @BindView(R.id.tv_rec_num)
    TextView tvRecNum;
    @BindView(R.id.rcv_outer)
    RecyclerView rcvOuter;

    //外圈列表适配器
    private TeamOuterAdapter mTeamOuterAdapter;

    //数据bean
    private TeamListBean mTeamListBean;
    //已展开的条目
    private final Set<TeamListBean.SonsBeanX> mExpandedItems = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_team;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("我的组织");


        //外组织列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rcvOuter.setLayoutManager(linearLayoutManager);
        mTeamOuterAdapter = new TeamOuterAdapter();
        // bindToRecyclerView gives the adapter a reference to rcvOuter, and onItemClick's
        // getViewByPosition calls look rows up through that reference.
        mTeamOuterAdapter.bindToRecyclerView(rcvOuter);
        // The activity registers itself as the item click listener, so row taps arrive in
        // onItemClick.
        mTeamOuterAdapter.setOnItemClickListener(this);


        // The request starts only after the adapter exists, because bindData writes into
        // mTeamOuterAdapter.
        loadData();
    }


    /**
     * 请求数据
     */
    private void loadData() {

        AppApi.Api()
                .teamList()
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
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
                        // The response body is converted to a TeamListBean; a null result is
                        // absorbed by the null check in bindData.
                        TeamListBean teamListBean = (TeamListBean) bean.jsonToObject(TeamListBean.class);

                        bindData(teamListBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure only the error text is shown, and the header and list keep
                        // whatever they held before.
                        showToast(error);
                    }
                });

    }


    /**
     * 展示数据
     */
    private void bindData(TeamListBean bean) {

        // A null record returns early, so mTeamListBean and the views keep their previous values.
        if (bean ==null){
            return;
        }
        mTeamListBean = bean;

        tvSuperiorName.setText(bean.getParentName());
        tvOrganizationNum.setText(bean.getOrganizationCount());
        tvRecNum.setText(bean.getRecommendCount());


        // The outer adapter's data is replaced wholesale with the record's sons; mExpandedItems is
        // left as it was.
        mTeamOuterAdapter.setNewData(mTeamListBean.getSons());

    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // The clicked row's data, its arrow and its inner-list view are all fetched by the same
        // position, so they belong to one row.
        TeamListBean.SonsBeanX item = (TeamListBean.SonsBeanX) baseQuickAdapter.getItem(position);
        ImageView ivArrow = (ImageView) baseQuickAdapter.getViewByPosition(position, R.id.iv_arrow);
        RecyclerView rcvInner = (RecyclerView) baseQuickAdapter.getViewByPosition(position, R.id.rcv_inner);
        // The inner list's adapter is taken from the row view, so the row layout must already
        // carry a TeamInnerAdapter for this cast to succeed.
        TeamInnerAdapter adapter = (TeamInnerAdapter) rcvInner.getAdapter();

        // Each row keeps its own expanded state, so tapping one row does not affect another.
        if (!mExpandedItems.add(item)) {
            // Set.add returns false when the row was already present, so reaching here means a
            // second tap: the row is removed, its arrow becomes arrow_you and its inner list is
            // emptied. Membership uses SonsBeanX's own equals and hashCode.
            mExpandedItems.remove(item);
            ivArrow.setImageResource(R.mipmap.arrow_you);
            //清空列表
            adapter.setNewData(new ArrayList<TeamListBean.SonsBeanX.SonsBean>());
        } else {
            // On a first tap add has just stored the row, so the arrow turns to arrow_down and the
            // inner list shows the row's own sons. Example: tapping row 2 twice expands it and
            // then collapses it, while an expanded row 0 stays open.
            ivArrow.setImageResource(R.mipmap.arrow_down);
            //展示列表
            adapter.setNewData(item.getSons());
        }
    }
}
