package com.renrotro.guanjia.customview;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain themed dialog (the loading dialog and the bottom wheel dialogs).
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
