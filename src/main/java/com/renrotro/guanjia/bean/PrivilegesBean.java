/*
 * Mutable holder for a plain list of privilege strings; the setter stores the given list reference
 * as is.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class PrivilegesBean {
    private List<String> privileges;

    public List<String> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<String> privileges) {
        this.privileges = privileges;
    }
}
