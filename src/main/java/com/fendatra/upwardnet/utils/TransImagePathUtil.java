/*
 * Converts image lists into new media objects for the picture library.
 */
package com.fendatra.upwardnet.utils;

import com.fendatra.upwardnet.widget.MyLocalMedia.MyLocalMedia;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TransImagePathUtil {

    /**
     * Returns new MyLocalMedia objects that copy only path and id, so any other field keeps its
     * default. A null list throws NullPointerException.
     */
    public static List<MyLocalMedia> transImagePath1(List<MyLocalMedia> imgeList){
        List<MyLocalMedia> selectList = new ArrayList<>();
        for (MyLocalMedia image: imgeList
        ) {
            MyLocalMedia localMedia = new MyLocalMedia();
            localMedia.setPath(image.getPath());
            localMedia.setId(image.getId());
            selectList.add(localMedia);
        }
        return selectList;
    }

    /**
     * Wraps each path string in a new LocalMedia with only the path set, keeping input order.
     */
    public static List<LocalMedia> transImagePath(List<String> imgeList) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (String image: imgeList
        ) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(image);
            selectList.add(localMedia);
        }
        return selectList;
    }
}
