/*
 * Shows the six property types a buy request can be posted under and opens the matching first-step
 * screen for the tapped type. initView inflates the type picker layout and sets its heading, and
 * initData fills the adapter with six fixed name and key pairs. onItemClick then maps the tapped
 * row to an activity by its position. The chosen type's key travels to that activity in a bundle
 * under "key". Every tap closes the popup, and the host must be a BaseActivity, since the next
 * screen is started through a cast to it.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleTypeChoseAdapter;
import com.fendatra.upwardnet.bean.PubSixTypeBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyOfficeOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyParkingOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyPlantOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyResidenceOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyStoreOneActivity;
import com.fendatra.upwardnet.ui.home.pub.pubasktobuy.AskToBuyVillaOneActivity;

import java.util.ArrayList;
import java.util.List;

public class AskToBuyTypeChosePop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener {


	private RecyclerView mRecyclerView;
	private TextView tvCancel;

	private SaleTypeChoseAdapter mSaleTypeChoseAdapter;
	private TextView tvType;

	public AskToBuyTypeChosePop() {
	}

	@Override
	public View getContentViewCus(Activity mContext) {
		View contentView = initView(mContext);
		initData();
		return contentView;
	}

	/**
	 * The heading text replaces whatever the layout shows by default. The cancel text only
	 * dismisses.
	 */
	private View initView(Activity mContext) {

		View contentView = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
		tvType = contentView.findViewById(R.id.tv_type);
		tvType.setText("选择发布求购的类型");
		mRecyclerView = contentView.findViewById(R.id.recyclerView);
		tvCancel = contentView.findViewById(R.id.tv_cancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mSaleTypeChoseAdapter = new SaleTypeChoseAdapter();
		mRecyclerView.setAdapter(mSaleTypeChoseAdapter);
		mSaleTypeChoseAdapter.setOnItemClickListener(this);

		return contentView;
	}

	private void initData() {
		// The order of this list is a contract with onItemClick: index 0 is 住宅, 1 别墅, 2 商铺, 3 写字楼,
		// 4 车位 and 5 厂房. Adding, removing or moving an entry shifts which screen each row opens.
		List<PubSixTypeBean> mData = new ArrayList<>();

		PubSixTypeBean pubSixTypeBean = new PubSixTypeBean();
		pubSixTypeBean.setName("住宅");
		pubSixTypeBean.setKey("925dbf85-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean);

		PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
		pubSixTypeBean1.setName("别墅");
		pubSixTypeBean1.setKey("927a71cf-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean1);

		PubSixTypeBean pubSixTypeBean2 = new PubSixTypeBean();
		pubSixTypeBean2.setName("商铺");
		pubSixTypeBean2.setKey("9274be18-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean2);

		PubSixTypeBean pubSixTypeBean3 = new PubSixTypeBean();
		pubSixTypeBean3.setName("写字楼");
		pubSixTypeBean3.setKey("9275e49a-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean3);

		PubSixTypeBean pubSixTypeBean4 = new PubSixTypeBean();
		pubSixTypeBean4.setName("车位");
		pubSixTypeBean4.setKey("927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean4);

		PubSixTypeBean pubSixTypeBean5 = new PubSixTypeBean();
		pubSixTypeBean5.setName("厂房");
		pubSixTypeBean5.setKey("927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
		mData.add(pubSixTypeBean5);
		// The adapter is created in initView, which getContentViewCus runs before this method, so
		// the check passes on that path.
		if (mSaleTypeChoseAdapter != null) {
			mSaleTypeChoseAdapter.setNewData(mData);
		}
	}

	@Override
	public int getAnimStyleCus() {
		return 0;
	}

	@Override
	public float getShowAlphaCus() {
		return 0.7f;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Rows come only from initData, so the cast holds. For example, tapping row 3 (写字楼) puts
		// that bean's key under "key" and opens AskToBuyOfficeOneActivity through the host's
		// startActivity(bundle, class).
		PubSixTypeBean item = (PubSixTypeBean) adapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("key", item.getKey());
		if (position == 0) {
			//住宅
			((BaseActivity) mContext).startActivity(bundle, AskToBuyResidenceOneActivity.class);
		} else if (1 == position) {
			//别墅
			((BaseActivity) mContext).startActivity(bundle, AskToBuyVillaOneActivity.class);

		} else if (2 == position) {
			//商铺
			((BaseActivity) mContext).startActivity(bundle, AskToBuyStoreOneActivity.class);

		} else if (3 == position) {
			//写字楼
			((BaseActivity) mContext).startActivity(bundle, AskToBuyOfficeOneActivity.class);

		} else if (4 == position) {
			//车位
			((BaseActivity) mContext).startActivity(bundle, AskToBuyParkingOneActivity.class);

		} else if (5 == position) {
			//厂房
			((BaseActivity) mContext).startActivity(bundle, AskToBuyPlantOneActivity.class);
		}
		// Closes the popup once the next screen has been requested.
		dismiss();
	}


}
