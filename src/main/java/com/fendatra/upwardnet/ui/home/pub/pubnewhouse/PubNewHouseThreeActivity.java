/*
 * Shows the third step of the publish-new-house flow: a four-step indicator with the first three
 * steps lit, above a PubCommonThreeFragment in R.id.fragment. onGetBundle reads "title", "type"
 * and a SaleResidenceBean under "entity", and init passes the title and entity on to the fragment.
 * Like step one, onCreate pads the title bar for an immersive status bar.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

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

public class PubNewHouseThreeActivity extends BaseActivity {

    private SaleNodeAdapter mSaleNodeAdapter;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    /**
     * Data collected in the earlier steps, handed unchanged to the fragment.
     */
    private SaleResidenceBean mSaleResidenceBean;
    private String mType;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing extras leave these fields null, and the null values reach the fragment as they
        // are.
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
        setTitle("发布新房");

        initNodeData();
        // The fragment receives the title, a fixed "25" and the entity; mType is not part of its
        // arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, PubCommonThreeFragment.newInstance(mTitle,"25",mSaleResidenceBean))
                .commit();
    }

    private void initNodeData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Steps one to three get the solid circle and white text. Lines between lit steps are
        // white, while the line leaving step three and all of step four are dimmed, which marks
        // step three as the current one.
        List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("选择项目");
        saleNodeBeans.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean2.setLine2Res(R.color.white);
        saleNodeBean2.setTextColor(R.color.white);
        saleNodeBean2.setName("编辑项目");
        saleNodeBeans.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white);
        saleNodeBean3.setName("上传图片");
        saleNodeBeans.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        saleNodeBeans.add(saleNodeBean4);

        // Replaces the adapter's list with the four nodes.
        mSaleNodeAdapter.setNewData(saleNodeBeans);
    }
}
