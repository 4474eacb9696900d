/*
 * Holds the list of map entries, each a HouseMapListBean; getList returns the stored reference,
 * which is null until set.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HouseMapBean {


    private List<HouseMapListBean> List;

    public List<HouseMapListBean> getList() {
        return List;
    }

    public void setList(List<HouseMapListBean> List) {
        this.List = List;
    }
}
