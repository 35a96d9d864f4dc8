/*
 * Draws a row of equal-width text tabs, each underlined with a colored bar whose color depends on
 * whether it is selected. addTab appends tabs to an inner LinearLayout. A click goes through
 * setCurrentItem, which selects exactly one child, and then tells the listener. Line colors, line
 * height and text appearance are read from styled attributes when the bar is built, and setters
 * push new values to existing tabs. onMeasure splits the width among the tabs through mTabWidth,
 * which each tab reads while measuring itself.
 */
package com.renrotro.guanjia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotro.guanjia.R;

public class LineTabBar extends LinearLayout {

    private AttributeSet mAttrs = null;
    private int mDefStyle;

    /**
     * The pending posted runnable, kept so it can be removed on detach and posted again on attach.
     */
    private Runnable mTabSelector;
    private OnTabSelectedListener mTabSelectedListener;
    /**
     * -1 means nothing is selected; an index with no matching child leaves every tab unselected.
     */
    private int mSelectedTabIndex = -1;
    /**
     * Shared with UnderlineTextView.onMeasure; any value of zero or less keeps a tab's natural
     * width.
     */
    private int mTabWidth;

    private int mLineSelectedColor;
    private int mLineUnselectedColor;
    private int mLineHeight;
    private int mRsidTextAppearance = 0;

    /**
     * Tab lookups use child positions here, which match each tab's mIndex because tabs are only
     * appended.
     */
    private final LinearLayout mTabLayout;

    public interface OnTabSelectedListener {
        /**
         * lastTab is the tab selected before the click, or -1 if none was.
         */
        void onTabSelected(int selectTab, int lastTab);
    }

    @SuppressLint("AppCompatCustomView")
    private class UnderlineTextView extends TextView {
        /**
         * These shadow the outer fields; addTab overwrites them with the bar's values.
         */
        private int mLineSelectedColor = 0xFFff0000;
        private int mLineUnselectedColor = 0xFFffffff;
        private int mLineHeight = 0;
        private int mIndex = -1;

        public UnderlineTextView(Context context) {
            super(context);
        }

        public void setLineSelectedColor(int color) {
            mLineSelectedColor = color;
            updateUnderline();
        }

        public void setLineUnselectedColor(int color) {
            mLineUnselectedColor = color;
            updateUnderline();
        }

        public void setLineHeight(int height) {
            mLineHeight = height;
            updateUnderline();
        }

        /**
         * The bar's bounds use the measured width, which is 0 before the first measure, so
         * onMeasure calls this again once a width exists.
         */
        private void updateUnderline() {
            if (isSelected()) {
                ColorDrawable drawable = new ColorDrawable(mLineSelectedColor);
                drawable.setBounds(0, 0, getMeasuredWidth(), mLineHeight);
                setCompoundDrawables(null, null, null, drawable);
            } else {
                ColorDrawable drawable = new ColorDrawable(mLineUnselectedColor);
                drawable.setBounds(0, 0, getMeasuredWidth(), mLineHeight);
                setCompoundDrawables(null, null, null, drawable);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The first pass gives a measured width for the underline bounds; the second pass,
            // when a shared width is set, forces the tab to exactly that width.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            updateUnderline();
            if (mTabWidth > 0) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(mTabWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            // Refreshing after the state change makes the bar switch between the selected and
            // unselected colors.
            super.setSelected(selected);
            updateUnderline();
        }

        public int getIndex() {
            return mIndex;
        }
    }

    public LineTabBar(Context context) {
        this(context, null);
    }

    public LineTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiLineTabBarStyle);
    }

    public LineTabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mAttrs = attrs;
        mDefStyle = defStyle;
        // Indices 0 to 3 read line height, selected color, unselected color and text appearance,
        // with defaults of 5 px, opaque red, opaque white and no appearance.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineTabBar, defStyle, 0);
        mLineSelectedColor = array.getColor(1, 0xFFff0000);
        mLineUnselectedColor = array.getColor(2, 0xFFffffff);
        mLineHeight = array.getDimensionPixelSize(0, 5);
        mRsidTextAppearance = array.getResourceId(3, 0);
        array.recycle();
        setHorizontalScrollBarEnabled(false);
        mTabLayout = new LinearLayout(context, null);
        addView(mTabLayout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mTabSelectedListener = onTabSelectedListener;
    }

