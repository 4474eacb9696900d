/*
 * Shows one merchant per row: an avatar, a title, a display line, a dial action and a horizontal
 * strip of the creator's certifications. The creator bean read at the top of convert is shared by
 * both click listeners and the cert filter. Each bind builds a new nested layout manager and
 * UserCertAdapter for the cert RecyclerView, then feeds it a filtered copy of the creator's certs.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.utils.IMManager;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MerchantListBean;
import fendatra.com.networklibrary.entity.UserCertListBean;

public class MerchantAdapter extends BaseQuickAdapter<MerchantListBean.ListBean, BaseViewHolder> {


    public MerchantAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantListBean.ListBean item) {
        RecyclerView rv_cert = helper.getView(R.id.rv_cert);
        ImageView iv_header = helper.getView(R.id.iv_header);
        GlideImageLoader.create(iv_header).loadImage(item.getPicSrc(), R.drawable.default_image);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_from_phone, item.getLine1Display());
        final MerchantListBean.ListBean.CreateUserBean createUser = item.getCreateUser();
        // The message icon is hidden, while its click listener below is still attached.
        helper.getView(R.id.iv_message).setVisibility(View.GONE);
        helper.getView(R.id.iv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the creator's IM user id, name and picture through IMManager.
                IMManager mIMManager = new IMManager();
                mIMManager.openIm(mContext, createUser.getRongYunIMUserId(), createUser.getName(), createUser.getPicSrc());
            }
        });
        helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a creator do nothing on tap.
                if (createUser == null) {
                    return;
                }
                // ifNullReplace turns a null phone number into "", so the empty check below skips
                // dialing for both null and blank numbers.
                String tel = StringUtil.ifNullReplace(createUser.getTel(), "");
                if (!TextUtils.isEmpty(tel)) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call by
                    // itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.getCreateUser().getTel());
                    intent.setData(data);
                    ((BaseActivity) mContext).startActivity(intent);
                }
            }
        });
        // A new horizontal layout manager and cert adapter are set on every bind, so a recycled
        // row never keeps the previous merchant's cert list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_cert.setLayoutManager(linearLayoutManager);
        UserCertAdapter mUserCertAdapter = new UserCertAdapter();
        rv_cert.setAdapter(mUserCertAdapter);
        // An absent creator yields no certs; otherwise needs a non-null cert list; only certified entries are kept.
        List<UserCertListBean> list = createUser != null ? createUser.getUserCerts() : new ArrayList<UserCertListBean>();
        List<UserCertListBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UserCertListBean userCertListBean = list.get(i);
            if (userCertListBean.isIsCert()) {
                newList.add(userCertListBean);
            }
        }
        mUserCertAdapter.setNewData(newList);
    }
}
