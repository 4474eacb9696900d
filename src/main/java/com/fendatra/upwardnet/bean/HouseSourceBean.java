/*
 * Option holding an id and a display name as strings, both null until their setters run.
 */
package com.fendatra.upwardnet.bean;

/**
 * 选项（id和名称）
 */
public class HouseSourceBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
