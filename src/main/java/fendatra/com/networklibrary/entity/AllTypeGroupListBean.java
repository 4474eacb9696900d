/*
 * A plain data holder groups dozens of named option lists, each a List of ItemBean, and gives
 * every list its own getter and setter that only read or write that field. Nothing here fills the
 * lists, checks them, or links one group to another, so whatever code builds an instance decides
 * which groups are present. Lists and items are shared by reference: a setter keeps the list it is
 * handed and a getter returns that same list. Any holder that edits a list or flips an item's
 * isCheck flag therefore changes what every other holder sees.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every list field null. A
 * group counts as absent until its setter runs, so callers must null-check any getter result
 * before iterating it.
 */
public class AllTypeGroupListBean {


    /**
     * Field order differs from accessor order below, and nothing in the class depends on either
     * order. A new group can go anywhere as long as it gets its own getter and setter pair.
     */
    private List<ItemBean> 金融标题;
    private List<ItemBean> 订单取消原因;
    private List<ItemBean> 商户主营类目;
    private List<ItemBean> 主装修类型;
    private List<ItemBean> 房源内容样式;
    private List<ItemBean> 产品列表排序;
    private List<ItemBean> 服务列表排序;
    private List<ItemBean> 装修列表排序;
    private List<ItemBean> 内容样式;
    /**
     * 楼龄 and 房源列表楼龄条件 are two separate lists with separate accessors, and no code here copies or
     * compares one against the other.
     */
    private List<ItemBean> 楼龄;
    private List<ItemBean> 系统文章类型;
    private List<ItemBean> 装修计算类型;
    private List<ItemBean> 写字楼出租配套;
    /**
     * 主大类 is an independent field, and no code here relates its items to the items of any other
     * group. Any hierarchy between groups is kept by callers, not by this class.
     */
    private List<ItemBean> 主大类;
    private List<ItemBean> 住宅出租方式;
    private List<ItemBean> 厂房门院类型;
    private List<ItemBean> 房源申请类型;
    private List<ItemBean> 院护类型;
    /**
     * 商品类型, 商品二级类型 and 商品三级类型 are three separate lists with no link kept between them. Replacing
     * one leaves the other two untouched, so callers that need them to agree must set all three
     * together.
     */
    private List<ItemBean> 商品三级类型;
    private List<ItemBean> 房源列表房型条件;
    private List<ItemBean> 新闻类型;
    /**
     * 服务类型扩展2 and 服务类型扩展 are distinct fields with distinct accessors, so writing one never changes
     * the other.
     */
    private List<ItemBean> 服务类型扩展2;
    private List<ItemBean> 别墅家电;
    private List<ItemBean> 别墅家具;
    private List<ItemBean> 家具配套;
    private List<ItemBean> 行业类型;
    private List<ItemBean> 商品二级类型;
    private List<ItemBean> 房源列表楼层条件;
    private List<ItemBean> 快递公司;
    private List<ItemBean> 商品类型;
    private List<ItemBean> 住宅家具;
    private List<ItemBean> 楼层;
    /**
     * Like every group, this list may be null, empty, or hold items with duplicate keys; the class
     * accepts any list exactly as given.
     */
    private List<ItemBean> 性别;
    private List<ItemBean> 商铺出租配套;
    private List<ItemBean> 房源列表排序;
    private List<ItemBean> 使用类型;
    private List<ItemBean> 出租押金方式;
    private List<ItemBean> 售后类型;
    private List<ItemBean> 供应商类型;
    private List<ItemBean> 房源列表楼龄条件;
    private List<ItemBean> 出售配套;
    private List<ItemBean> 房屋类型;
    private List<ItemBean> 住宅产权类型;
    private List<ItemBean> 金融二级类型;
    private List<ItemBean> 出租价格条件;
    private List<ItemBean> 需求期限;
    private List<ItemBean> 系统文章二级类型;
    private List<ItemBean> 金融申请类型;
    private List<ItemBean> 房源标题;
    private List<ItemBean> 新闻标签;
    private List<ItemBean> 金融类型;
    private List<ItemBean> 主服务类型;
    private List<ItemBean> 结构类型;
    private List<ItemBean> 朝向类型;
    private List<ItemBean> 临街类型;
    private List<ItemBean> 服务商类型;
    private List<ItemBean> 注册类型;
    private List<ItemBean> 车位类型;
    private List<ItemBean> 装修新闻标签;
    private List<ItemBean> 服务类型标签;
    private List<ItemBean> 付款方式;
    private List<ItemBean> 住宅分类;
    private List<ItemBean> 新闻来源;
    private List<ItemBean> 装修类型;
    private List<ItemBean> 服务价格单位;
    private List<ItemBean> 发布房源出售楼层条件;
    private List<ItemBean> 发布房源出售房型条件;
    private List<ItemBean> 住宅家电;
    private List<ItemBean> 租金单位;
    private List<ItemBean> 厂房行业要求;
    private List<ItemBean> 发布房源出售面积条件;
    private List<ItemBean> 住宅属性;
    private List<ItemBean> 推荐类型;
    private List<ItemBean> 装修新闻类型;
    private List<ItemBean> 家电配套;
    private List<ItemBean> 服务类型扩展;
    private List<ItemBean> 到访方法;
    private List<ItemBean> 发布房源出售价格条件;
    private List<ItemBean> 消防类型;
    private List<ItemBean> 服务类型;
    private List<ItemBean> 银行卡类型;

