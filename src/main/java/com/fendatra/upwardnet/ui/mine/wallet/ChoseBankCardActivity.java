/*
 * Lists the user's bank cards through BaseListActivity and ChoseBankCardPresenter, with refresh
 * and load-more turned off. The bundle's type decides what tapping a card's content does. With
 * DEPOSI_TYPE the card is handed back to the caller as the result and the screen closes; otherwise
 * AddBankCardOneActivity opens to edit the card. The add button and the edit path share one
 * request code, so RESULT_OK from either reloads the list, and so does any success reported
 * through onSuccess.
 */
package com.fendatra.upwardnet.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.BankCardListAdapter;
import com.fendatra.upwardnet.mvp.contract.ChoseBankCardContract;
import com.fendatra.upwardnet.mvp.presenter.ChoseBankCardPresenter;

import fendatra.com.networklibrary.entity.BankCardListBean;

public class ChoseBankCardActivity extends BaseListActivity<ChoseBankCardPresenter, ChoseBankCardContract.View> implements ChoseBankCardContract.View, BaseQuickAdapter.OnItemChildClickListener {


    public static final String DEPOSI_TYPE = "1";
    private static final int REQ_ADD_CARD_TYPE = 100;


    @BindView(R.id.img_second)
    ImageView imgSecond;
    /**
     * Holds the id of the card to delete; getListParameter places it in the ListParameter it
     * returns.
     */
    private String mId;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_chose_bank_card;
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
        return new BankCardListAdapter();
    }

    @Override
    protected void getListData() {
        // getListData only asks the presenter to load; the BankCardListAdapter from createAdapter
        // shows the cards.
        getPresenter().loadData();
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);

        setTitle("账户");

        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.tianjia);

        // Item child clicks reach onItemChildClick, which tells the content area from the delete
        // menu by view id.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected ChoseBankCardPresenter CreatePresenter() {
        return new ChoseBankCardPresenter();
    }

    @Override
    public ListParameter getListParameter() {

        ListParameter parameter = new ListParameter();
        parameter.setId(mId);
        return parameter;
    }

    @OnClick(R.id.img_second)
    public void onViewClicked() {

        Bundle bundle = new Bundle();

        // An empty bundle means AddBankCardOneActivity opens with no entity and adds a new card.
        startForResult(bundle, REQ_ADD_CARD_TYPE, AddBankCardOneActivity.class);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        BankCardListBean bean = (BankCardListBean) adapter.getItem(position);
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.content1:
                // mType is read from the bundle, so this screen expects a "type" value when it is
                // launched.
                if (mType.equals(DEPOSI_TYPE)) {
                    //充值

                    Intent intent = new Intent(mContext, DepositActivity.class);
                    // The intent only carries the chosen card back to the caller through
                    // setResult; it does not start DepositActivity.
                    intent.putExtra("entity", bean);
                    setResult(RESULT_OK,intent);

                    finish();
                } else {
                    //管理
                    b.putSerializable("entity", bean);

                    startForResult(b, REQ_ADD_CARD_TYPE, AddBankCardOneActivity.class);
                }
                break;
            case R.id.menu1:
                //删除

                delete(bean.getId());

                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQ_ADD_CARD_TYPE) {
            //刷新
            doRefresh(100);
        }
    }

    private void delete(String id) {
        mId = id;
        // The id goes into mId before the presenter runs, because the presenter's delete takes no
        // argument and getListParameter is where mId is exposed.
        getPresenter().delete();
    }

    @Override
    public void onSuccess(String code, Object bean) {
        super.onSuccess(code, bean);

        // After the base handling, every success callback reloads the list with doRefresh(100).
        doRefresh(100);
    }

}
