package com.renrotro.guanjia.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A swipe-menu list as tall as all its rows, for use inside a scrolling parent.
 */
public class NoscrollSwipeRecycleview extends SwipeMenuRecyclerView {
    public NoscrollSwipeRecycleview(Context context) {
        super(context);
    }

    public NoscrollSwipeRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
