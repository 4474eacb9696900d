/*
 * Shows a horizontal four-node step indicator with its first three nodes drawn bright and the last
 * dimmed. It also places PubCommonThreeFragment in the R.id.fragment container and passes it the
 * title, type and SaleResidenceBean taken from the launching bundle. onGetBundle fills the three
 * fields that init reads, so it has to run before init. The status-bar setup in onCreate needs
 * titleRootView to be bound already.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.bean.SaleResidenceBean;
import com.fendatra.upwardnet.ui.home.pub.pubCommon.PubCommonThreeFragment;

import java.util.ArrayList;
import java.util.List;

public class SaleResidenceThreeActivity extends BaseActivity {

    /**
     * Both views are assigned by SaleResidenceThreeActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * Created in initNodeData, so it stays null until init runs.
     */
    private SaleNodeAdapter mSaleNodeAdapter;

    private String mTitle, mType;
    private SaleResidenceBean mSaleResidenceBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // titleRootView must be bound by the time super.onCreate returns, because paddingSmart
        // uses it right after.
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing "title" or "type" key leaves null, and a missing "entity" leaves a null bean.
        // These nulls go straight to setTitle and to the fragment.
        mTitle = bundle.getString("title");
        mType = bundle.getString("type");
        mSaleResidenceBean = (SaleResidenceBean) bundle.getSerializable("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sale_residence_three;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        initNodeData();
        // replace removes any fragment already in R.id.fragment before adding the new one. commit
        // schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, PubCommonThreeFragment.newInstance(mTitle, mType, mSaleResidenceBean))
                .commit();
    }

    private void initNodeData() {
        // HORIZONTAL with reverse=false lays the four nodes out left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);

        // The adapter is attached while still empty, and setNewData at the end supplies the rows.
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        List<SaleNodeBean> nodeList = new ArrayList<>();

        // For each node, line1 and line2 pick the connector colours on either side of the circle.
        // Here node 1's leading line uses white50 and its trailing line uses white, so the row
        // starts dimmed.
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
        saleNodeBean2.setLine2Res(R.color.white);
        saleNodeBean2.setTextColor(R.color.white);
        saleNodeBean2.setName("房源描述");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
        // Node 3's trailing line switches to white50, which puts the bright-to-dim boundary after
        // the third node.
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white);
        saleNodeBean3.setName("上传图片");
        nodeList.add(saleNodeBean3);

        // Every resource on node 4 is a white50 or _50 variant, so this node is drawn entirely in
        // the dim style.
        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        nodeList.add(saleNodeBean4);


        // setNewData hands the four-element list to the adapter as its data.
        mSaleNodeAdapter.setNewData(nodeList);
    }
}
