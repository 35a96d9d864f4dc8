/*
 * Builds one TextView per item in setLabels, keeps the items in data and chosen positions in
 * selected, and restyles every label in refresh after each change. A tap runs toggle, which
 * applies the select mode, then reports label, item and position to the listener. onMeasure and
 * onLayout run the same left-to-right wrap, so they must stay in step or labels land where no
 * height was measured.
 */
package com.renrotro.guanjia.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of text labels that wrap into rows. Labels can be tapped and, in SINGLE or MULTI mode,
 * selected (up to maxSelect in MULTI mode); getSelectLabels gives the selected positions.
 */
public class LabelsView extends ViewGroup {
    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private SelectType selectType = SelectType.NONE;
    /**
     * Zero or less means no cap; changing it neither trims the current selection nor redraws.
     */
    private int maxSelect;
    private int labelMinWidth, labelMinHeight;
    private int textColor = Color.DKGRAY;
    private Drawable labelBackground;
    private OnLabelClickListener listener;
    private final List<Object> data = new ArrayList<>();
    /**
     * Positions as Integers; SINGLE keeps at most one.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Eight dp converted to pixels, e.g. 16 at density 2.0, used for padding and spacing.
     */
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        selected.clear();
        refresh();
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinWidth(int width) {
        labelMinWidth = width;
        refresh();
    }

    public void setMinHeight(int height) {
        labelMinHeight = height;
        refresh();
    }

    public void setLabelTextColor(int color) {
        textColor = color;
        refresh();
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        labelBackground = drawable;
        refresh();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        data.clear();
        selected.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(gap * 2, gap, gap * 2, gap);
            // The provider is asked once per label, so later item changes show only after
            // setLabels runs again.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling first lets the listener read the new selection through
                    // getSelectLabels.
                    toggle(position);
                    if (listener != null) listener.onLabelClick(label, data.get(position), position);
                }
            });
            data.add(labels.get(i));
            addView(label);
        }
        refresh();
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    private void toggle(int position) {
        // Boxed so selected.remove takes the remove(Object) overload and drops this value, not
        // remove(int) dropping whatever sits at that index.
        Integer p = position;
        if (selectType == SelectType.SINGLE) {
            // Tapping the chosen label again keeps it chosen, since the list is refilled with the
            // same position.
            selected.clear();
            selected.add(p);
        } else if (selectType == SelectType.MULTI) {
            // At the cap, taps on unselected labels do nothing: with maxSelect 2 and {0, 3}
            // chosen, tapping 5 leaves {0, 3}. NONE skips both branches, so only the restyle runs.
            if (selected.contains(p)) selected.remove(p);
            else if (maxSelect <= 0 || selected.size() < maxSelect) selected.add(p);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean on = selected.contains(i);
            label.setMinWidth(labelMinWidth);
            label.setMinHeight(labelMinHeight);
            label.setSelected(on);
            label.setTextColor(on ? Color.WHITE : textColor);
            // A fresh drawable per label keeps each one's selected state its own, shown through
            // setSelected; without one, two fixed colours mark the state.
            if (labelBackground != null) label.setBackground(labelBackground.getConstantState().newDrawable());
            else label.setBackgroundColor(on ? Color.rgb(0x1B, 0xA2, 0xE1) : Color.rgb(0xEE, 0xEE, 0xEE));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measured with no limit, so a label keeps its natural width even if wider than the
            // row.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test lets an over-wide label start a row instead of pushing down an empty
            // one. With maxWidth 300, gap 16 and three labels 120 wide, x goes 0, 136, 272, and
            // 272 + 120 > 300 sends the third to a new row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Only an UNSPECIFIED parent gets the content width; EXACTLY and AT_MOST both take the
        // full given size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? widest : MeasureSpec.getSize(widthMeasureSpec);
        // The last row's top plus its tallest label plus padding; with no children only padding
        // remains.
        setMeasuredDimension(width, y + rowHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
