/*
 * Details of the user's own new-house update, used to refill the edit form: the new-house listing
 * as an id-name pair, a title, content items and pictures. The nested types come from
 * MineSRHouseSourceDtBean.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

/**
 * 我的新房动态详情（编辑时回显）
 */
public class MineNewHouseManagerDtBean {

    /**
     * Holds the whole id-name pair for the new-house listing, not only its id.
     */
    private MineSRHouseSourceDtBean.TypeBean NewHouseId;//新房
    private String Title;//标题
    private List<MineSRHouseSourceDtBean.ContentsBean> Contents;//图文内容
    private List<MineSRHouseSourceDtBean.PicsBean> Pics;//图片

    public MineSRHouseSourceDtBean.TypeBean getNewHouseId() {
        return NewHouseId;
    }

    public String getTitle() {
        return Title;
    }

    public List<MineSRHouseSourceDtBean.ContentsBean> getContents() {
        return Contents;
    }

    public List<MineSRHouseSourceDtBean.PicsBean> getPics() {
        return Pics;
    }
}
