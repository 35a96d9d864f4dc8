/*
 * Runtime-retained method annotation carrying one int id, which reflection can read while running.
 */
package com.renrotro.guanjia.MVP.fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface XXX {
    int id();
}
