/*
 * Plain holder for a name, a description, an int res and an AIDesEnum, with setters that return
 * this for chaining. It has no persistence and no Parcel support.
 */
package com.torneza.hziq.bean;

import com.torneza.hziq.util.AIDesEnum;

public class HomeQuestion {
    private String name,des;
    /**
     * An int with no range check, and 0 when never set.
     */
    private int res;
    private AIDesEnum desEnum;

    public String getDes() {
        return des;
    }

    public AIDesEnum getDesEnum() {
        return desEnum;
    }
    public HomeQuestion setDesEnum(AIDesEnum desEnum) {
        this.desEnum = desEnum;
        return this;
    }

    public HomeQuestion setDes(String des) {
        this.des = des;
        return this;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public HomeQuestion setName(String name) {
        this.name = name;
        return this;
    }

    public HomeQuestion setRes(int res) {
        this.res = res;
        return this;
    }
}
