/*
 * Lists the users the current account follows, and lets the user open a followed user's shop or
 * unfollow them after confirming in a dialog. The base list activity supplies the adapter and the
 * loading flow. getListData hands the loading to the presenter, and getListParameter supplies the
 * type code "14". Unfollowing calls addCollect with that same code, and on success the list is
 * reloaded through the presenter so the removed entry disappears. Click listeners are attached in
 * initMVP, after super.initMVP has run.
 */
package com.fendatra.upwardnet.ui.mine.focus;

import android.os.Bundle;
import android.view.View;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MineFocusAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.MineFocusContract;
import com.fendatra.upwardnet.mvp.presenter.MineFocusPresenter;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.entity.MineFocusListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineFocusActivity extends BaseListActivity<MineFocusPresenter, MineFocusContract.View> implements MineFocusContract.View,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the most recently opened unfollow confirmation dialog. Each tap on the follow button
     * builds a new dialog and overwrites this reference.
     */
    private DoubleChoseDialog mDoubleChoseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_focus;
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MineFocusAdapter();
    }

    @Override
    protected void getListData() {
        // Called by the base list activity. All fetching is delegated to the presenter, which is
        // also reused after a successful unfollow to refresh the list.
        getPresenter().loadData();
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // super.initMVP must run first because mAdapter is used on the next lines to register this
        // activity as both item and child click listener.
        super.initMVP(savedInstanceState);
        setTitle("关注");
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected MineFocusPresenter CreatePresenter() {
        return new MineFocusPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        // Type "14" is the same code that collect sends to addCollect, so the list and the
        // unfollow request refer to the same kind of relation.
        listParameter.setType("14");
        return listParameter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the switch so the commit callback can capture its id. The
        // callback uses the row as it was at tap time, even if the list is reloaded before the
        // user confirms.
        MineFocusListBean.ListBean item = (MineFocusListBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_focus:
                mDoubleChoseDialog = new DoubleChoseDialog();
                mDoubleChoseDialog.initDialog(mContext);
                // The dialog is shown first and its labels and message are set afterwards, on the
                // instance that is already displayed.
                mDoubleChoseDialog.show();
                mDoubleChoseDialog.setCommitText("确定");
                mDoubleChoseDialog.setCancelText("取消");
                mDoubleChoseDialog.setTip("提示");
                mDoubleChoseDialog.setContent("确认要取消关注该用户吗?");
                mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick() {
                        // The server request is sent only when the user confirms. Cancelling
                        // leaves the list unchanged.
                        collect(item.getId());
                    }
                });
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping anywhere else on a row opens SmallShopActivity, passing the followed entry's id
        // under the key "id".
        MineFocusListBean.ListBean item = (MineFocusListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(bundle, SmallShopActivity.class);

    }

    private void collect(String id) {
        // Sends the request on the io_main scheduler pair so the callbacks below can touch the UI.
        // The loading indicator is shown in onStart and hidden in onFinish, which covers both
        // success and failure.
        AppApi.Api().addCollect(id, "14")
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
                        showToast(bean.getMsg());
                        // Reloads the whole list instead of removing the one row locally, so the
                        // screen shows what the server now reports.
                        getPresenter().loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure only the server's error text is shown, and the list is not
                        // refreshed.
                        showToast(error);

                    }
                });
    }
}
