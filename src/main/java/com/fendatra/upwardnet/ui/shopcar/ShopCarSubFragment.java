/*
 * Shows one cart category as a list of groups, each holding inner items, and lets the user select
 * items, see a running total, then book a viewing, check out or delete. Selected items live in
 * carList; the group checkbox, the select-all button and the adapter callbacks all change it and
 * then call onCarList, which recomputes the total. The category id from the arguments chooses the
 * adapter, the list query type and the button mode. handle branches on the commit button's current
 * text, which initView and showDelete set in response to the parent's EventBus events. Data loads
 * only while logged in, and each successful load clears the selection.
 */
package com.fendatra.upwardnet.ui.shopcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.ShopCarAdapter;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.mvp.contract.ShopCarContract;
import com.fendatra.upwardnet.mvp.presenter.ShopCarPresenter;
import com.fendatra.upwardnet.ui.home.appointment.AppointmentActivity;
import com.fendatra.upwardnet.ui.mine.merchant.OrderConfirmActivity;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ShopCarListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarSubFragment extends BaseListFragment<ShopCarPresenter, ShopCarContract.View>
        implements ShopCarContract.View,
        BaseQuickAdapter.OnItemChildClickListener,
        ShopCarAdapter.OnAllChoseCallback,
        ShopCarAdapter.OnCarListCallback {
    /**
     * The category id decides the button mode in initView, showDelete and handle; it is also
     * passed to the adapter and used as the list query's data type.
     */
    private String mId;
    private String mName;
    /**
     * Mirrors the select-all icon; check() sets both together.
     */
    private boolean isAllChose = false;
    @BindView(R.id.tv_all_chose)
    TextView tvAllChose;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Holds the selected item beans. contains and remove match them through ItemsBean's equals,
     * and onCarList replaces this reference with whatever list it is given.
     */
    public List<ShopCarListBean.ListBean.ItemsBean> carList = new ArrayList<>();
    /**
     * Rebuilt from carList right before each checkout or delete, then joined by getIds.
     */
    public List<String> carIdList = new ArrayList<>();
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;

    public ShopCarSubFragment() {
        // Required empty public constructor
    }

    public static ShopCarSubFragment newInstance(String id, String name) {
        ShopCarSubFragment fragment = new ShopCarSubFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment receives the parent's
        // mode events for its whole life.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            mName = getArguments().getString("name");
        }
    }

    @Subscribe
    public void manager(EventBean eventBean) {
        if ("shop_car_manager_finish".equals(eventBean.getType())) {
            initView();
        } else if ("shop_car_manager_delete".equals(eventBean.getType())) {
            showDelete();
        }
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Binds the adapter and its listeners first; initView then sets the commit label that
        // handle later reads.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
        ((ShopCarAdapter) mAdapter).setOnAllChoseCallback(this);
        ((ShopCarAdapter) mAdapter).setOnCarListCallback(this);
        initView();
    }

    public void initView() {
        // The viewing categories hide the total row and show "约看"; the others show the total with
        // "结算". handle matches these exact strings.
        if ("1".equals(mId) || "4".equals(mId)) {
            tvCommit.setText("约看");
            rlTotalAmount.setVisibility(View.GONE);
        } else {
            tvCommit.setText("结算");
            rlTotalAmount.setVisibility(View.VISIBLE);
        }
    }

    public void showDelete() {
        // Both branches set the same "删除" label, so handle routes the next commit tap to delete();
        // the total row keeps the same visibility as in initView.
        if ("1".equals(mId) || "4".equals(mId)) {
            tvCommit.setText("删除");
            rlTotalAmount.setVisibility(View.GONE);
        } else {
            tvCommit.setText("删除");
            rlTotalAmount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_shop_car_sub;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ShopCarAdapter(mId);
    }

    @Override
    protected void getListData() {
        // When logged out no request is made, and the list keeps whatever it showed before.
        if(LoginUtil.isLogin()) {
            getPresenter().loadData();
        }
    }

    @Override
    public void onLoadListSuccess(String code, Object data) {
        // The reload replaces the beans, so the old selection is dropped first. onCarList with a
        // new empty list sets carList to that list and resets the total to "¥0.0", and
        // check(false) clears the select-all icon.
        carList.clear();
        carIdList.clear();
        onCarList(new ArrayList<>());
        check(false);
        super.onLoadListSuccess(code, data);
    }

    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        // The category id is sent as the data type, so each tab loads only its own cart entries.
        listParameter.setDataType(mId);
        return listParameter;
    }

    @Override
    protected ShopCarPresenter CreatePresenter() {
        return new ShopCarPresenter();
    }

    @OnClick({R.id.tv_all_chose, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_chose:
                allChose();
                break;
            case R.id.tv_commit:
                handle();
                break;
        }
    }

    private void allChose() {
        // check runs first so isAllChose already holds the new state that the loop below applies.
        if (isAllChose) {
            check(false);
        } else {
            check(true);
        }
        List<ShopCarListBean.ListBean> list = mAdapter.getData();
        // Every group and every item takes the new state. Items are added only if absent and
        // removed only if present, so carList never holds a duplicate.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShopCarListBean.ListBean listBean = list.get(i);
                listBean.setCheck(isAllChose);
                List<ShopCarListBean.ListBean.ItemsBean> items = listBean.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        ShopCarListBean.ListBean.ItemsBean itemsBean = items.get(j);
                        itemsBean.setCheck(isAllChose);
                        if (isAllChose) {
                            if (!carList.contains(itemsBean)) {
                                carList.add(itemsBean);
                            }
                        } else {
                            if (carList.contains(itemsBean)) {
                                carList.remove(itemsBean);
                            }
                        }
                    }
                }

                // Yields null for rows with no bound view; those rows are skipped here and draw
                // from their beans once bound.
                RecyclerView list_inner = (RecyclerView) mAdapter.getViewByPosition(i, R.id.rv_inner);
                if (list_inner != null) {
                    RecyclerView.Adapter adapter = list_inner.getAdapter();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // Recomputes the total from the updated selection.
        onCarList(carList);
    }

    private void handle() {
        // Viewing mode sends type "1" for id "1" and "2" for id "4", with empty address and id
        // fields.
        if ("约看".equals(tvCommit.getText())) {
            Bundle bundle = new Bundle();
            if ("1".equals(mId)) {
                bundle.putString("type", "1");
            } else if ("4".equals(mId)) {
                bundle.putString("type", "2");
            }
            bundle.putString("address", "");
            bundle.putString("id", "");
            bundle.putBoolean("IsRecommend", false);
            startActivity(bundle, AppointmentActivity.class);
        } else if ("结算".equals(tvCommit.getText())) {
            // With nothing selected, a toast is shown and no screen opens.
            if (carList.isEmpty()) {
                showToast("请选择要购买的服务或商品");
                return;
            }
            carIdList.clear();
            for (int i = 0; i < carList.size(); i++) {
                ShopCarListBean.ListBean.ItemsBean itemsBean = carList.get(i);
                String cartId = itemsBean.getCartId();

                carIdList.add(cartId);
                Log.e("测试", cartId);
            }
            // The confirm screen gets the category as DataType and the selected cart ids joined by
            // commas, for example "11,12".
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("DataType", mId);
            bundle.putString("ids", getIds(carIdList));
            startActivity(bundle, OrderConfirmActivity.class);
        } else if ("删除".equals(tvCommit.getText())) {
            delete();
        }
    }

    private void delete() {
        // Applies the same empty check as checkout, so no request is sent without a selection.
        if (carList.isEmpty()) {
            showToast("请选择要删除的条目");
            return;
        }
        carIdList.clear();
        for (int i = 0; i < carList.size(); i++) {
            ShopCarListBean.ListBean.ItemsBean itemsBean = carList.get(i);
            String cartId = itemsBean.getCartId();

            carIdList.add(cartId);
            Log.e("测试", cartId);
        }
        // The loading indicator spans onStart to onFinish. On failure the server's message is
        // shown and the list is left unchanged.
        AppApi.Api().DeleteUserCart(getIds(carIdList))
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
                        // The reload leads to onLoadListSuccess, which clears the selection of the
                        // deleted items.
                        doRefresh(1000);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ShopCarListBean.ListBean item = (ShopCarListBean.ListBean) baseQuickAdapter.getItem(i);
        List<ShopCarListBean.ListBean.ItemsBean> items = item.getItems();
        RecyclerView list_inner = (RecyclerView) baseQuickAdapter.getViewByPosition(i, R.id.rv_inner);
        switch (view.getId()) {
            case R.id.cb_outer:
                doCheck(baseQuickAdapter, item, items, list_inner);
                break;
        }
    }

    private void doCheck(BaseQuickAdapter baseQuickAdapter, ShopCarListBean.ListBean item, List<ShopCarListBean.ListBean.ItemsBean> items, RecyclerView list_inner) {
        // Unchecking a group clears it and its items, removes them from carList and shows the
        // unselected icon, since not every group is now checked.
        if (item.isCheck()) {
            tvAllChose.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
            item.setCheck(false);
            if (items != null && items.size() > 0) {
                for (int j = 0; j < items.size(); j++) {
                    ShopCarListBean.ListBean.ItemsBean itemsBean = items.get(j);
                    itemsBean.setCheck(false);
                    if (carList.contains(itemsBean)) {
                        carList.remove(itemsBean);
                    }
                }
            }

        } else {
            item.setCheck(true);

            if (items != null && items.size() > 0) {
                for (int j = 0; j < items.size(); j++) {
                    ShopCarListBean.ListBean.ItemsBean itemsBean = items.get(j);
                    itemsBean.setCheck(true);
                    if (!carList.contains(itemsBean)) {
                        carList.add(itemsBean);
                    }
                }
            }
            // After checking a group, every group is scanned, and select-all turns on only if none
            // is unchecked. For example, with 3 groups and 2 checked, flag becomes true and
            // check(false) runs.
            List<ShopCarListBean.ListBean> list = baseQuickAdapter.getData();
            boolean flag = false;
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    ShopCarListBean.ListBean listBean = list.get(j);
                    if (!listBean.isCheck()) {
                        flag = true;
                    }
                }
            }
            if (flag) {
                check(false);
            } else {
                check(true);
            }
        }

        // Redraws the groups and this group's inner list, then recomputes the total.
        baseQuickAdapter.notifyDataSetChanged();
        list_inner.getAdapter().notifyDataSetChanged();
        onCarList(carList);
    }

    /**
     * Joins the ids with commas and strips the trailing one: ["7","9"] becomes "7,9", while a null
     * or empty list becomes "".
     */
    private String getIds(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (String mRemoteId : list) {
                stringBuilder.append(mRemoteId);
                stringBuilder.append(",");
            }
        }
        String re = stringBuilder.toString();
        if (re.endsWith(",")) {
            re = re.substring(0, re.length() - 1);
        }
        return re;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls toNull on the adapter's mShopCarSpecPop if one exists, before the bus registration
        // is dropped.
        if (mAdapter != null && ((ShopCarAdapter) mAdapter).mShopCarSpecPop != null) {
            ((ShopCarAdapter) mAdapter).mShopCarSpecPop.toNull();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void check(boolean check) {
        isAllChose = check;
        if (check) {
            tvAllChose.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.xz), null, null, null);
        } else {
            tvAllChose.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.wxz), null, null, null);
        }
    }

    @Override
    public void onCarList(List<ShopCarListBean.ListBean.ItemsBean> carList) {
        // Adopts the caller's list as the selection, then sums qty × unitPrice. An empty qty
        // counts as 0 and an empty price as zero; qty must parse as an int, and the price is
        // trimmed before parsing.
        this.carList = carList;
        BigDecimal totalAmout = BigDecimal.ZERO;
        for (int i = 0; i < carList.size(); i++) {
            int num = 0;
            BigDecimal price = BigDecimal.ZERO;
            ShopCarListBean.ListBean.ItemsBean itemsBean = carList.get(i);
            String qty = StringUtil.ifNullReplace(itemsBean.getQty(), "");
            String unitPrice = StringUtil.ifNullReplace(itemsBean.getUnitPrice(), "");
            if (!TextUtils.isEmpty(qty)) {
                num = Integer.valueOf(qty);
            }
            if (!TextUtils.isEmpty(unitPrice)) {
                price = new BigDecimal(unitPrice.trim());
            }
            totalAmout = totalAmout.add(price.multiply(BigDecimal.valueOf(num)));
        }
        // doubleValue drops trailing zeros. For example, qty "2" at "19.90" gives 39.80, which is
        // shown as "¥39.8".
        tvTotalAmount.setText("¥" + totalAmout.doubleValue());
    }

    @Override
    public void onRefreshData() {
        // Reloads with doRefresh(1000), the same call used after a successful delete.
        doRefresh(1000);
    }
}
