/*
 * Holds a fixed local table of home menu names, each paired with an icon resource, and looks up an
 * icon by menu name. getInstance creates a single instance on first use, its constructor fills the
 * table, and matchMenuRes scans the table on each call.
 */
package com.fendatra.upwardnet.utils;

import android.text.TextUtils;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HomeTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地维护的一份首页菜单图标
 */

public class LocalHomeMenuUtil {
    /**
     * Nineteen entries, in display order; some icons are shared between names, for example fw1,
     * hw1 and esf are each used twice.
     */
    private List<HomeTopBean> datas = new ArrayList<>();
    /**
     * Null until the first getInstance call creates the instance.
     */
    public static LocalHomeMenuUtil instance;

    private LocalHomeMenuUtil() {
        initData();
    }

    public static LocalHomeMenuUtil getInstance() {
        if (instance == null) {
            instance = new LocalHomeMenuUtil();
        }
        return instance;
    }

    private void initData() {
        // Clearing first means a repeated call rebuilds the table instead of adding a second copy.
        datas.clear();
        datas.add(new HomeTopBean(R.mipmap.esf, "二手房"));
        datas.add(new HomeTopBean(R.mipmap.zf, "租房"));
        datas.add(new HomeTopBean(R.mipmap.xf, "新房"));
        datas.add(new HomeTopBean(R.mipmap.sp, "商铺"));
        datas.add(new HomeTopBean(R.mipmap.xzl, "写字楼"));
        datas.add(new HomeTopBean(R.mipmap.biesu, "别墅"));
        datas.add(new HomeTopBean(R.mipmap.cw, "车位"));
        datas.add(new HomeTopBean(R.mipmap.cf, "厂房"));
        datas.add(new HomeTopBean(R.mipmap.zx, "装修"));
        datas.add(new HomeTopBean(R.mipmap.fw1, "服务"));
        datas.add(new HomeTopBean(R.mipmap.hw1, "商城"));
        datas.add(new HomeTopBean(R.mipmap.qg, "求购"));
        datas.add(new HomeTopBean(R.mipmap.qz, "求租"));
        datas.add(new HomeTopBean(R.mipmap.jr1, "金融"));
        datas.add(new HomeTopBean(R.mipmap.xq, "找小区"));
        datas.add(new HomeTopBean(R.mipmap.zsj, "找商家"));
        datas.add(new HomeTopBean(R.mipmap.fw1, "招聘"));
        datas.add(new HomeTopBean(R.mipmap.hw1, "建材"));
        datas.add(new HomeTopBean(R.mipmap.esf, "置换"));

    }

    //匹配该name返回对应的图标
    public int matchMenuRes(String name) {
        if (datas.size() == 0) {
            initData();
        }
        // The first entry's icon is the default, so an unknown or null name returns the esf icon;
        // for example "租房" returns zf and "abc" returns esf. The loop does not stop at a match, so
        // if two names were equal the later entry would win.
        int res = datas.get(0).getImagePaht();
        for (HomeTopBean homeTopBean : datas) {
            if (TextUtils.equals(name, homeTopBean.getName()))
                res = homeTopBean.getImagePaht();
        }
        return res;

    }

}
