package com.renrotro.guanjia.widget.particle;

/**
 * What runs once a view's explosion has played.
 */
public interface InvokeMethod {
    void invokeMethod();
}
