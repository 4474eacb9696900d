/*
 * Binds one team member per row with the same name, initial, phone and count fields as the inner
 * rows. Each row also holds a vertical nested list, to which a new TeamInnerAdapter is attached on
 * every bind.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.TeamListBean;

public class TeamOuterAdapter extends BaseQuickAdapter<TeamListBean.SonsBeanX, BaseViewHolder> {

    public TeamOuterAdapter() {
        super(R.layout.item_team_outer);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.SonsBeanX sonsBeanX) {
        // A null name becomes empty, and the initial is set only when the name is non-empty, so
        // substring(0, 1) cannot throw here.
        String name = StringUtil.ifNullReplace(sonsBeanX.getName(), "");
        if (!TextUtils.isEmpty(name)) {
            String substring = name.substring(0, 1);
            helper.setText(R.id.tv_name_first, substring);
        }
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_phone, sonsBeanX.getMobile());
        helper.setText(R.id.tv_rec_num, "推荐：" + sonsBeanX.getRecommendCount());
        helper.setText(R.id.tv_junior_num, "下级：" + sonsBeanX.getOrganizationCount());

        // A new layout manager and a new inner adapter are created each time this row is bound.
        RecyclerView rvcInner = helper.getView(R.id.rcv_inner);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvcInner.setLayoutManager(linearLayoutManager);
        TeamInnerAdapter teamInnerAdapter = new TeamInnerAdapter();
        rvcInner.setAdapter(teamInnerAdapter);
    }
}
