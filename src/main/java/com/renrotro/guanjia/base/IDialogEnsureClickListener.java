/*
 * Two-method callback for the ensure and cancel clicks of a dialog.
 */
package com.renrotro.guanjia.base;

public interface IDialogEnsureClickListener {
    void onEnsureClick();
    void onCancelClick();
}
