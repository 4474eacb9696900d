/*
 * Shows one followed user per row: an avatar, a name, the agency and phone line, a follow button
 * and a horizontal cert strip. The follow button's clicks go to the adapter's child-click
 * listener. Each bind creates a new layout manager and UserCertAdapter for the nested list. The
 * certs are passed through unfiltered.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.util.List;

import fendatra.com.networklibrary.entity.MineFocusListBean;
import fendatra.com.networklibrary.entity.UserCertListBean;

public class MineFocusAdapter extends BaseQuickAdapter<MineFocusListBean.ListBean, BaseViewHolder> {

    public MineFocusAdapter() {
        super(R.layout.item_mine_focus);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFocusListBean.ListBean item) {
        RecyclerView rv_cert = helper.getView(R.id.rv_cert);
        ImageView iv_header = helper.getView(R.id.iv_header);
        GlideImageLoader.create(iv_header).loadImage(item.getPicSrc(), R.drawable.default_image);
        helper.setText(R.id.tv_name, item.getName());
        // Joins agency name and phone with one space, for example "Agency 123".
        helper.setText(R.id.tv_from, item.getAgencyName() + " " + item.getTel());
        helper.addOnClickListener(R.id.tv_focus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_cert.setLayoutManager(linearLayoutManager);
        UserCertAdapter mUserCertAdapter = new UserCertAdapter();
        rv_cert.setAdapter(mUserCertAdapter);
        List<UserCertListBean> userCerts = item.getUserCerts();
        mUserCertAdapter.setNewData(userCerts);
    }
}
