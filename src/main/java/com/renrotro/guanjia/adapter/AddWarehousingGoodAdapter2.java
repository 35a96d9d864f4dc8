/*
 * Shows a list of Stock goods as editable rows for entering counts, purchase price, sale price and
 * an expiry date, writing each edit straight back into the matching Stock object. onBindViewHolder
 * fills each row from its Stock, detaches the TextWatcher left from the previous bind, then
 * attaches fresh myTextWatcher instances that hold the row index. Plus, minus and check-icon
 * clicks go through clickListener, which changes the Stock and rebinds every row. The ViewHolder
 * reads type, strType and the two visibility flags when it is built to choose labels, and also
 * runs the year-month-day picker dialog that fills the expiry field.
 */
package com.renrotro.guanjia.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.customview.CustomDialog;

import java.util.HashSet;
import java.util.List;

public class AddWarehousingGoodAdapter2 extends RecyclerView.Adapter<AddWarehousingGoodAdapter2.ViewHolder> implements View.OnClickListener {

    BaseActivity activity;
    List<Stock> list;
    /**
     * Pixel size of the y88 dimension, passed to Glide as both override width and height so
     * thumbnails decode at row size.
     */
    int y88;
    /**
     * Positions of rows whose check icon was tapped; each tap toggles membership, alongside the
     * Stock's own check flag.
     */
    HashSet<Integer> check;

    /**
     * Show the expiry-date and sale-price rows; read only in the ViewHolder constructor, so they
     * must be set before any holder is built. The two-argument constructor leaves both false.
     */
    boolean guoqishijian;
    boolean xiaoshoujia;

    /**
     * Together these choose the labels and hidden blocks in the ViewHolder constructor; strType
     * also picks the tvKc text in onBindViewHolder.
     */
    int type = 0, strType = 0;

