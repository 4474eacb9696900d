/*
 * Hosts the second-hand house list inside SecondHandHouseFragment and adds search and map buttons
 * to the title bar. Optional "userId" and "Parameter" values from the launch bundle go to the
 * fragment, with a missing value turned into "". The search button opens SearchActivity as a
 * second-hand search with no keyword, and the map button opens MapActivityActivity with type "1".
 */
package com.fendatra.upwardnet.ui.home.secondhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.map.MapActivityActivity;
import com.fendatra.upwardnet.ui.home.search.SearchActivity;

/**
 * 二手房列表：标题栏带搜索和地图找房，列表和筛选在 SecondHandHouseFragment 里。
 * 从店铺进入时带 "userId"，只看该经纪人的房源；首页"置换"带 "Parameter"。
 */
public class SecondHandHouseActivity extends BaseActivity {

    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;

    private String mUserId;
    private String mParameter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // 首页直接进入时两者都没有
        mUserId = bundle.getString("userId");
        mParameter = bundle.getString("Parameter");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_second_hand_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("二手房");

        // The two title-bar images are hidden by default and are shown here as the search and map
        // buttons.
        imgFirst.setVisibility(View.VISIBLE);
        imgFirst.setImageResource(R.mipmap.ss);

        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.ditu);

        // The keyword, type ids and type arguments are always empty here; only the user id and the
        // parameter change the list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, SecondHandHouseFragment.newInstance("", "", "",
                        TextUtils.isEmpty(mUserId) ? "" : mUserId,
                        TextUtils.isEmpty(mParameter) ? "" : mParameter))
                .commit();
    }

    @OnClick({R.id.img_first, R.id.img_second})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_first: //搜索
                // The empty content means SearchActivity does not search on launch, and "100"
                // selects 二手房.
                bundle.putString("content", "");
                bundle.putString("type", "100");
                startActivity(bundle, SearchActivity.class);
                break;
            case R.id.img_second: //地图
                // Type "1" is the value this screen passes to the map page.
                bundle.putString("type", "1");
                startActivity(bundle, MapActivityActivity.class);
                break;
        }
    }
}