    /**
     * Returns the stored reference itself, not a copy. An add, remove or clear on the result
     * changes this bean's group directly.
     */
    public List<ItemBean> get银行卡类型() {
        return 银行卡类型;
    }

    /**
     * Keeps the caller's list as is, with no copy and no null check. Passing null resets the group
     * to absent, and later edits to the passed list still show through get银行卡类型.
     */
    public void set银行卡类型(List<ItemBean> 银行卡类型) {
        this.银行卡类型 = 银行卡类型;
    }

    public List<ItemBean> get服务类型() {
        return 服务类型;
    }

    public void set服务类型(List<ItemBean> 服务类型) {
        this.服务类型 = 服务类型;
    }

    public List<ItemBean> get消防类型() {
        return 消防类型;
    }

    public void set消防类型(List<ItemBean> 消防类型) {
        this.消防类型 = 消防类型;
    }

    public List<ItemBean> get发布房源出售价格条件() {
        return 发布房源出售价格条件;
    }

    public void set发布房源出售价格条件(List<ItemBean> 发布房源出售价格条件) {
        this.发布房源出售价格条件 = 发布房源出售价格条件;
    }

    public List<ItemBean> get到访方法() {
        return 到访方法;
    }

    public void set到访方法(List<ItemBean> 到访方法) {
        this.到访方法 = 到访方法;
    }

    public List<ItemBean> get服务类型扩展() {
        return 服务类型扩展;
    }

    public void set服务类型扩展(List<ItemBean> 服务类型扩展) {
        this.服务类型扩展 = 服务类型扩展;
    }

    public List<ItemBean> get家电配套() {
        return 家电配套;
    }

    public void set家电配套(List<ItemBean> 家电配套) {
        this.家电配套 = 家电配套;
    }

    public List<ItemBean> get装修新闻类型() {
        return 装修新闻类型;
    }

    public void set装修新闻类型(List<ItemBean> 装修新闻类型) {
        this.装修新闻类型 = 装修新闻类型;
    }

    public List<ItemBean> get推荐类型() {
        return 推荐类型;
    }

    public void set推荐类型(List<ItemBean> 推荐类型) {
        this.推荐类型 = 推荐类型;
    }

    public List<ItemBean> get住宅属性() {
        return 住宅属性;
    }

    public void set住宅属性(List<ItemBean> 住宅属性) {
        this.住宅属性 = 住宅属性;
    }

    public List<ItemBean> get发布房源出售面积条件() {
        return 发布房源出售面积条件;
    }

    public void set发布房源出售面积条件(List<ItemBean> 发布房源出售面积条件) {
        this.发布房源出售面积条件 = 发布房源出售面积条件;
    }

    public List<ItemBean> get厂房行业要求() {
        return 厂房行业要求;
    }

    public void set厂房行业要求(List<ItemBean> 厂房行业要求) {
        this.厂房行业要求 = 厂房行业要求;
    }

    public List<ItemBean> get租金单位() {
        return 租金单位;
    }

    public void set租金单位(List<ItemBean> 租金单位) {
        this.租金单位 = 租金单位;
    }

    public List<ItemBean> get住宅家电() {
        return 住宅家电;
    }

