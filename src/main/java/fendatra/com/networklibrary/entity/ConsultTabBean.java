/*
 * Tab entry made of an id and a display name, both readable and settable.
 */
package fendatra.com.networklibrary.entity;

/**
 * 标签页（id和名称）
 */
public class ConsultTabBean {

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
