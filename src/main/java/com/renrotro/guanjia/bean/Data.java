/*
 * Mutable holder for one labeled value: an int color, a name, a percent kept as text and a numeric
 * amount, all set and read through plain accessors.
 */
package com.renrotro.guanjia.bean;

public class Data {
    private int color;
    private String name;
    /**
     * percent is a String that is independent of num, so setting one does not update the other.
     */
    private String percent;
    private double num;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
