/*
 * Lists agents for one id taken from the launching bundle and lets the user message or phone an
 * agent from buttons in each row. The "type" extra picks which presenter load runs, and refresh
 * and load-more are both turned off. Child clicks are told apart by view id: the message button
 * opens an IM chat and the phone button opens the dialer.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AgentAdapter;
import com.fendatra.upwardnet.mvp.contract.AgentContract;
import com.fendatra.upwardnet.mvp.presenter.AgentPresenter;
import com.fendatra.upwardnet.utils.IMManager;

import fendatra.com.networklibrary.entity.AgentListBean;

public class AgentActivity extends BaseListActivity<AgentPresenter, AgentContract.View> implements AgentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both values come from the bundle keys "type" and "id"; mId is passed to loads through
     * getListParameter.
     */
    private String mType, mId;


    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_agent;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Sets a fixed title and routes clicks on row child views, not whole rows, to
        // onItemChildClick.
        setTitle("经纪人");
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected boolean setEnableRefresh() {
        return false;
    }

    @Override
    protected boolean setEnableLoadMore() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AgentAdapter();
    }

    @Override
    protected void getListData() {
        // Comparing with the literal first avoids a NullPointerException when "type" is missing.
        // Any value other than "1" or "2", null included, starts no load and the list stays empty.
        if ("1".equals(mType))
        {
            getPresenter().loadData1();
        } else if ("2".equals(mType))
        {
            getPresenter().loadData2();
        }
    }

    @Override
    protected AgentPresenter CreatePresenter() {
        return new AgentPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setId(mId);
        return listParameter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is fetched before the switch, so it is read even for clicks on views with no
        // case below.
        AgentListBean.ListBean listBean = (AgentListBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_message:
                // A new IMManager is made on each tap and given the agent's IM user id, name and
                // picture.
                IMManager imManager = new IMManager();
                imManager.openIm(mContext, listBean.getRongYunIMUserId(), listBean.getName(), listBean.getPicSrc());
                break;
            case R.id.iv_phone:
                // ACTION_DIAL only fills in the dialer and needs no call permission. For example,
                // a phone value of 123 becomes the URI tel:123.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + listBean.getTel());
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