    public void set住宅家电(List<ItemBean> 住宅家电) {
        this.住宅家电 = 住宅家电;
    }

    public List<ItemBean> get发布房源出售房型条件() {
        return 发布房源出售房型条件;
    }

    public void set发布房源出售房型条件(List<ItemBean> 发布房源出售房型条件) {
        this.发布房源出售房型条件 = 发布房源出售房型条件;
    }

    public List<ItemBean> get发布房源出售楼层条件() {
        return 发布房源出售楼层条件;
    }

    public void set发布房源出售楼层条件(List<ItemBean> 发布房源出售楼层条件) {
        this.发布房源出售楼层条件 = 发布房源出售楼层条件;
    }

    public List<ItemBean> get服务价格单位() {
        return 服务价格单位;
    }

    public void set服务价格单位(List<ItemBean> 服务价格单位) {
        this.服务价格单位 = 服务价格单位;
    }

    public List<ItemBean> get装修类型() {
        return 装修类型;
    }

    public void set装修类型(List<ItemBean> 装修类型) {
        this.装修类型 = 装修类型;
    }

    public List<ItemBean> get新闻来源() {
        return 新闻来源;
    }

    public void set新闻来源(List<ItemBean> 新闻来源) {
        this.新闻来源 = 新闻来源;
    }

    public List<ItemBean> get住宅分类() {
        return 住宅分类;
    }

    public void set住宅分类(List<ItemBean> 住宅分类) {
        this.住宅分类 = 住宅分类;
    }

    public List<ItemBean> get付款方式() {
        return 付款方式;
    }

    public void set付款方式(List<ItemBean> 付款方式) {
        this.付款方式 = 付款方式;
    }

    public List<ItemBean> get服务类型标签() {
        return 服务类型标签;
    }

    public void set服务类型标签(List<ItemBean> 服务类型标签) {
        this.服务类型标签 = 服务类型标签;
    }

    public List<ItemBean> get装修新闻标签() {
        return 装修新闻标签;
    }

    public void set装修新闻标签(List<ItemBean> 装修新闻标签) {
        this.装修新闻标签 = 装修新闻标签;
    }

    public List<ItemBean> get车位类型() {
        return 车位类型;
    }

    public void set车位类型(List<ItemBean> 车位类型) {
        this.车位类型 = 车位类型;
    }

    public List<ItemBean> get注册类型() {
        return 注册类型;
    }

    public void set注册类型(List<ItemBean> 注册类型) {
        this.注册类型 = 注册类型;
    }

    public List<ItemBean> get服务商类型() {
        return 服务商类型;
    }

    public void set服务商类型(List<ItemBean> 服务商类型) {
        this.服务商类型 = 服务商类型;
    }

    public List<ItemBean> get临街类型() {
        return 临街类型;
    }

    public void set临街类型(List<ItemBean> 临街类型) {
        this.临街类型 = 临街类型;
    }

    public List<ItemBean> get朝向类型() {
        return 朝向类型;
    }

    public void set朝向类型(List<ItemBean> 朝向类型) {
        this.朝向类型 = 朝向类型;
    }

    public List<ItemBean> get结构类型() {
        return 结构类型;
    }

    public void set结构类型(List<ItemBean> 结构类型) {
        this.结构类型 = 结构类型;
    }

    /**
     * get主服务类型 and get服务类型 read two different fields, so a caller that wants both must fetch each
     * one.
     */
    public List<ItemBean> get主服务类型() {
        return 主服务类型;
    }

    public void set主服务类型(List<ItemBean> 主服务类型) {
        this.主服务类型 = 主服务类型;
    }

    public List<ItemBean> get金融类型() {
        return 金融类型;
    }

    public void set金融类型(List<ItemBean> 金融类型) {
        this.金融类型 = 金融类型;
    }

    public List<ItemBean> get新闻标签() {
        return 新闻标签;
    }

    public void set新闻标签(List<ItemBean> 新闻标签) {
        this.新闻标签 = 新闻标签;
    }

    public List<ItemBean> get房源标题() {
        return 房源标题;
    }

    public void set房源标题(List<ItemBean> 房源标题) {
        this.房源标题 = 房源标题;
    }

    public List<ItemBean> get金融申请类型() {
        return 金融申请类型;
    }

