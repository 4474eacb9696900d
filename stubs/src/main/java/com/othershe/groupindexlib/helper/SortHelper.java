package com.othershe.groupindexlib.helper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for GroupIndexLib (com.othershe.groupindexlib): 按首字母分组排序。
 * 没有拼音库：分组标签取 sortField 的首字符（英文字母转大写，空字段为 "#"），
 * 先按标签、再按整个字段排序，比较用中文 Collator（拉丁字母排在汉字前）。
 */
public abstract class SortHelper<T> {

    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    /**
     * 排序用的字段
     */
    public abstract String sortField(T t);

    public void sortByLetter(List<T> datas) {
        Collections.sort(datas, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                int result = mCollator.compare(getTag(o1), getTag(o2));
                if (result == 0) {
                    result = mCollator.compare(field(o1), field(o2));
                }
                return result;
            }
        });
    }

    /**
     * 每条数据的分组标签，与列表位置一一对应
     */
    public List<String> getTags(List<T> datas) {
        List<String> tags = new ArrayList<>();
        for (T t : datas) {
            tags.add(getTag(t));
        }
        return tags;
    }

    private String getTag(T t) {
        String field = field(t).trim();
        if (field.isEmpty()) {
            return "#";
        }
        return field.substring(0, field.offsetByCodePoints(0, 1)).toUpperCase(Locale.US);
    }

    private String field(T t) {
        String field = sortField(t);
        return field == null ? "" : field;
    }
}
