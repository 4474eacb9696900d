/*
 * Wraps one list of HouseAppraiseBean entries, stored and returned by reference and null until
 * setList is called.
 */
package fendatra.com.networklibrary.entity;

import java.util.List;

public class HouseAppraiseListBean {

    private List<HouseAppraiseBean> List;

    public void setList(List<HouseAppraiseBean> List) {
        this.List = List;
    }

    public List<HouseAppraiseBean> getList() {
        return List;
    }

}
