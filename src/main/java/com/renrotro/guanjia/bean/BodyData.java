package com.renrotro.guanjia.bean;

/**
 * A request body: JSON text that is sent as it is.
 */
public class BodyData {
    private final String json;

    public BodyData(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
