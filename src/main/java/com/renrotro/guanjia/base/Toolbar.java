/*
 * Subclass of the support-library Toolbar whose only addition is keeping the constructing Context
 * in mContext. All three constructors pass their arguments straight through to the parent.
 */
package com.renrotro.guanjia.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class Toolbar extends android.support.v7.widget.Toolbar {
    Context mContext;
    public Toolbar(Context context) {
        super(context);
        mContext = context;
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
}
