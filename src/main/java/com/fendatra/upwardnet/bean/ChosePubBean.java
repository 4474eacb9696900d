/*
 * Holds one publish-type option: an icon int kept under the imagePaht spelling, a name and a
 * grouping tag. All three are filled by setters after default construction.
 */
package com.fendatra.upwardnet.bean;

/**
 * 发布类型选项
 */
public class ChosePubBean {

    private int imagePaht;//图标
    private String name;//名称
    private String tag;//分组标签

    public int getImagePaht() {
        return imagePaht;
    }

    public void setImagePaht(int imagePaht) {
        this.imagePaht = imagePaht;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