    public void set金融申请类型(List<ItemBean> 金融申请类型) {
        this.金融申请类型 = 金融申请类型;
    }

    public List<ItemBean> get系统文章二级类型() {
        return 系统文章二级类型;
    }

    public void set系统文章二级类型(List<ItemBean> 系统文章二级类型) {
        this.系统文章二级类型 = 系统文章二级类型;
    }

    public List<ItemBean> get需求期限() {
        return 需求期限;
    }

    public void set需求期限(List<ItemBean> 需求期限) {
        this.需求期限 = 需求期限;
    }

    public List<ItemBean> get出租价格条件() {
        return 出租价格条件;
    }

    public void set出租价格条件(List<ItemBean> 出租价格条件) {
        this.出租价格条件 = 出租价格条件;
    }

    public List<ItemBean> get金融二级类型() {
        return 金融二级类型;
    }

    public void set金融二级类型(List<ItemBean> 金融二级类型) {
        this.金融二级类型 = 金融二级类型;
    }

    public List<ItemBean> get住宅产权类型() {
        return 住宅产权类型;
    }

    public void set住宅产权类型(List<ItemBean> 住宅产权类型) {
        this.住宅产权类型 = 住宅产权类型;
    }

    public List<ItemBean> get房屋类型() {
        return 房屋类型;
    }

    public void set房屋类型(List<ItemBean> 房屋类型) {
        this.房屋类型 = 房屋类型;
    }

    public List<ItemBean> get出售配套() {
        return 出售配套;
    }

    public void set出售配套(List<ItemBean> 出售配套) {
        this.出售配套 = 出售配套;
    }

    public List<ItemBean> get房源列表楼龄条件() {
        return 房源列表楼龄条件;
    }

    public void set房源列表楼龄条件(List<ItemBean> 房源列表楼龄条件) {
        this.房源列表楼龄条件 = 房源列表楼龄条件;
    }

    public List<ItemBean> get供应商类型() {
        return 供应商类型;
    }

    public void set供应商类型(List<ItemBean> 供应商类型) {
        this.供应商类型 = 供应商类型;
    }

    public List<ItemBean> get售后类型() {
        return 售后类型;
    }

    public void set售后类型(List<ItemBean> 售后类型) {
        this.售后类型 = 售后类型;
    }

    /**
     * Example of the sharing rule: a screen keeps the list from get出租押金方式, then a later set出租押金方式
     * installs a new list. The screen still holds the old list, and only a fresh getter call sees
     * the replacement.
     */
    public List<ItemBean> get出租押金方式() {
        return 出租押金方式;
    }

    public void set出租押金方式(List<ItemBean> 出租押金方式) {
        this.出租押金方式 = 出租押金方式;
    }

    public List<ItemBean> get使用类型() {
        return 使用类型;
    }

    public void set使用类型(List<ItemBean> 使用类型) {
        this.使用类型 = 使用类型;
    }

    public List<ItemBean> get房源列表排序() {
        return 房源列表排序;
    }

    public void set房源列表排序(List<ItemBean> 房源列表排序) {
        this.房源列表排序 = 房源列表排序;
    }

    public List<ItemBean> get商铺出租配套() {
        return 商铺出租配套;
    }

    public void set商铺出租配套(List<ItemBean> 商铺出租配套) {
        this.商铺出租配套 = 商铺出租配套;
    }

    public List<ItemBean> get性别() {
        return 性别;
    }

    public void set性别(List<ItemBean> 性别) {
        this.性别 = 性别;
    }

    public List<ItemBean> get楼层() {
        return 楼层;
    }

    public void set楼层(List<ItemBean> 楼层) {
        this.楼层 = 楼层;
    }

    public List<ItemBean> get住宅家具() {
        return 住宅家具;
    }

    public void set住宅家具(List<ItemBean> 住宅家具) {
        this.住宅家具 = 住宅家具;
    }

    public List<ItemBean> get商品类型() {
        return 商品类型;
    }

    public void set商品类型(List<ItemBean> 商品类型) {
        this.商品类型 = 商品类型;
    }

    public List<ItemBean> get快递公司() {
        return 快递公司;
    }

    public void set快递公司(List<ItemBean> 快递公司) {
        this.快递公司 = 快递公司;
    }

    public List<ItemBean> get房源列表楼层条件() {
        return 房源列表楼层条件;
    }

