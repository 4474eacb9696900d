/*
 * Hosts a listing screen whose content fragment is picked from the launching bundle: the "type"
 * extra selects either a RentHouseFragment or a SecondHandHouseFragment given the "key" extra, and
 * the "title" extra becomes the screen title. Two header images act as shortcuts. One opens
 * SearchActivity with a type code chosen by comparing the title against fixed strings. The other
 * opens MapActivityActivity. init relies on the fields that onGetBundle fills.
 */
package com.fendatra.upwardnet.ui.home.renthouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.map.MapActivityActivity;
import com.fendatra.upwardnet.ui.home.search.SearchActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseFragment;

public class RentHouseActivity extends BaseActivity {
    /**
     * Accepted values of the "type" extra; any other value leaves R.id.fragment with no fragment.
     */
    public static final String RENT_TYPE = "1";
    public static final String OTHER_TYPE = "2";
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;

    private String mTypeIds;
    private String mTitle;
    private String mType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Any of these extras may be absent; mType and mTitle are compared against constants
        // later, so a missing value simply matches nothing.
        mTypeIds = bundle.getString("key");
        mTitle = bundle.getString("title");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rent_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);

        imgFirst.setVisibility(View.VISIBLE);
        imgFirst.setImageResource(R.mipmap.ss);

        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.ditu);

        //1:租房！2：其他
        if(RENT_TYPE.equals(mType)){
            // Passing two empty strings means no keyword filter, and because param2 is not "101"
            // the fragment keeps its filter bar and pull-to-refresh.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, RentHouseFragment.newInstance("",""))
                    .commit();
        }else if(OTHER_TYPE.equals(mType)){
            // The "key" extra becomes SecondHandHouseFragment's first argument; its other four
            // arguments are empty. replace drops whatever fragment already sits in R.id.fragment,
            // so the container never holds two.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, SecondHandHouseFragment.newInstance(mTypeIds, "", "", "", ""))
                    .commit();
        }

    }

    @OnClick({R.id.img_first, R.id.img_second})
    public void onViewClicked(View view) {
        // A fresh bundle on each click keeps extras from one shortcut out of the other.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_first: //搜索
                // Search always gets an empty "content". "type" is set only when mTitle equals one
                // of six fixed strings, so any other title, including null, opens search with no
                // type.
                bundle.putString("content", "");
                if("\u79df\u623f".equals(mTitle)){
                    bundle.putString("type", "101");
                }else if("\u5546\u94fa".equals(mTitle)){
                    bundle.putString("type", "103");
                }else if("\u5199\u5b57\u697c".equals(mTitle)){
                    bundle.putString("type", "104");
                }else if("\u522b\u5885".equals(mTitle)){
                    bundle.putString("type", "105");
                }else if("\u8f66\u4f4d".equals(mTitle)){
                    bundle.putString("type", "106");
                }else if("\u5382\u623f".equals(mTitle)){
                    bundle.putString("type", "107");
                }
                startActivity(bundle, SearchActivity.class);
                break;
            case R.id.img_second: //地图
                // The map screen always gets type "3", whatever mType or mTitle hold.
                bundle.putString("type", "3");
                startActivity(bundle, MapActivityActivity.class);
                break;
        }
    }
}
