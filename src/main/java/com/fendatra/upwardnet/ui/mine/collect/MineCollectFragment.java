/*
 * Provides a list page whose behaviour depends entirely on the string id in its arguments. The id
 * selects the adapter, sets the type in the list parameters, picks the bean class the response
 * JSON is parsed into, and picks the detail activity opened on a tap. Ids "9" and "8" share
 * ServiceAdapter and ServiceListBean but open different detail screens. For any other id,
 * createAdapter returns null and the load and click handlers do nothing. Data flows from
 * getListData through the presenter's loadData into onLoadDataSuccess, which passes the parsed
 * list to the base class's onLoadListSuccess.
 */
package com.fendatra.upwardnet.ui.mine.collect;

import android.os.Bundle;
import android.view.View;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.adapter.HomeHotArticleAdapter;
import com.fendatra.upwardnet.adapter.NewHouseAdapter;
import com.fendatra.upwardnet.adapter.NiceGoodsAdapter;
import com.fendatra.upwardnet.adapter.SecondHandHouseAdapter;
import com.fendatra.upwardnet.adapter.ServiceAdapter;
import com.fendatra.upwardnet.mvp.contract.MineCollectContract;
import com.fendatra.upwardnet.mvp.presenter.MineCollectPresenter;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceDetailActivity;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleDetailActivity;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.HotArticleBean;
import fendatra.com.networklibrary.entity.HotArticleListBean;
import fendatra.com.networklibrary.entity.NewHouseListBean;
import fendatra.com.networklibrary.entity.NiceGoodsListBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;
import fendatra.com.networklibrary.entity.ServiceListBean;

public class MineCollectFragment extends BaseListFragment<MineCollectPresenter, MineCollectContract.View> implements MineCollectContract.View, BaseQuickAdapter.OnItemClickListener {
    private String mId;
    private String mName;

    /**
     * Stores id and name in the fragment arguments, which the framework keeps across recreation.
     * onCreate reads them back from there.
     */
    public static MineCollectFragment newInstance(String id, String name) {
        MineCollectFragment fragment = new MineCollectFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, mId stays null, matches no id branch, and so leaves
        // createAdapter returning null.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            mName = getArguments().getString("name");
        }
    }

    /**
     * Registers this fragment as the item click listener after the base setup. onItemClick then
     * relies on the adapter holding items of the type that onLoadDataSuccess parsed for the same
     * id.
     */
    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Each id must pair with the adapter for the item type that onLoadDataSuccess produces. For
     * example, "15" gives NewHouseAdapter, which later receives NewHouseListBean.ListBean items.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        if ("7".equals(mId)) {
            return new HomeHotArticleAdapter();
        } else if ("5".equals(mId)) {
            return new NiceGoodsAdapter();
        } else if ("1".equals(mId)) {
            return new SecondHandHouseAdapter();
        } else if ("15".equals(mId)) {
            return new NewHouseAdapter();
        } else if ("9".equals(mId)) {
            return new ServiceAdapter();
        } else if ("8".equals(mId)) {
            return new ServiceAdapter();
        }
        return null;
    }


    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    /**
     * Builds a new ListParameter on each call and sets only its type, to mId, so the request type
     * is the same id that chose the adapter.
     */
    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setType(mId);
        return listParameter;
    }

    @Override
    protected MineCollectPresenter CreatePresenter() {
        return new MineCollectPresenter();
    }

    /**
     * Each branch parses the response into the bean class for the id and passes its getList()
     * result, with the code, to onLoadListSuccess. For example, "5" parses into NiceGoodsListBean
     * and passes its ListBean list on for NiceGoodsAdapter. "9" and "8" both parse into
     * ServiceListBean.
     */
    @Override
    public void onLoadDataSuccess(String code, BaseEntity baseEntity) {
        if ("7".equals(mId)) {
            HotArticleBean hotArticleBean = (HotArticleBean) baseEntity.jsonToObject(HotArticleBean.class);
            List<HotArticleListBean> list = hotArticleBean.getList();
            onLoadListSuccess(code, list);
        } else if ("5".equals(mId)) {
            NiceGoodsListBean niceGoodsListBean = (NiceGoodsListBean) baseEntity.jsonToObject(NiceGoodsListBean.class);
            List<NiceGoodsListBean.ListBean> list = niceGoodsListBean.getList();
            onLoadListSuccess(code, list);
        } else if ("1".equals(mId)) {
            SecondHandHouseListBean secondHandHouseListBean = (SecondHandHouseListBean) baseEntity.jsonToObject(SecondHandHouseListBean.class);
            List<SecondHandHouseListBean.ListBean> list = secondHandHouseListBean.getList();
            onLoadListSuccess(code, list);
        } else if ("15".equals(mId)) {
            NewHouseListBean newHouseListBean = (NewHouseListBean) baseEntity.jsonToObject(NewHouseListBean.class);
            List<NewHouseListBean.ListBean> list = newHouseListBean.getList();
            onLoadListSuccess(code, list);
        } else if ("9".equals(mId)) {
            ServiceListBean serviceListBean = (ServiceListBean) baseEntity.jsonToObject(ServiceListBean.class);
            List<ServiceListBean.ListBean> list = serviceListBean.getList();
            onLoadListSuccess(code, list);
        } else if ("8".equals(mId)) {
            ServiceListBean serviceListBean = (ServiceListBean) baseEntity.jsonToObject(ServiceListBean.class);
            List<ServiceListBean.ListBean> list = serviceListBean.getList();
            onLoadListSuccess(code, list);
        }
    }

    /**
     * Casts the tapped item at position to the same type loaded for this id. It then puts that
     * item's id under "id" in the bundle and starts the matching detail activity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        if ("7".equals(mId)) {
            HotArticleListBean item = (HotArticleListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, HotArticleDetailActivity.class);
        } else if ("5".equals(mId)) {
            NiceGoodsListBean.ListBean item = (NiceGoodsListBean.ListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, NiceGoodsDetailActivity.class);
        } else if ("1".equals(mId)) {
            SecondHandHouseListBean.ListBean item = (SecondHandHouseListBean.ListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, SecondHandHouseDetailActivity.class);
        } else if ("15".equals(mId)) {
            NewHouseListBean.ListBean item = (NewHouseListBean.ListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, NewHouseDetailActivity.class);
        } else if ("9".equals(mId)) {
            ServiceListBean.ListBean item = (ServiceListBean.ListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, DecorateDetailActivity.class);
        } else if ("8".equals(mId)) {
            ServiceListBean.ListBean item = (ServiceListBean.ListBean) adapter.getItem(position);
            bundle.putString("id", item.getId());
            startActivity(bundle, ServiceDetailActivity.class);
        }
    }
}
