/*
 * Shows a list screen on top of BaseListActivity, using the same layout and AnnounceAdapter that
 * AnnounceActivity uses, so rows render the same way. A RewardListPresenter does the loading, and
 * no intent extras are read.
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
 * 与我相关
 */
public class RelatedMeActivity  extends BaseListActivity<RewardListPresenter, RewardListContract.View>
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
    // The title is set after the base initialisation in super.initMVP.
    setTitle("与我相关");
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new AnnounceAdapter();
  }

  @Override
  protected void getListData() {
    // Delegates the load to the presenter without extra arguments.
    getPresenter().loadData();
  }

  @Override
  protected RewardListPresenter CreatePresenter() {
    return new RewardListPresenter();
  }

  @Override
  public ListParameter getListParameter() {
    // A new ListParameter with no fields set is returned on every call, so the request relies on
    // its defaults.
    ListParameter listParameter = new ListParameter();
    return listParameter;
  }
}
