/*
 * Lets the user choose a delegation kind from two lists and opens the matching form. The left list
 * shows four request kinds and marks the passed-in position. The right list shows six property
 * kinds. Tapping a right item builds a title from both labels. It passes both positions and the
 * title to DelegaSaleCommonActivity for left positions 0 and 1, or to DelegaBuyRentActivity for 2
 * and 3.
 */
package com.fendatra.upwardnet.ui.home.pub.delegation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.DelegaChoseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 选择委托界面
 * </pre>
 */
public class DelegaChoseActivity extends BaseActivity {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private DelegaChoseAdapter mDelegaChoseLeftAdapter;
    private DelegaChoseAdapter mDelegaChoseRightAdapter;
    /**
     * Read from the incoming bundle and forwarded as leftPosition; it also indexes the four left
     * labels.
     */
    private int mLeftPosition;
    private String mLeftTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The incoming key is position, unlike the leftPosition key this screen sends onward; a
        // missing key reads as 0.
        mLeftPosition = bundle.getInt("position");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_delega_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("新增委托");
        // initLeftData must follow initView because it fills the adapter initView creates, and it
        // sets mLeftTitle, which the right-list click handler reads.
        initView();
        initLeftData();
        initRightData();
    }

    private void initView() {
        //左侧
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView1.setLayoutManager(leftLayoutManager);
        // The left list gets no click listener here, so its marked item stays the one passed in.
        mDelegaChoseLeftAdapter = new DelegaChoseAdapter(DelegaChoseAdapter.leftType);
        recyclerView1.setAdapter(mDelegaChoseLeftAdapter);

        //右侧
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView2.setLayoutManager(rightLayoutManager);
        mDelegaChoseRightAdapter = new DelegaChoseAdapter(DelegaChoseAdapter.rightType);
        recyclerView2.setAdapter(mDelegaChoseRightAdapter);
        mDelegaChoseRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String rightTitle;
                // Indexes 2 and 4 use a shorter label than their list text; other indexes use the
                // list text itself.
                if (2 == position) {
                    rightTitle = "别墅";
                } else if (4 == position) {
                    rightTitle = "厂房";
                } else {
                    rightTitle = (String) adapter.getItem(position);
                }
                // Example: left position 2 and right position 3 give 求购委托-写字楼.
                String title = String.format("%s-%s", mLeftTitle, rightTitle);

                Bundle bundle = new Bundle();
                bundle.putInt("leftPosition", mLeftPosition);
                // These key names match what DelegaBuyRentActivity reads in onGetBundle.
                bundle.putInt("rightPosition", position);
                bundle.putString("title", title);
                // Any other left position opens nothing.
                if (0 == mLeftPosition || 1 == mLeftPosition) {
                    startActivity(bundle, DelegaSaleCommonActivity.class);
                } else if (2 == mLeftPosition || 3 == mLeftPosition) {
                    startActivity(bundle, DelegaBuyRentActivity.class);
                }


            }
        });

    }

    private void initLeftData() {
        List<String> mLeftData = new ArrayList<>();
        mLeftData.add("出售委托");
        mLeftData.add("出租委托");
        mLeftData.add("求购委托");
        mLeftData.add("求租委托");
        mDelegaChoseLeftAdapter.setNewData(mLeftData);
        mDelegaChoseLeftAdapter.setPosition(mLeftPosition);
        // mLeftTitle is the label at the incoming position and is the left half of every title
        // built by the click handler.
        mLeftTitle = mDelegaChoseLeftAdapter.getItem(mLeftPosition);
    }

    private void initRightData() {
        List<String> mRightData = new ArrayList<>();
        // This order fixes the right positions that DelegaBuyRentActivity maps to a type id and
        // hidden rows.
        mRightData.add("住宅");
        mRightData.add("商铺");
        mRightData.add("别墅/自建房");
        mRightData.add("写字楼");
        mRightData.add("厂房/仓库");
        mRightData.add("车位");
        mDelegaChoseRightAdapter.setNewData(mRightData);


    }

}
