/*
 * Binds one team member per row: the name, the first character of the name as an initial, the
 * mobile number, and the recommend and junior counts behind fixed labels.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;

import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.TeamListBean;

public class TeamInnerAdapter extends BaseQuickAdapter<TeamListBean.SonsBeanX.SonsBean, BaseViewHolder> {

    public TeamInnerAdapter() {
        super(R.layout.item_team_inner);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.SonsBeanX.SonsBean sonsBean) {
        // A null name becomes empty. The initial is set only when the name is non-empty, so
        // substring never runs on an empty string.
        String name = StringUtil.ifNullReplace(sonsBean.getName(), "");
        if (!TextUtils.isEmpty(name)) {
            String substring = name.substring(0, 1);
            helper.setText(R.id.tv_name_first, substring);
        }
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_phone, sonsBean.getMobile());
        helper.setText(R.id.tv_rec_num, "推荐：" + sonsBean.getRecommendCount());
        helper.setText(R.id.tv_junior_num, "下级：" + sonsBean.getOrganizationCount());
    }
}
