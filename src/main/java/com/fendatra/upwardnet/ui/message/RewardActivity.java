/*
 * Shows a list screen on top of BaseListActivity using ReWardAdapter rows and a
 * RewardListPresenter for loading. The activity also registers itself as the adapter's child-click
 * listener, so tapping a row's share icon opens a bottom share popup anchored to llRoot. The popup
 * is created on the first tap, reused afterwards and released in onDestroy.
 */
package com.fendatra.upwardnet.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ReWardAdapter;
import com.fendatra.upwardnet.mvp.contract.RewardListContract;
import com.fendatra.upwardnet.mvp.presenter.RewardListPresenter;
import com.fendatra.upwardnet.popwindow.SharePop;

import fendatra.com.networklibrary.entity.RewardPoolBeam;

/**
 * 悬赏池
 */
public class RewardActivity extends BaseListActivity<RewardListPresenter, RewardListContract.View>
    implements RewardListContract.View ,BaseQuickAdapter.OnItemChildClickListener {

  @BindView(R.id.ll_root)
  LinearLayout llRoot;

  private SharePop mSharePop;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_reward;
  }

  @Override
  protected void initMVP(Bundle savedInstanceState) {
    super.initMVP(savedInstanceState);
    setTitle("悬赏池");
    // mAdapter comes from the base class; it must already be set when super.initMVP returns, or
    // this registration throws a NullPointerException.
    mAdapter.setOnItemChildClickListener(this);
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
  }

  @Override
  protected BaseQuickAdapter createAdapter() {
    return new ReWardAdapter();
  }

  @Override
  protected void getListData() {
    getPresenter().loadData();
  }

  @Override
  protected RewardListPresenter CreatePresenter() {
    return new RewardListPresenter();
  }

  @Override
  public ListParameter getListParameter() {
    ListParameter listParameter = new ListParameter();
    // Each call builds a fresh ListParameter with nothing set on it.
    return listParameter;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the share icon is handled; taps on any other child view are ignored.
    RewardPoolBeam.ListBean bean = (RewardPoolBeam.ListBean)adapter.getItem(position);
    int vid = view.getId();
    if(vid == R.id.iv_share){
      if(mSharePop == null){
        mSharePop = new SharePop();
      }
      // The popup window is initialised again on every tap, even when the SharePop object is
      // reused, before being shown at the bottom of llRoot.
      mSharePop.initPopWindow(mContext);
      mSharePop.showBottom(llRoot);
      mSharePop.toggle(View.GONE,View.VISIBLE,"分享到");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the popup only if a share tap ever created it.
    if(mSharePop != null){
      mSharePop.toNull();
    }
  }
}
