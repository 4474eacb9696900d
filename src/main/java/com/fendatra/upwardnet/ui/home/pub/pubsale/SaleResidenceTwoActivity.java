/*
 * Shows a horizontal four-node step indicator with the first two nodes bright and the last two
 * dimmed. It places PubCommonTwoFragment in the R.id.fragment container with the title, type and
 * SaleResidenceBean taken from the launching bundle. onGetBundle must fill those fields before
 * init reads them. onCreate adjusts the keyboard handling and then the status bar, which uses the
 * bound titleRootView.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubCommonTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class SaleResidenceTwoActivity extends BaseActivity {

    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * Created in initNodeData and stays null before init.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    private SaleResidenceBean mSaleResidenceBean;
    private String mType, mTitle;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing keys leave nulls here. The bean, type and title are passed on unchecked to
        // setTitle and to the fragment.
        mSaleResidenceBean = (SaleResidenceBean) bundle.getSerializable("entity");
        mType = bundle.getString("type");
        mTitle = bundle.getString("title");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_residence_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the status-bar builder, on the activity after super.onCreate has finished.
        SoftHideKeyBoardUtil.assistActivity(this);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        initNodeData();
        // replace swaps out whatever fragment is in R.id.fragment, and commit queues the
        // transaction rather than executing it immediately.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, PubCommonTwoFragment.newInstance(mTitle, mType, mSaleResidenceBean))
                .commit();
    }

    private void initNodeData() {
        // Horizontal and not reversed, so the nodes appear left to right in the order they are
        // added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);

        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        List<SaleNodeBean> nodeList = new ArrayList<>();

        // Node 1 has a white50 leading line and a white trailing line, as in the third step. The
        // difference from that step appears on node 2.
        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("基本信息");
        nodeList.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
        // Node 2's trailing line is white50, so the highlight ends after the second node. In the
        // third step this line is white and the change comes one node later.
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white);
        saleNodeBean2.setName("房源描述");
        nodeList.add(saleNodeBean2);

        // Nodes 3 and 4 use only the white50 and _50 resources, so both are drawn as steps not yet
        // reached.
        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("上传图片");
        nodeList.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        nodeList.add(saleNodeBean4);


        // The adapter was attached empty, and this call supplies all four rows at once.
        mSaleNodeAdapter.setNewData(nodeList);
    }
}