    public void setLineSelectedColor(int color) {
        mLineSelectedColor = color;
        final int childCount = mTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The cast holds because addTab is the only place children are added.
            final UnderlineTextView child = (UnderlineTextView) mTabLayout.getChildAt(i);
            if (null != child) {
                child.setLineSelectedColor(mLineSelectedColor);
            }
        }
    }

    public void setLineUnselectedColor(int color) {
        mLineUnselectedColor = color;
        final int childCount = mTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final UnderlineTextView child = (UnderlineTextView) mTabLayout.getChildAt(i);
            if (null != child) {
                child.setLineUnselectedColor(mLineUnselectedColor);
            }
        }
    }

    public void setLineHeight(int height) {
        mLineHeight = height;
        final int childCount = mTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final UnderlineTextView child = (UnderlineTextView) mTabLayout.getChildAt(i);
            if (null != child) {
                child.setLineHeight(mLineHeight);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean wasFillParentOrExactly = widthMode == MeasureSpec.EXACTLY;
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int childCount = mTabLayout.getChildCount();

        // Worked out before super.onMeasure because the tabs read it while being measured; e.g.
        // 900 px EXACTLY with 3 tabs gives 300 each, while one tab or UNSPECIFIED gives -1.
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            mTabWidth = widthSize / childCount;
        } else {
            mTabWidth = -1;
        }

        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        // With a fixed width that changed, reapplying the selection posts a new runnable that
        // reads the new tab positions.
        if (wasFillParentOrExactly && oldWidth != newWidth) {
            setCurrentItem(mSelectedTabIndex);
        }
    }

    private void animateToTab(final int position) {
        final View tabView = mTabLayout.getChildAt(position);
        // Removing the earlier runnable leaves only the latest selection pending.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                final int scrollPos = tabView.getLeft()
                        - (getWidth() - tabView.getWidth()) / 2;
                // Cleared once it runs so onAttachedToWindow does not post it again.
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removed it from the queue, so a selection still pending on detach
        // runs after reattach.
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    public void addTab(CharSequence text) {
        final UnderlineTextView tabView = new UnderlineTextView(getContext());
        // The current child count becomes the index, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        tabView.mIndex = mTabLayout.getChildCount();
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnderlineTextView view = (UnderlineTextView) v;
                int index = view.getIndex();
                int lastTab = mSelectedTabIndex;
                if (mSelectedTabIndex != index) {
                    setCurrentItem(index);
                }
                // After the branch above, mSelectedTabIndex always equals index. The listener
                // therefore fires on every click, with the previously selected tab as lastTab.
                if (null != mTabSelectedListener && mSelectedTabIndex == index) {
                    mTabSelectedListener.onTabSelected(index, lastTab);
                }
            }

        });
        tabView.setText(text);
        tabView.setTextAppearance(getContext(), mRsidTextAppearance);
        tabView.setLineHeight(mLineHeight);
        tabView.setLineSelectedColor(mLineSelectedColor);
        tabView.setLineUnselectedColor(mLineUnselectedColor);
        tabView.setGravity(Gravity.CENTER);
        // MATCH_PARENT with weight 1 shares the row equally; the exact width from onMeasure takes
        // over when mTabWidth is set.
        LinearLayout.LayoutParams tabParens = new LinearLayout.LayoutParams
                (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                        , Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tabParens.weight = 1;
        mTabLayout.addView(tabView, tabParens);
        // Applies a selection made before this tab existed, e.g. setCurrentItem(2) called while
        // only two tabs were present.
        if (mSelectedTabIndex == tabView.mIndex) {
            setCurrentItem(mSelectedTabIndex);
        }
        requestLayout();
    }

    public int getCurrentItem() {
        return mSelectedTabIndex;
    }

    public void setCurrentItem(final int item) {
        // Stored before the loop so a later addTab or re-measure can reapply it even when no child
        // has this index yet.
        mSelectedTabIndex = item;
        final int tabCount = mTabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = mTabLayout.getChildAt(i);
            final boolean isSelected = (i == item);
            child.setSelected(isSelected);
            // Only the matching child posts a runnable, so at most one is queued per call.
            if (isSelected) {
                animateToTab(item);
            }
        }
        requestLayout();
    }

}
