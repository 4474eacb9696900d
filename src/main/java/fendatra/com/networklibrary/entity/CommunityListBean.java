/*
 * Residential community entry made of an id and a name, both readable and settable.
 */
package fendatra.com.networklibrary.entity;

/**
 * 小区
 */
public class CommunityListBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
