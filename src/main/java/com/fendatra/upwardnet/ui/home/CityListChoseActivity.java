/*
 * Lets the user pick a city, either from a fixed grid of popular cities or from a full list loaded
 * from the server and grouped by initial letter. A click in either list returns the chosen
 * ItemData under "entity" with RESULT_OK and closes the screen. init hides the search bar, fills
 * the grid, then starts the request. bindData sorts the server list by name, derives the letter
 * tags and feeds the same tags to the group headers, the dividers and the side bar index. Touching
 * the side bar shows the letter in the tip overlay and scrolls to that group.
 */
package com.fendatra.upwardnet.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HotCityListAdapter;
import com.fendatra.upwardnet.adapter.SlibarAdapter;
import com.fendatra.upwardnet.bean.ItemData;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemClickListener;
import com.othershe.groupindexlib.decoration.DivideItemDecoration;
import com.othershe.groupindexlib.decoration.GroupHeaderItemDecoration;
import com.othershe.groupindexlib.helper.SortHelper;
import com.othershe.groupindexlib.listener.OnSideBarTouchListener;
import com.othershe.groupindexlib.weiget.SideBar;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class CityListChoseActivity extends BaseActivity {


    /**
     * These views are filled by CityListChoseActivity_ViewBinding before init uses them.
     */
    @BindView(R.id.rl_search)
    RelativeLayout reSearch;
    @BindView(R.id.list_recycylerview)
    RecyclerView listRecycylerview;
    @BindView(R.id.hot_recycylerview)
    RecyclerView hotRecycylerview;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.tip)
    TextView tip;
    private HotCityListAdapter mHotCityListAdapter;

    /**
     * No extras are read; the screen works the same for every caller.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_city_list_chose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        reSearch.setVisibility(View.GONE);
        initHotList();
        loadData();
    }

    private void initHotList() {
        // Three columns that fill vertically, so the nine fixed cities form three rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        hotRecycylerview.setLayoutManager(staggeredGridLayoutManager);
        mHotCityListAdapter = new HotCityListAdapter();
        hotRecycylerview.setAdapter(mHotCityListAdapter);
        mHotCityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ItemData goes back to the caller as an extra under the key "entity".
                ItemData entity = (ItemData) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("entity", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // This list is fixed in code and shown before the server request runs; the server data
        // only feeds the lower list.
        List<ItemData> datas = new ArrayList<ItemData>();
        ItemData entity = new ItemData("北京");
        datas.add(entity);
        ItemData entity0 = new ItemData("上海");
        datas.add(entity0);
        ItemData entity1 = new ItemData("广州");
        datas.add(entity1);
        ItemData entity2 = new ItemData("深圳");
        datas.add(entity2);
        ItemData entity3 = new ItemData("西安");
        datas.add(entity3);
        ItemData entity4 = new ItemData("成都");
        datas.add(entity4);
        ItemData entity5 = new ItemData("南京");
        datas.add(entity5);
        ItemData entity6 = new ItemData("三亚");
        datas.add(entity6);
        ItemData entity7 = new ItemData("开封");
        datas.add(entity7);
        mHotCityListAdapter.setNewData(datas);

    }

    private void loadData() {
        // The loading indicator stays up from onStart to onFinish.
        AppApi.Api().GetCity()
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
                        Gson gson = new Gson();
                        // The extend field is parsed as a JSON array of ItemData; the TypeToken
                        // keeps the element type, which a plain List.class would lose.
                        List<ItemData> datas = gson.fromJson(bean.getExtend(), new TypeToken<List<ItemData>>() {
                        }.getType());
                        bindData(datas);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });

    }

    private void bindData(List<ItemData> datas) {
        // A null or empty result leaves the full list without an adapter.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // The helper sorts and groups by the value this returns, here the city name.
        SortHelper<ItemData> sortHelper = new SortHelper<ItemData>() {
            @Override
            public String sortField(ItemData entity) {
                //排序的字段，必须实现
                return entity.getName();
            }
        };

        // The tags are computed from the sorted list, so sorting has to come first or the headers,
        // dividers and side bar index would not match the item order.
        sortHelper.sortByLetter(datas);
        final List<String> tags = sortHelper.getTags(datas);
        SlibarAdapter selectAdapter = new SlibarAdapter(this, datas, false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listRecycylerview.setLayoutManager(layoutManager);
        // Decorations are added rather than replaced; bindData runs once per load, so only one set
        // is attached.
        listRecycylerview.addItemDecoration(new GroupHeaderItemDecoration(this)
                .setTags(tags)
                .setGroupHeaderHeight(30)
                .setGroupHeaderLeftPadding(20));
        listRecycylerview.addItemDecoration(new DivideItemDecoration()
                .setTags(tags));
        listRecycylerview.setAdapter(selectAdapter);
        // Uses the same result contract as the grid: "entity" with RESULT_OK, then finish.
        selectAdapter.setOnItemClickListener(new OnItemClickListener<ItemData>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, ItemData entity, int position) {
                Intent intent = new Intent();
                intent.putExtra("entity", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The side bar shares the tag list with the decorations, so each letter maps to a position
        // in the same ordering.
        sideBar.setOnSideBarTouchListener(tags, new OnSideBarTouchListener() {
            @Override
            public void onTouch(String tag, int postion) {
                tip.setVisibility(View.VISIBLE);
                tip.setText(tag);
                // The "↑" entry jumps to the top. For another letter, a position of -1 leaves the
                // list where it is; for example, a first match at position 5 puts item 5 at the
                // top with no offset.
                if ("↑".equals(tag)) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    if (postion != -1) {
                        layoutManager.scrollToPositionWithOffset(postion, 0);
                    }
                }
            }

            @Override
            public void onTouchEnd() {
                // The letter overlay shows only while the finger is on the side bar.
                tip.setVisibility(View.GONE);
            }
        });

    }

}
