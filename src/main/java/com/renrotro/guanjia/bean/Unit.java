/*
 * Holds a unit_name with an int unit_type, read-only; unset fields read null and 0.
 */
package com.renrotro.guanjia.bean;

public class Unit {
    private String unit_name;
    private int unit_type;

    public String getUnit_name() {
        return unit_name;
    }

    public int getUnit_type() {
        return unit_type;
    }
}
