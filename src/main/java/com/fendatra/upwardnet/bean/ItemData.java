/*
 * Serializable city entry built from a name alone. Id has no setter here, so getId gives null for
 * these objects.
 */
package com.fendatra.upwardnet.bean;

import java.io.Serializable;

/**
 * 城市
 */
public class ItemData implements Serializable {

    private String Id;
    private String Name;

    public ItemData(String name) {
        Name = name;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