    public void set房源列表楼层条件(List<ItemBean> 房源列表楼层条件) {
        this.房源列表楼层条件 = 房源列表楼层条件;
    }

    public List<ItemBean> get商品二级类型() {
        return 商品二级类型;
    }

    public void set商品二级类型(List<ItemBean> 商品二级类型) {
        this.商品二级类型 = 商品二级类型;
    }

    public List<ItemBean> get行业类型() {
        return 行业类型;
    }

    public void set行业类型(List<ItemBean> 行业类型) {
        this.行业类型 = 行业类型;
    }

    public List<ItemBean> get家具配套() {
        return 家具配套;
    }

    public void set家具配套(List<ItemBean> 家具配套) {
        this.家具配套 = 家具配套;
    }

    public List<ItemBean> get别墅家具() {
        return 别墅家具;
    }

    public void set别墅家具(List<ItemBean> 别墅家具) {
        this.别墅家具 = 别墅家具;
    }

    public List<ItemBean> get别墅家电() {
        return 别墅家电;
    }

    public void set别墅家电(List<ItemBean> 别墅家电) {
        this.别墅家电 = 别墅家电;
    }

    public List<ItemBean> get服务类型扩展2() {
        return 服务类型扩展2;
    }

    public void set服务类型扩展2(List<ItemBean> 服务类型扩展2) {
        this.服务类型扩展2 = 服务类型扩展2;
    }

    public List<ItemBean> get新闻类型() {
        return 新闻类型;
    }

    public void set新闻类型(List<ItemBean> 新闻类型) {
        this.新闻类型 = 新闻类型;
    }

    public List<ItemBean> get房源列表房型条件() {
        return 房源列表房型条件;
    }

    public void set房源列表房型条件(List<ItemBean> 房源列表房型条件) {
        this.房源列表房型条件 = 房源列表房型条件;
    }

    public List<ItemBean> get商品三级类型() {
        return 商品三级类型;
    }

    public void set商品三级类型(List<ItemBean> 商品三级类型) {
        this.商品三级类型 = 商品三级类型;
    }

    public List<ItemBean> get院护类型() {
        return 院护类型;
    }

    public void set院护类型(List<ItemBean> 院护类型) {
        this.院护类型 = 院护类型;
    }

    public List<ItemBean> get房源申请类型() {
        return 房源申请类型;
    }

    public void set房源申请类型(List<ItemBean> 房源申请类型) {
        this.房源申请类型 = 房源申请类型;
    }

    public List<ItemBean> get厂房门院类型() {
        return 厂房门院类型;
    }

    public void set厂房门院类型(List<ItemBean> 厂房门院类型) {
        this.厂房门院类型 = 厂房门院类型;
    }

    public List<ItemBean> get住宅出租方式() {
        return 住宅出租方式;
    }

    public void set住宅出租方式(List<ItemBean> 住宅出租方式) {
        this.住宅出租方式 = 住宅出租方式;
    }

    public List<ItemBean> get主大类() {
        return 主大类;
    }

    public void set主大类(List<ItemBean> 主大类) {
        this.主大类 = 主大类;
    }

    public List<ItemBean> get写字楼出租配套() {
        return 写字楼出租配套;
    }

    public void set写字楼出租配套(List<ItemBean> 写字楼出租配套) {
        this.写字楼出租配套 = 写字楼出租配套;
    }

    public List<ItemBean> get装修计算类型() {
        return 装修计算类型;
    }

    public void set装修计算类型(List<ItemBean> 装修计算类型) {
        this.装修计算类型 = 装修计算类型;
    }

    public List<ItemBean> get系统文章类型() {
        return 系统文章类型;
    }

    public void set系统文章类型(List<ItemBean> 系统文章类型) {
        this.系统文章类型 = 系统文章类型;
    }

    /**
     * Reads only 楼龄; the filter list 房源列表楼龄条件 must be fetched through its own getter.
     */
    public List<ItemBean> get楼龄() {
        return 楼龄;
    }

    public void set楼龄(List<ItemBean> 楼龄) {
        this.楼龄 = 楼龄;
    }

    public List<ItemBean> get内容样式() {
        return 内容样式;
    }

    public void set内容样式(List<ItemBean> 内容样式) {
        this.内容样式 = 内容样式;
    }

