/*
 * Project-center list adapter that inflates item_project for each ProjectListBean and binds no
 * data to it.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import fendatra.com.networklibrary.entity.ProjectListBean;

/**
 *  项目中心列表
 */
public class ProjectAdapter extends BaseQuickAdapter<ProjectListBean,BaseViewHolder> {

    public ProjectAdapter() {
        super(R.layout.item_project);
    }

    /**
     * Left empty, so each row shows the layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProjectListBean projectListBean) {
    }
}
