/*
 * Shows a screen with an end-side drawer where the user picks a start date and an end date or
 * chooses one of several quick ranges; every click arrives through the ButterKnife binding in
 * onClick, and most clicks just close the drawer. Tapping either date row opens a bottom dialog of
 * year, month and day wheels. Their listeners keep the shared year, month and day fields in step,
 * and the confirm button writes those fields back to the tapped text view. The drawer's confirm
 * action checks that both dates are filled, rebuilds them as zero-padded midnight timestamps and
 * closes the drawer. A point hit test, a nested-scroll contract, a layout that shifts itself
 * before its scrolling child, and a RecyclerView decoration sit alongside.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.customview.CustomDialog;

public class Main2Activity extends BaseActivity {

    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Holds the single date dialog. showDateDialog replaces it on each call, and the dialog's
     * close and confirm buttons dismiss it.
     */
    CustomDialog customDialog;
    TextView tvClose;
    TextView tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * The current wheel selection as strings, shared by the three wheel listeners and the confirm
     * button; they are seeded each time a dialog opens, and the year and month values must be
     * numeric because the listeners parse them.
     */
    String year;
    String month;
    String day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main2);
        // bind has to come after setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Apart from the two date rows, which open the picker, and tv_right_txt, which validates
     * first, each case only closes the end-side drawer.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.tv_right_txt, R.id.jintian, R.id.zuotian, R.id.benyue, R.id.jinqitian, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.benyue:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jinqitian:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jintian:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.ll_endtime:
                //时间选择器
                showDateDialog(tv_endtime);

                break;
            case R.id.ll_starttime:
                //时间选择器
                showDateDialog(tv_starttime);
                break;
            case R.id.tv_right_txt:
                // An empty start or end date stops here with a toast and leaves the drawer open.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }

                String s1 = tv_starttime.getText().toString();
                String s2 = tv_endtime.getText().toString();

                // Each date text is expected to have at least three dash-separated parts, which is
                // the shape the dialog's confirm button writes; with fewer parts the indexing
                // below throws. These locals shadow the year, month and day fields, so the dialog
                // state is not touched.
                String[] sNew = s1.split("-");
                String year = "";
                String month = "";
                String day = "";
                // A part that fails its length check stays empty: a year not four characters long,
                // or a month or day longer than two characters, becomes an empty segment in the
                // result.
                if (sNew[0].length() == 4) {
                    year = sNew[0];
                }
                // Single-digit parts are zero-padded because the dialog writes them unpadded:
                // month 3 and day 7 become 03 and 07, while 12 stays 12, giving a string shaped
                // like YYYY-03-07 00:00:00.
                if (sNew[1].length() == 1) {
                    month = "0" + sNew[1];
                } else if (sNew[1].length() == 2) {
                    month = sNew[1];
                }
                if (sNew[2].length() == 1) {
                    day = "0" + sNew[2];
                } else if (sNew[2].length() == 2) {
                    day = sNew[2];
                }

                String date = year + "-" + month + "-" + day + " " + "00:00:00";

                // The end date goes through the same padding steps into date1.
                String[] sNew1 = s2.split("-");
                String year1 = "";
                String month1 = "";
                String day1 = "";
                if (sNew1[0].length() == 4) {
                    year1 = sNew1[0];
                }
                if (sNew1[1].length() == 1) {
                    month1 = "0" + sNew1[1];
                } else if (sNew1[1].length() == 2) {
                    month1 = sNew1[1];
                }
                if (sNew1[2].length() == 1) {
                    day1 = "0" + sNew1[2];
                } else if (sNew1[2].length() == 2) {
                    day1 = sNew1[2];
                }

                String date1 = year1 + "-" + month1 + "-" + day1 + " " + "00:00:00";
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.zuotian:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the date dialog and, on confirm, writes "year-month-day" into textView.
     */
    public void showDateDialog(final TextView textView) {
        // Any earlier dialog is dismissed and dropped first, so a second tap does not stack one
        // picker on top of another.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View view = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = view.findViewById(R.id.tv_close);
        tvWc = view.findViewById(R.id.tv_wc);
        wvyear =  view.findViewById(R.id.wv_year);
        wvmonth =  view.findViewById(R.id.wv_month);
        wvday = view.findViewById(R.id.wv_day);
        customDialog.setContentView(view);
        customDialog.setCancelable(true);
        // The dialog is stretched to full width, given the height of the y240 dimension and pinned
        // to the bottom of the screen by editing the window's attribute object.
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) getResources().getDimension(R.dimen.y240);
        layoutParams.gravity = Gravity.BOTTOM;

        // A change of year or month resets the day wheel to that year and month and then re-reads
        // the day it now shows, so the day field follows the wheel.
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year  =data.toString();
                // Parsing both fields here relies on the seeding block below having filled year
                // and month before the user can turn a wheel.
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });

        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month= data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });

        // A day change needs no range update; the value is stored exactly as the wheel reports it.
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });

        // Existing text that contains a dash seeds the wheels. Text with a colon is treated as a
        // date plus a time, and only the part before the first space is split, so text shaped like
        // year-3-7 00:00:00 yields month 3 and day 7. Empty text takes the else branch, which
        // copies the wheels' own current selection instead.
        if (!textView.getText().toString().equals("")&&textView.getText().toString().contains("-")){

        if(textView.getText().toString().contains(":")){
            year = textView.getText().toString().split(" ")[0].split("-")[0];
            month = textView.getText().toString().split(" ")[0].split("-")[1];
            day = textView.getText().toString().split(" ")[0].split("-")[2];

        }else{
            year = textView.getText().toString().split("-")[0];
            month = textView.getText().toString().split("-")[1];
            day = textView.getText().toString().split("-")[2];
        }
        wvyear.setSelectedYear(Integer.parseInt(year));
        wvmonth.setSelectedMonth(Integer.parseInt(month));
        // The day range is set for the parsed year and month before setSelectedDay runs, so the
        // day is selected against the right month.
        wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
        wvday.setSelectedDay(Integer.parseInt(day));
        }else{
            year = wvyear.getSelectedYear()+"";
            month = wvmonth.getSelectedMonth()+"";
            day = wvday.getSelectedDay()+"";

        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are written without zero padding, for example 3 rather than 03, which
                // is why the drawer's confirm step pads them before building its timestamps.
                textView.setText(year+"-"+month+"-"+day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Converts a point given in the parent's coordinates into the view's local coordinates and
     * tests it against the view's size; the caller's array is overwritten with the local
     * coordinates.
     */
    private boolean pointInView(View v, float[] point) {
        point[0] -= v.getLeft();
        point[1] -= v.getTop();
        Matrix m = v.getMatrix();
        // Only a non-identity matrix, which comes from transform properties such as rotation or
        // scale, needs inverting; the inverse maps the point back into the view's untransformed
        // space.
        if (!m.isIdentity()) {
            m.invert(m);
            m.mapPoints(point);
        }
        // Left and top edges are inclusive, right and bottom edges exclusive. With left 100, top
        // 50, width 200, height 80 and no transform, the point (150, 60) becomes (50, 10) and is
        // inside, while (300, 60) becomes (200, 10) and is outside.
        return point[0] >= 0 && point[1] >= 0 && point[0] < v.getWidth()
                && point[1] < v.getHeight();
    }


    /**
     * Declares the calls a nested-scrolling child makes to its parent: starting and stopping a
     * nested scroll, and dispatching scroll and fling amounts before and after the child consumes
     * its own share.
     */
    public interface NestedScrollingChild {
        boolean startNestedScroll(int axes);

        void stopNestedScroll();

        boolean isNestedScrollingEnabled();

        void setNestedScrollingEnabled(boolean enabled);

        boolean hasNestedScrollingParent();

        boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow);

        boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow);

        boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

        boolean dispatchNestedPreFling(float velocityX, float velocityY);
    }

    //在子布局滚动之前，自身先在0到OFFSET之间纵向平移
    public class NestedScrollLinearLayout extends LinearLayout implements NestedScrollingParent {

        /**
         * Created lazily by getNestedScrollingParentHelper, which the accept and stop callbacks
         * use to record the current scroll axes.
         */
        private NestedScrollingParentHelper mNestedScrollingParentHelper;

        /**
         * Measured in pixels, the same unit as translationY.
         */
        private static final int OFFSET = 200;

        public NestedScrollLinearLayout(Context context) {
            super(context);
        }

        public NestedScrollLinearLayout(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public NestedScrollLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {

            // Bit 2 is the vertical scroll axis flag, so only scrolls with a vertical component
            // are taken; purely horizontal ones go straight to the child.
            return ((nestedScrollAxes & 2) != 0);
        }

        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

            //向下滚动
            if (dy < 0) {
                if (getTranslationY() >= 0) {
                    consumed[0] = 0;
                    // Here consumed[1] is the negative share this layout takes. From translation 0
                    // with dy -30, it takes max(-200, -30) = -30 and moves to 30. From 190 with dy
                    // -30, it takes -10 and stops at 200, leaving -20 for the child. The int cast
                    // drops any fractional part.
                    consumed[1] = (int) Math.max(getTranslationY() - OFFSET, dy);
                    setTranslationY(getTranslationY() - consumed[1]);

                }
            } else {
                //向上滚动
                if (getTranslationY() <= OFFSET) {

                    consumed[0] = 0;
                    // Scrolling up pulls the layout back toward 0 first. At translation 30 with dy
                    // 50, it takes 30 and ends at 0, and the child scrolls the other 20. A dy of 0
                    // also lands here and consumes nothing.
                    consumed[1] = (int) Math.min(dy, getTranslationY());
                    setTranslationY(getTranslationY() - consumed[1]);
                }
            }
        }

        @Override
        public void onNestedScrollAccepted(View child, View target, int axes) {
            getNestedScrollingParentHelper().onNestedScrollAccepted(child, target, axes);
        }

        @Override
        public void onStopNestedScroll(View target) {
            getNestedScrollingParentHelper().onStopNestedScroll(target);
        }

        private NestedScrollingParentHelper getNestedScrollingParentHelper() {
            if (mNestedScrollingParentHelper == null) {
                mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
            }
            return mNestedScrollingParentHelper;
        }

        /**
         * Scroll left over after the child is ignored, and both fling callbacks return false, so
         * flings go entirely to the child.
         */
        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        }

        @Override
        public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
            return false;
        }

        @Override
        public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
            return false;
        }
    }


    /**
     * Draws a divider under each visible item, below the item views. It paints a second drawable
     * over each item's whole area, above them, and reserves divider space below every adapter item
     * except the last.
     */
    public class CustomItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable mDividerDrawable;
        private final Drawable mShadowDrawable;
        private final int mDivider;

        public CustomItemDecoration(Context context) {
            mDividerDrawable = context.getResources().getDrawable(R.drawable.wechat);
            mShadowDrawable = context.getResources().getDrawable(R.drawable.aaa);
            // Divider thickness is the drawable's intrinsic height; Drawable reports -1 when it
            // has no natural size, and that value would then be used unchanged as both offset and
            // height.
            mDivider = mDividerDrawable.getIntrinsicHeight();

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts below the child's bottom margin: a child bottom of 300, a
                // margin of 8 and a divider of 2 fill 308 to 310. Its left and right edges follow
                // the parent's padding, not the child's width.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider;
                mDividerDrawable.setBounds(left, top, right, bottom);
                mDividerDrawable.draw(c);

            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // onDrawOver runs after the children are drawn, so this drawable covers each
                // visible item's full bounds, margins excluded.
                int top = child.getTop();
                int bottom = child.getBottom();
                mShadowDrawable.setBounds(left, top, right, bottom);
                mShadowDrawable.draw(c);
            }

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getAdapterPosition can be -1 while an item is being removed; that item then gets the
            // bottom offset, unless the adapter is empty, where itemCount - 1 is also -1.
            int position = parent.getChildViewHolder(view).getAdapterPosition();
            int itemCount = parent.getAdapter().getItemCount();
            if (position == itemCount - 1) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, mDivider);
            }

        }
    }
}
