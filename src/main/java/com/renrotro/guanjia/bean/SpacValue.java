/*
 * Holds one key and value pair as Strings, read-only and Serializable; unset fields read null.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;

public class SpacValue implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
