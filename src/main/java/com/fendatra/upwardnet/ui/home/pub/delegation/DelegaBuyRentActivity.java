/*
 * Collects a buy or rent request form and submits it to the server. The choosing screen passes in
 * a left position, a right position and a title. init turns the right position into a type id and
 * the size rows to hide, and turns the left position into the price row to show. The adapter holds
 * one or more area rows. Tapping a row's area opens a city picker, and its result is written back
 * into the tapped row through mDelegaExcmBean. On submit, the area ids are gathered into mIdArray
 * and the left position picks the buy or rent call. Success opens the shared success screen and
 * closes this one.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.DelegaExCommunityAdapter;
import com.fendatra.upwardnet.bean.DelegaExCmBean;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubSuccessCommonActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.CityListActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * <pre>
 *     desc   : 求购或求租界面
 * </pre>
 */
public class DelegaBuyRentActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code for the city picker; onActivityResult accepts a result only under this code.
     */
    private static final int REQ_CODE_CITY = 100;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_delegator)
    LinearLayout llDelegator;
    @BindView(R.id.area_recyclerView)
    RecyclerView areaRecyclerView;
    @BindView(R.id.et_community)
    EditText etCommunity;
    @BindView(R.id.rl_bad)
    RelativeLayout rlBad;
    @BindView(R.id.et_min_bad)
    EditText etMinBad;
    @BindView(R.id.et_max_bad)
    EditText etMaxBad;
    @BindView(R.id.et_min_space)
    EditText etMinSpace;
    @BindView(R.id.et_max_space)
    EditText etMaxSpace;
    @BindView(R.id.rl_space)
    RelativeLayout rlSpace;
    @BindView(R.id.et_min_total_price)
    EditText etMinTotalPrice;
    @BindView(R.id.et_max_total_price)
    EditText etMaxTotalPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.et_min_rent)
    EditText etMinRent;
    @BindView(R.id.et_max_rent)
    EditText etMaxRent;
    @BindView(R.id.rl_rent)
    RelativeLayout rlRent;
    @BindView(R.id.ll_buy_rent_msg)
    LinearLayout llBuyRentMsg;
    @BindView(R.id.tv_commit)
    TextView tvCommint;

    private DelegaExCommunityAdapter mDelegaExCommunityAdapter;
    private DelegaExCmBean mDelegaExcmBean;
    /**
     * Each flag mirrors whether its section is shown and is flipped by onViewClicked; both start
     * true, so the first tap on each toggle hides its section.
     */
    private boolean isExpand1 = true;
    private boolean isExpand2 = true;
    /**
     * Index picked in the choosing screen's left list; 2 routes submit to askToBuy and 3 to
     * askToRent, and init uses it to choose the price row.
     */
    private int mLeftPosition;
    /**
     * Index picked in the choosing screen's right list; init maps it to mType and to the size rows
     * it hides.
     */
    private int mRightPosition;
    /**
     * Rebuilt by next() on each submit from the adapter rows, one entry per row in row order, and
     * sent by both request methods.
     */
    private String[] mIdArray;

    private String mTitle;
    /**
     * Type id sent with either request; it stays null if the right position is outside 0 to 5.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Keys match those DelegaChoseActivity puts in its bundle; a missing int key reads as 0.
        mLeftPosition = bundle.getInt("leftPosition");
        mRightPosition = bundle.getInt("rightPosition");
        mTitle = bundle.getString("title");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_delega_buy_ren_commont;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // mTitle is set only in onGetBundle, so the title is the combined label built by the
        // choosing screen.
        setTitle(mTitle);
        tvCommint.setText("提交");
        // Starts the area list with one blank row, so the form begins with one area entry.
        initExCmAdapter();
        // Right positions 0 and 2 hide the space row; 1, 3 and 4 hide the bad row; 5 hides both.
        // Each branch also fixes the type id sent with the request.
        if (mRightPosition == 0) {
            mType = "925dbf85-d72f-11e8-93e2-d8cb8acb9569";
            rlSpace.setVisibility(View.GONE);
        } else if (1 == mRightPosition) {
            mType = "9274be18-d72f-11e8-93e2-d8cb8acb9569";
            rlBad.setVisibility(View.GONE);
        } else if (2 == mRightPosition) {
            mType = "927a71cf-d72f-11e8-93e2-d8cb8acb9569";
            rlSpace.setVisibility(View.GONE);
        } else if (3 == mRightPosition) {
            mType = "9275e49a-d72f-11e8-93e2-d8cb8acb9569";
            rlBad.setVisibility(View.GONE);
        } else if (4 == mRightPosition) {
            mType = "927cbf9a-d72f-11e8-93e2-d8cb8acb9569";
            rlBad.setVisibility(View.GONE);
        } else if (5 == mRightPosition) {
            mType = "927b7ef1-d72f-11e8-93e2-d8cb8acb9569";
            rlBad.setVisibility(View.GONE);
            rlSpace.setVisibility(View.GONE);
        }

        // Left position 2 shows the total price range and hides rent; 3 does the reverse. The
        // shown row is the one whose fields the matching request method sends.
        if (2 == mLeftPosition) {
            rlRent.setVisibility(View.GONE);
            rlTotalPrice.setVisibility(View.VISIBLE);
        } else if (3 == mLeftPosition) {
            rlRent.setVisibility(View.VISIBLE);
            rlTotalPrice.setVisibility(View.GONE);
        }


    }


    /**
     * This activity registers itself for child clicks, so onItemChildClick handles each row's
     * add/cut and area buttons.
     */
    private void initExCmAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        areaRecyclerView.setLayoutManager(layoutManager);
        mDelegaExCommunityAdapter = new DelegaExCommunityAdapter();
        areaRecyclerView.setAdapter(mDelegaExCommunityAdapter);
        List<DelegaExCmBean> mDatas = new ArrayList<>();
        DelegaExCmBean data = new DelegaExCmBean();
        mDatas.add(data);
        mDelegaExCommunityAdapter.setNewData(mDatas);
        mDelegaExCommunityAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Both section toggles flip their flag and the matching section's visibility; the commit
     * button goes to next().
     */
    @OnClick({R.id.iv_cut1, R.id.iv_cut2, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cut1:
                if (isExpand1) {
                    llDelegator.setVisibility(View.GONE);
                    isExpand1 = false;
                } else {
                    llDelegator.setVisibility(View.VISIBLE);
                    isExpand1 = true;
                }
                break;
            case R.id.iv_cut2:
                if (isExpand2) {
                    llBuyRentMsg.setVisibility(View.GONE);
                    isExpand2 = false;
                } else {
                    llBuyRentMsg.setVisibility(View.VISIBLE);
                    isExpand2 = true;
                }
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    private void next() {
        // Returns early if submit arrives before initExCmAdapter has built the adapter.
        if (mDelegaExCommunityAdapter == null) {
            return;
        }
        List<DelegaExCmBean> datas = mDelegaExCommunityAdapter.getData();
        // Example: three area rows give a three-element array of their area ids, in row order.
        mIdArray = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            String areaId = datas.get(i).getAreaId();
            mIdArray[i] = areaId;
        }
        // Only left positions 2 and 3 send a request; for any other value the submit tap does
        // nothing further.
        if (2 == mLeftPosition) {
            askToBuy();
        } else if (3 == mLeftPosition) {
            askToRent();
        }
    }

    /**
     * Name and phone are sent as typed, while the other fields are trimmed. Fields in hidden rows
     * are still sent with whatever text they hold.
     */
    private void askToBuy() {
        //求购
        AppApi.Api().delegaAskToBuy(
                etName.getText().toString(),
                etPhone.getText().toString(),
                mType,
                mIdArray,
                etCommunity.getText().toString().trim(),
                etMinBad.getText().toString().trim(),
                etMaxBad.getText().toString().trim(),
                etMinSpace.getText().toString().trim(),
                etMaxSpace.getText().toString().trim(),
                etMinTotalPrice.getText().toString().trim(),
                etMaxTotalPrice.getText().toString().trim()
        ).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            // Success goes straight to startNext; no fields of the response are read.
            @Override
            protected void onSuccessful(BaseEntity bean) {
                startNext();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            // Failure shows the error text as a toast and leaves the form filled, so the user can
            // submit again.
            @Override
            protected void onFailed(String code, String error) {
                showToast(error);
            }
        });
    }

    /**
     * Same as askToBuy, but calls the rent endpoint and sends the rent range in place of the total
     * price range.
     */
    private void askToRent() {
        AppApi.Api().delegaAskToRent(
                etName.getText().toString(),
                etPhone.getText().toString(),
                mType,
                mIdArray,
                etCommunity.getText().toString().trim(),
                etMinBad.getText().toString().trim(),
                etMaxBad.getText().toString().trim(),
                etMinSpace.getText().toString().trim(),
                etMaxSpace.getText().toString().trim(),
                etMinRent.getText().toString().trim(),
                etMaxRent.getText().toString().trim()
        ).compose(RxHelper.io_main()).subscribe(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity bean) {
                startNext();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            protected void onFailed(String code, String error) {
                showToast(error);

            }
        });
    }

    /**
     * Forwards the same three keys to the success screen, then finishes this activity so going
     * back does not return to the submitted form.
     */
    private void startNext() {
        Bundle bundle = new Bundle();
        bundle.putInt("leftPosition", mLeftPosition);
        bundle.putInt("rightPosition", mRightPosition);
        bundle.putString("title", mTitle);
        startActivity(bundle, PubSuccessCommonActivity.class);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Records the row for any child click, so a later city-picker result lands on the row
        // whose area button was pressed.
        mDelegaExcmBean = (DelegaExCmBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_add_cut:
                // Row 0's button appends a blank row; any other row's button removes that row. Row
                // 0 is never removed here, so at least one row remains. Example: with rows 0, 1
                // and 2, tapping row 1's button leaves two rows.
                if (position == 0) {
                    List<DelegaExCmBean> mDatas = new ArrayList<>();
                    DelegaExCmBean data = new DelegaExCmBean();
                    mDatas.add(data);
                    if (mDelegaExCommunityAdapter != null) {
                        mDelegaExCommunityAdapter.addData(mDatas);
                    }
                } else {
                    if (mDelegaExCommunityAdapter != null) {
                        mDelegaExCommunityAdapter.remove(position);
                    }
                }
                break;
            case R.id.tv_area:
                // Opens the city picker with no extras; the chosen area comes back through
                // onActivityResult.
                startForResult(null, REQ_CODE_CITY, CityListActivity.class);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for this request code that carries data and has a recorded
        // row; otherwise the rows are left unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_CITY && null != data
                && mDelegaExcmBean != null) {
            String arreaId = data.getStringExtra("areaId");
            String name = data.getStringExtra("name");
            // The id and name are written into the recorded bean itself, then the whole list is
            // redrawn to show the new area name.
            mDelegaExcmBean.setAreaId(arreaId);
            mDelegaExcmBean.setArea(name);
            if (mDelegaExCommunityAdapter != null) {
                mDelegaExCommunityAdapter.notifyDataSetChanged();
            }
        }

    }

}
