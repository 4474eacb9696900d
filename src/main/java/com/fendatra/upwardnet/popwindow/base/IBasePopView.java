package com.fendatra.upwardnet.popwindow.base;

import android.app.Activity;
import android.view.View;

/**
 * Hooks a BasePopWindow subclass implements to supply its layout, animation and dim level.
 */
public  interface IBasePopView {
    /**
     * @param context 上下文对象（activity）
     * @return 获取当前布局
     */
    View getContentViewCus(Activity context);

    /**
     * @return 动画样式
     */
    int getAnimStyleCus();

    /**
     * @return 显示透明度
     */
    float getShowAlphaCus();

}
