/*
 * Holds two integer filters, a period code and a time value, on top of whatever ListParameter
 * supplies; each has a plain getter and setter with no checks.
 */
package fendatra.com.networklibrary.entity.params;

import com.calriRio.mvp.base.ListParameter;

/**
 * 交易收款详情列表
 */
public class GetInComeParams extends ListParameter {

    /**
     -收入详情页面
     0:自定义，1 今天
     3:自定义,4 本月
     5.自定义,6 本年
     自定义 7.本周
     */
    private int inComeType;
    /**
     有值表示选择时间查询
     时间戳
     */
    private int timeType;

    public int getInComeType() {
        return inComeType;
    }

    public void setInComeType(int inComeType) {
        this.inComeType = inComeType;
    }

    public int getTimeType() {
        return timeType;
    }

    /**
     * Any int is stored as given, with no range or sign check, and an unset field reads as 0.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
