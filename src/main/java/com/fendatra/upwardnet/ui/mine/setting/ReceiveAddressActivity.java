/*
 * Shows the user's delivery addresses as one unpaged list that the presenter loads, and lets the
 * user add, edit or delete entries. When the "type" extra is "1", a tap on an item's content area
 * also returns that address to the caller. Adding and editing both open AddAddressActivity under
 * one request code. A RESULT_OK coming back from that form, or a success reported through
 * onSuccess, reloads the list with doRefresh(0). To delete, the confirm callback stores the item
 * id in mId and then calls the presenter's delete(). getListParameter hands that id out inside a
 * ListParameter.
 */
package com.fendatra.upwardnet.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ReceiveAddressAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.ReceiveAddressContract;
import com.fendatra.upwardnet.mvp.presenter.ReceiveAddressPresenter;

import fendatra.com.networklibrary.entity.ReceiveAddressListBean;

/**
 * 我的收货地址：type 为 "1" 时点击地址把它作为 "entity" 返回(下单选地址)，为 "2" 时只做管理(新增、编辑、删除)
 */
public class ReceiveAddressActivity extends BaseListActivity<ReceiveAddressPresenter, ReceiveAddressContract.View>
        implements ReceiveAddressContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These values are compared with the "type" extra. Any other value, including a missing one,
     * acts as management mode, and taps on the content area do nothing.
     */
    public static final String CHOSE_TYPE = "1";
    public static final String MANAGER_TYPE = "2";

    /**
     * Add and edit share this request code, so onActivityResult reloads after either form
     * succeeds.
     */
    private static final int REQ_CODE_ADDRESS = 100;

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    private String mType;
    //要删除的地址id
    private String mId;
    private DoubleChoseDialog mDoubleChoseDialog;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getString gives null when the extra is absent; CHOSE_TYPE.equals(null) is then false, so
        // the screen falls back to management mode.
        mType = bundle.getString("type");
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle("我的收货地址");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("新增");
        // A single dialog is reused for every delete. Its commit callback is replaced on each
        // delete tap, so confirming always acts on the most recently tapped row.
        mDoubleChoseDialog = new DoubleChoseDialog();
        mDoubleChoseDialog.initDialog(mContext);
        mDoubleChoseDialog.setCommitText("确认");
        mDoubleChoseDialog.setCancelText("取消");
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ReceiveAddressAdapter();
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    /**
     * 地址列表一次返回全部，不分页
     */
    @Override
    protected boolean setEnableLoadMore() {
        return false;
    }

    @Override
    protected ReceiveAddressPresenter CreatePresenter() {
        return new ReceiveAddressPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        // mId stays null until a delete is confirmed, and afterwards keeps the last deleted id.
        listParameter.setId(mId);
        return listParameter;
    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        //新增地址
        startForResult(null, REQ_CODE_ADDRESS, AddAddressActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes ReceiveAddressAdapter holds ReceiveAddressListBean items.
        final ReceiveAddressListBean item = (ReceiveAddressListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.content1://选择地址
                if (CHOSE_TYPE.equals(mType)) {
                    Intent intent = new Intent();
                    // In picking mode the caller reads the address back from the "entity" extra.
                    intent.putExtra("entity", item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_edit://编辑地址
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", item);
                // The bundle carries the item under "entity", while the add button passes a null
                // bundle, which opens the same form empty.
                startForResult(bundle, REQ_CODE_ADDRESS, AddAddressActivity.class);
                break;
            case R.id.menu1://删除地址
                mDoubleChoseDialog.setContent("确认删除该地址?");
                mDoubleChoseDialog.show();
                mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
                    @Override
                    public void onCommitClick() {
                        // item is final and captured when the row is tapped, so the id comes from
                        // the row that opened the dialog.
                        mId = item.getId();
                        getPresenter().delete();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 删除成功后重新加载列表
     */
    @Override
    public void onSuccess(String code, Object data) {
        // The code and data arguments are not inspected. Any success leads to a full reload
        // instead of removing one row locally.
        doRefresh(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //新增或编辑保存后刷新
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_ADDRESS) {
            doRefresh(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initMVP has created the dialog.
        if (mDoubleChoseDialog != null) {
            mDoubleChoseDialog.toNull();
        }
    }
}
