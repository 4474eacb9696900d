/*
 * Option pairing a key string with a display name. Both are mutable and null until set.
 */
package com.fendatra.upwardnet.bean;

/**
 * 类型选项（key和名称）
 */
public class PubSixTypeBean {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