    public AddWarehousingGoodAdapter2(BaseActivity activity, List<Stock> list) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        type = 0;
    }

    public AddWarehousingGoodAdapter2(BaseActivity activity, List<Stock> list, int type, int strType, boolean guoqishijian, boolean xiaoshoujia) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        this.type = type;
        this.strType = strType;
        this.guoqishijian = guoqishijian;
        this.xiaoshoujia = xiaoshoujia;
    }

    public HashSet<Integer> getCheck() {
        return check;
    }

    /**
     * Replaces the set outright; later check-icon taps toggle positions in the set passed here.
     */
    public void setCheck(HashSet<Integer> check) {
        this.check = check;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Whole-row clicks go to this adapter's onClick, which reads the position tag set in
        // onBindViewHolder.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_addwarehousinggood, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        Glide.with(activity)
                .load(list.get(position).getGoods_thumb())
                .apply(new RequestOptions().error(R.drawable.no_img).override(y88, y88))
                .into(holder.imgPic);
        holder.tvName.setText(list.get(position).getGoods_name());
        // The count is written here and again further down in every case.
        if (list.get(position).getCheck()) {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_check);
            holder.edtCount.setText("" + list.get(position).getBuy_size());
        } else {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_nocheck);
        }
        // A nonzero strType shows spac_stock as stock plus the shop price; strType 0 shows the
        // same spac_stock value as an applied quantity and leaves tvMoney untouched.
        if (strType != 0) {
            holder.tvKc.setText("库存:" + list.get(position).getSpac_stock());
            holder.tvMoney.setText("¥" + list.get(position).getShop_price());
        } else {
            holder.tvKc.setText("申请数量:" + list.get(position).getSpac_stock());
        }

        //解决重用问题
        if (holder.edtJinjia.getTag() instanceof myTextWatcher) {
            holder.edtJinjia.removeTextChangedListener((myTextWatcher) holder.edtJinjia.getTag());
        }
        // A null price shows "0" and is also stored as "0" in the Stock; an empty string stays
        // empty so a cleared field is kept.
        if (list.get(position).getJinjia() == null) {
            holder.edtJinjia.setText("0");
            list.get(position).setJinjia("0");
        } else if (list.get(position).getJinjia().isEmpty()) {
            holder.edtJinjia.setText("");
        } else {
            // The stored text goes through Float, so "12" is shown as "12.0"; text that is not a
            // number makes Float.valueOf throw.
            holder.edtJinjia.setText("" + Float.valueOf(list.get(position).getJinjia()));
        }
        //解决重用问题
        if (holder.edt_xiaoshoujia.getTag() instanceof myTextWatcher) {
            holder.edt_xiaoshoujia.removeTextChangedListener((myTextWatcher) holder.edt_xiaoshoujia.getTag());
        }
        if (list.get(position).getXiaoshoujia() == null) {
            holder.edt_xiaoshoujia.setText("0");
            list.get(position).setXiaoshoujia("0");
        } else if (list.get(position).getXiaoshoujia().isEmpty()) {
            holder.edt_xiaoshoujia.setText("");
        } else {
            holder.edt_xiaoshoujia.setText("" + Float.valueOf(list.get(position).getXiaoshoujia()));
        }
        //解决重用问题
        myTextWatcher edtJinjiaTextWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString()))
                    list.get(position).setJinjia("");
                else {
                    list.get(position).setJinjia(s.toString());
                }
            }
        };
        holder.edtJinjia.addTextChangedListener(edtJinjiaTextWatcher);
        holder.edtJinjia.setTag(edtJinjiaTextWatcher);
        myTextWatcher xiaoshouTextWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString()))
                    list.get(position).setXiaoshoujia("");
                else {
                    list.get(position).setXiaoshoujia(s.toString());
                }
            }
        };
        // Stores the expiry text; the field is filled only when the date dialog confirms, and that
        // setText fires this watcher.
        myTextWatcher guoqiiianTextWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString()))
                    list.get(position).setHuoqishijian("");
                else {
                    list.get(position).setHuoqishijian(s.toString());
                }
            }
        };
        holder.edt_xiaoshoujia.addTextChangedListener(xiaoshouTextWatcher);
        holder.edt_xiaoshoujia.setTag(xiaoshouTextWatcher);
        // Opens this holder's date picker, aimed at the expiry field.
        holder.edt_guoqishijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.showDateDialog(holder.edt_guoqishijian);
            }
        });
        holder.edt_guoqishijian.addTextChangedListener(guoqiiianTextWatcher);
        holder.edt_guoqishijian.setTag(guoqiiianTextWatcher);

        //解决重用问题
        if (holder.edtCount.getTag() instanceof myTextWatcher) {
            holder.edtCount.removeTextChangedListener((myTextWatcher) holder.edtCount.getTag());
        }
        // Values that LocalModel.isInteger accepts are shown through an int cast, so a whole count
        // has no fraction digits.
        if (LocalModel.isInteger(list.get(position).getBuy_size())) {
            holder.edtCount.setText("" + (int) list.get(position).getBuy_size());
        } else {
            holder.edtCount.setText("" + list.get(position).getBuy_size());
        }
        // Empty text stores a count of 0.0; any other text is parsed as a double.
        myTextWatcher myTextWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString()))
                    list.get(position).setBuy_size(0.0);
                else {
                    // A lone "." is skipped and keeps the previous count, while "1." parses to
                    // 1.0; other non-numeric text makes parseDouble throw.
                    if (!s.toString().equals(".")) {
                        list.get(position).setBuy_size(Double.parseDouble(s.toString()));
                    }
                }
            }
        };
        holder.edtCount.addTextChangedListener(myTextWatcher);
        holder.edtCount.setTag(myTextWatcher);

        // clickListener reads these tags to find which Stock to change.
        holder.imgJia.setTag(position);
        holder.imgJian.setTag(position);
        holder.imgDelete.setTag(position);

        holder.imgJia.setOnClickListener(clickListener);
        holder.imgJian.setOnClickListener(clickListener);
        holder.imgDelete.setOnClickListener(clickListener);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears any pending Glide load so a late image does not land in a reused ImageView.
        Glide.with(activity).clear(holder.imgPic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Handles plus, minus and check icons by view id; each branch ends with notifyDataSetChanged
     * so every row rebinds from the changed list.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            switch (v.getId()) {
                case R.id.img_jia:
                    list.get(position).setBuy_size(list.get(position).getBuy_size() + 1);
                    notifyDataSetChanged();
                    break;
                case R.id.img_jian:
                    // The count only drops if the result stays above zero: 2 becomes 1, but at 1
                    // the toast shows and the count stays 1.
                    if (list.get(position).getBuy_size() - 1 > 0) {
                        list.get(position).setBuy_size(list.get(position).getBuy_size() - 1);
                    } else
                        activity.showToast("数量不能小于0");
                    notifyDataSetChanged();
                    break;
                case R.id.img_delete:
                    //将商品的位置放到集合中
                    if (!check.add(position))
                        check.remove(position);
                    if (list.get(position).getCheck()) {
                        list.get(position).setCheck(false);
                    } else {
                        list.get(position).setCheck(true);
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Forwards whole-row clicks with the position stored in the row tag; nothing happens until a
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * TextWatcher bound to a fixed row index; afterTextChanged(Editable) forwards to the
     * two-argument overload, which the anonymous subclasses in onBindViewHolder override.
     */
    class myTextWatcher implements TextWatcher {

        int index;

        public myTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, index);
        }

        /**
         * Does nothing by default; subclasses put their write-back here.
         */
        public void afterTextChanged(Editable s, int position) {

        }
    }

    /**
     * Holds one row's views plus the state of its date dialog.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgDelete;
        TextView tvMoney, tvMoney2;
        EditText edt_xiaoshoujia;
        TextView edt_guoqishijian;
        ImageView imgPic;
        TextView tvName;
        TextView tvKc;
        TextView tvXl;
        EditText edtCount;
        EditText edtJinjia;
        ImageView imgJian;
        ImageView imgJia;
        TextView view_tv1;
        TextView view_tv2;

        LinearLayout ll_guoqishijian;
        LinearLayout ll_xiaoshoujia;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPic = itemView.findViewById(R.id.img_pic);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvMoney2 = itemView.findViewById(R.id.tv_money2);
            tvKc = itemView.findViewById(R.id.tv_kc);
            tvXl = itemView.findViewById(R.id.tv_xl);
            imgJian = itemView.findViewById(R.id.img_jian);
            edtCount = itemView.findViewById(R.id.edt_count);
            imgJia = itemView.findViewById(R.id.img_jia);
            edtJinjia = itemView.findViewById(R.id.edt_jinjia);
            view_tv1 = itemView.findViewById(R.id.view_tv1);
            view_tv2 = itemView.findViewById(R.id.view_tv2);
            ll_xiaoshoujia = itemView.findViewById(R.id.ll_xiaoshoujia);
            ll_guoqishijian = itemView.findViewById(R.id.ll_guoqishijian);
            edt_xiaoshoujia = itemView.findViewById(R.id.edt_xiaoshoujia);
            edt_guoqishijian = itemView.findViewById(R.id.edt_guoqishijian);
            if (guoqishijian) {
                ll_guoqishijian.setVisibility(View.VISIBLE);
            }
            if (xiaoshoujia) {
                ll_xiaoshoujia.setVisibility(View.VISIBLE);
            }
            // Every branch hides ll_money; the branches differ only in which count and money
            // labels they show.
            if (type != 0 && strType != 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
            } else if (type == 0 && strType != 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
            } else if (type != 0 && strType == 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
                tvKc.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.GONE);
                view_tv1.setText("申请数量");
            } else {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
                view_tv1.setText("调拨数量");
                view_tv2.setText("调拨金额");
                tvMoney.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Dialog and chosen date parts, kept per holder and replaced on each showDateDialog call.
         */
        CustomDialog customDialog;
        TextView tvClose, tvWc;
        WheelYearPicker wvyear;
        WheelMonthPicker wvmonth;
        WheelDayPicker wvday;
        String year, month, day;

        /**
         * Builds a new bottom-anchored date dialog, dismissing any earlier one, and presets the
         * wheels from tvTime's text.
         */
        public void showDateDialog(TextView tvTime) {
            if (customDialog != null) {
                if (customDialog.isShowing())
                    customDialog.dismiss();
                customDialog = null;
            }
            customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
            View dialogview = View.inflate(activity, R.layout.dialog_check_time, null);
            tvClose = dialogview.findViewById(R.id.tv_close);
            tvWc = dialogview.findViewById(R.id.tv_wc);
            wvyear = dialogview.findViewById(R.id.wv_year);
            wvmonth = dialogview.findViewById(R.id.wv_month);
            wvday = dialogview.findViewById(R.id.wv_day);
            customDialog.setContentView(dialogview);
            customDialog.setCancelable(true);
            // Full-width window of height y240 at the bottom of the screen.
            WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) activity.getResources().getDimension(R.dimen.y240);
            layoutParams.gravity = Gravity.BOTTOM;

            // Year and month changes both parse year and month and re-range the day wheel, so both
            // fields must already hold numbers; they are set below, before the dialog shows.
            wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    year = data.toString();
                    wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                    day = wvday.getCurrentDay() + "";
                }
            });
            wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    month = data.toString();
                    wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                    day = wvday.getCurrentDay() + "";
                }
            });
            wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    day = data.toString();
                }
            });
            // Text that is empty or has no "-" takes the wheels' current selection as the start
            // date.
            if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
                year = wvyear.getSelectedYear() + "";
                month = wvmonth.getSelectedMonth() + "";
                day = wvday.getSelectedDay() + "";
            } else {
                // Text with ":" is taken as a date, a space and a time, so only the part before
                // the first space is split on "-".
                if (tvTime.getText().toString().contains(":")) {
                    year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                    month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                    day = tvTime.getText().toString().split(" ")[0].split("-")[2];
                } else {
                    year = tvTime.getText().toString().split("-")[0];
                    month = tvTime.getText().toString().split("-")[1];
                    day = tvTime.getText().toString().split("-")[2];
                }
                // Sets the day wheel's range before its day so the day is chosen within that
                // month.
                wvyear.setSelectedYear(Integer.parseInt(year));
                wvmonth.setSelectedMonth(Integer.parseInt(month));
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                wvday.setSelectedDay(Integer.parseInt(day));
            }
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
            tvWc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes year-month-day exactly as held, with no zero padding added, then
                    // closes the dialog.
                    tvTime.setText(year + "-" + month + "-" + day);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }

    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
