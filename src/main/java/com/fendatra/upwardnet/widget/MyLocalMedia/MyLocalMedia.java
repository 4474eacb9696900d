/*
 * Adds one settable id string to a LocalMedia entry. The id stays null until setId is called.
 */
package com.fendatra.upwardnet.widget.MyLocalMedia;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 带上传后文件id的图片/视频
 */
public class MyLocalMedia extends LocalMedia {

    private String id;//上传后服务器返回的文件id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
