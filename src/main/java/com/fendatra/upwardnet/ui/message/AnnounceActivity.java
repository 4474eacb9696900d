/*
 * Shows a list screen on top of BaseListActivity by supplying the pieces it asks for: the layout,
 * an AnnounceAdapter for rows, a RewardListPresenter, a load request and a list parameter. Loading
 * is entirely the presenter's job, and no extras are read from the launching intent.
 */
package com.fendatra.upwardnet.ui.message;

import android.os.Bundle;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AnnounceAdapter;
import com.fendatra.upwardnet.mvp.contract.RewardListContract;
import com.fendatra.upwardnet.mvp.presenter.RewardListPresenter;

/**
 * 公告
 */
public class AnnounceActivity extends BaseListActivity<RewardListPresenter, RewardListContract.View>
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
    return R.layout.activity_announce;
  }

  @Override
  protected void initMVP(Bundle savedInstanceState) {
    super.initMVP(savedInstanceState);
    // The title is set only after super.initMVP has run its own setup.
    setTitle("公告");
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new AnnounceAdapter();
  }

  @Override
  protected void getListData() {
    // Forwards the load to the presenter without adding any arguments.
    getPresenter().loadData();
  }

  @Override
  protected RewardListPresenter CreatePresenter() {
    return new RewardListPresenter();
  }

  @Override
  public ListParameter getListParameter() {
    // Each call returns a new ListParameter with no fields set, so the request gets whatever
    // defaults that class has.
    ListParameter listParameter = new ListParameter();
    return listParameter;
  }
}
