/*
 * Builds a two-button AlertDialog inside a DialogFragment, taking its message from the fragment's
 * arguments. The positive button forwards to onEnsureClick and the negative to onCancelClick of
 * one stored listener.
 */
package com.renrotro.guanjia.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.renrotro.guanjia.base.IDialogEnsureClickListener;

/**
 * A confirm dialog showing the "message" argument. The listener may be set after show(): it is
 * read when a button is tapped.
 */
public class EnsureDialog extends DialogFragment {
    /**
     * The field is not saved in the instance state, so a recreated fragment has no listener until
     * one is set again.
     */
    private IDialogEnsureClickListener listener;

    public void setOnClickListener(IDialogEnsureClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments and a missing "message" key both yield an empty message, not null.
        String message = getArguments() == null ? "" : getArguments().getString("message", "");
        return new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener set, the tap only closes the dialog, as AlertDialog
                        // buttons do.
                        if (listener != null) listener.onEnsureClick();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancelClick();
                    }
                }).create();
    }
}
