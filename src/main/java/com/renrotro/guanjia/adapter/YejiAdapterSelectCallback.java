/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.renrotro.guanjia.adapter;

public interface YejiAdapterSelectCallback {
}