    public List<ItemBean> get装修列表排序() {
        return 装修列表排序;
    }

    public void set装修列表排序(List<ItemBean> 装修列表排序) {
        this.装修列表排序 = 装修列表排序;
    }

    public List<ItemBean> get服务列表排序() {
        return 服务列表排序;
    }

    public void set服务列表排序(List<ItemBean> 服务列表排序) {
        this.服务列表排序 = 服务列表排序;
    }

    public List<ItemBean> get产品列表排序() {
        return 产品列表排序;
    }

    public void set产品列表排序(List<ItemBean> 产品列表排序) {
        this.产品列表排序 = 产品列表排序;
    }

    public List<ItemBean> get房源内容样式() {
        return 房源内容样式;
    }

    public void set房源内容样式(List<ItemBean> 房源内容样式) {
        this.房源内容样式 = 房源内容样式;
    }

    /**
     * 主装修类型 and 装修类型 are stored apart, so setting one does not fill or clear the other.
     */
    public List<ItemBean> get主装修类型() {
        return 主装修类型;
    }

    public void set主装修类型(List<ItemBean> 主装修类型) {
        this.主装修类型 = 主装修类型;
    }

    public List<ItemBean> get商户主营类目() {
        return 商户主营类目;
    }

    public void set商户主营类目(List<ItemBean> 商户主营类目) {
        this.商户主营类目 = 商户主营类目;
    }

    public List<ItemBean> get订单取消原因() {
        return 订单取消原因;
    }

    public void set订单取消原因(List<ItemBean> 订单取消原因) {
        this.订单取消原因 = 订单取消原因;
    }

    public List<ItemBean> get金融标题() {
        return 金融标题;
    }

    /**
     * Same rule as every other setter: the reference is stored unchanged, with no copy, validation
     * or null check.
     */
    public void set金融标题(List<ItemBean> 金融标题) {
        this.金融标题 = 金融标题;
    }

    /**
     * One option entry, used as the element type of every group above. Being static, it can be
     * created without an AllTypeGroupListBean instance. Every String field starts null and isCheck
     * starts false.
     */
    public static class ItemBean {

        /**
         * Key, DisplayValue and GroupValue are plain strings with no checks. An item with a null
         * Key is accepted like any other, and two items in one list may share the same Key.
         */
        private String Key;
        private String DisplayValue;
        private String GroupValue;
        /**
         * The three picture slots are separate fields rather than an array. Each may be null on
         * its own, so callers must check each one before use.
         */
        private String PicSrc1;
        private String PicSrc2;
        private String PicSrc3;
        /**
         * OrderNum is stored as text, and the class does no ordering itself. Sorted as strings,
         * "10" comes before "9", so numeric order needs parsing first, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String OrderNum;
        private String CodeUse;
        private String Remark;
        /**
         * This is the only field with an initializer, so a newly built item is unchecked. The flag
         * lives on the item object, so an item placed in two lists shares one flag between them.
         */
        private boolean isCheck = false;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getDisplayValue() {
            return DisplayValue;
        }

        public void setDisplayValue(String DisplayValue) {
            this.DisplayValue = DisplayValue;
        }

        public String getGroupValue() {
            return GroupValue;
        }

        public void setGroupValue(String GroupValue) {
            this.GroupValue = GroupValue;
        }

        public String getPicSrc1() {
            return PicSrc1;
        }

        public void setPicSrc1(String PicSrc1) {
            this.PicSrc1 = PicSrc1;
        }

        public String getPicSrc2() {
            return PicSrc2;
        }

        public void setPicSrc2(String PicSrc2) {
            this.PicSrc2 = PicSrc2;
        }

        public String getPicSrc3() {
            return PicSrc3;
        }

        public void setPicSrc3(String PicSrc3) {
            this.PicSrc3 = PicSrc3;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getCodeUse() {
            return CodeUse;
        }

        public void setCodeUse(String CodeUse) {
            this.CodeUse = CodeUse;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Following the JavaBeans convention for booleans, the getter is isCheck() and the setter
         * is setCheck. The property is therefore named check, although the field is named isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Sets only this item's flag and never clears the other items in the same list, so
         * single-choice behaviour needs the caller to reset the rest. For example, in a list of
         * three where item 1 is already checked, setCheck(true) on item 2 leaves both items 1 and
         * 2 true.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

    }
}
