/*
 * Shows a list screen on top of BaseListActivity by supplying its layout, a MessageAdapter for
 * rows, a RewardListPresenter, a load request and a list parameter. All data fetching goes through
 * the presenter, and no extras are read from the intent.
 */
package com.fendatra.upwardnet.ui.message;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MessageAdapter;
import com.fendatra.upwardnet.mvp.contract.RewardListContract;
import com.fendatra.upwardnet.mvp.presenter.RewardListPresenter;

/**
 * 私信
 */
public class DirectMsgActivity extends BaseListActivity<RewardListPresenter, RewardListContract.View>
    implements RewardListContract.View {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_direct_msg;
  }

  @Override
  protected void initMVP(Bundle savedInstanceState) {
    super.initMVP(savedInstanceState);
    // The title is set only after the base setup in super.initMVP has run.
    setTitle("私信");
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new MessageAdapter();
  }

  @Override
  protected void getListData() {
    // Passes the load straight to the presenter, with no arguments of its own.
    getPresenter().loadData();
  }

  @Override
  protected RewardListPresenter CreatePresenter() {
    return new RewardListPresenter();
  }

  @Override
  public ListParameter getListParameter() {
    // A new, unconfigured ListParameter is built on every call, so the request uses that class's
    // defaults.
    ListParameter listParameter = new ListParameter();
    return listParameter;
  }
}
