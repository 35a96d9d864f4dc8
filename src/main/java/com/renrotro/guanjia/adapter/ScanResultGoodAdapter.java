/*
 * Binds a list of Stock items to editable rows in a RecyclerView. Each row shows a thumbnail,
 * name, stock and price, a check toggle, plus and minus buttons, and edit fields whose typed text
 * is written straight back into the matching Stock. onBindViewHolder removes the TextWatcher kept
 * in each field's tag before it attaches a new one for the current position, so a rebound field
 * writes into the item it now shows. A shared click listener reads the position from the clicked
 * view's tag, toggles the check state (mirrored in the check set) or changes the quantity, and
 * then rebinds every row. The ViewHolder sets which columns and labels appear from type, strType
 * and the two boolean flags, and it can open a bottom year/month/day wheel dialog that writes a
 * date back into the date field.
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
import com.renrotro.guanjia.util.ToolString;

import java.util.HashSet;
import java.util.List;

/**
 * 添加商品
 */

public class ScanResultGoodAdapter extends RecyclerView.Adapter<ScanResultGoodAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Backing items, edited in place by the watchers and click handlers, so the caller's own list
     * reference sees every change.
     */
    List<Stock> list;
    BaseActivity activity;
    /**
     * Together with strType, this picks one of four column layouts in the ViewHolder. strType
     * alone also decides in onBindViewHolder whether the price goes to tvMoney or tvMoney2.
     */
    int type = 0;
    int strType = 0;
    /**
     * Pixel size read once from the y88 dimension and used as both width and height of every
     * thumbnail load.
     */
    int y88;
    /**
     * When true, the ViewHolder reveals the matching optional row. These flags are read only when
     * a holder is created, so changing them later affects only new holders.
     */
    boolean guoqishijian, xiaoshoujia;

    /**
     * Returns the live set itself, not a copy; img_delete clicks add positions to it and remove
     * them.
     */
    public HashSet<Integer> getCheck() {
        return check;
    }

    public void setCheck(HashSet<Integer> check) {
        this.check = check;
    }

    /**
     * Positions toggled through img_delete. This set is kept alongside each Stock's own check
     * flag, and onBindViewHolder reads the Stock's flag, not this set.
     */
    HashSet<Integer> check;

    /**
     * Leaves type and strType at 0 and both flags false, which selects the final else branch of
     * the ViewHolder layout setup.
     */
    public ScanResultGoodAdapter(BaseActivity activity, List<Stock> list) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        type = 0;
    }

    public ScanResultGoodAdapter(BaseActivity activity, List<Stock> list, int type, int strType, boolean guoqishijian, boolean xiaoshoujia) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        this.type = type;
        this.strType = strType;
        this.guoqishijian = guoqishijian;
        this.xiaoshoujia = xiaoshoujia;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; the per-position view type only stops holders from
        // being shared between positions.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_addwarehousinggood, parent, false);
        // A tap on the whole row goes to this adapter's onClick, which reads the position stored
        // in the row tag at bind time.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row tag must be an Integer because onClick unboxes it with an (int) cast.
        holder.itemView.setTag(position);
        RequestBuilder<Drawable> builder = Glide.with(activity).load(list.get(position).getGoods_thumb());
        RequestOptions options = new RequestOptions().error(R.drawable.no_img);
        // Loads the thumbnail scaled to y88 by y88 and shows no_img when loading fails;
        // onViewRecycled clears this request.
        builder.apply(options.override(y88, y88)).into(holder.imgPic);
        holder.tvName.setText(list.get(position).getGoods_name());
        // Non-zero strType shows the stock with one label and puts the price in tvMoney. Zero
        // shows the same stock value with another label and puts the price in tvMoney2, matching
        // the visibility the ViewHolder set.
        if (strType != 0) {
            holder.tvKc.setText("库存" + list.get(position).getSpac_stock());
            holder.tvMoney.setText("¥" + list.get(position).getShop_price());
        } else {
            holder.tvKc.setText("申请数量" + list.get(position).getSpac_stock());
            holder.tvMoney2.setText("¥" + list.get(position).getShop_price());
        }

        // Checked items get the checked icon and their buy_size; unchecked items only get the
        // empty icon. The count field is filled again further down for every row.
        if (list.get(position).getCheck()) {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_check);
            holder.edtCount.setText(list.get(position).getBuy_size() + "");
        } else {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_nocheck);
        }
        // Detaches the watcher left by an earlier bind before setText; otherwise the reset text
        // would be written into the earlier position's Stock.
        if (holder.edtJinjia.getTag() instanceof myTextWatcher) {
            holder.edtJinjia.removeTextChangedListener((TextWatcher) holder.edtJinjia.getTag());
        }
        // A null value is set to "0" in both the field and the Stock, so the two agree from the
        // first bind.
        if (list.get(position).getJinjia() == null) {
            holder.edtJinjia.setText("0");
            list.get(position).setJinjia("0");
        } else {
            holder.edtJinjia.setText(list.get(position).getJinjia() + "");
        }
        // An empty field stores "" rather than null, so a later bind shows an empty field instead
        // of resetting it to 0.
        myTextWatcher textWatcher_jinjia = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(position).setJinjia("");
                } else {
                    list.get(position).setJinjia(s.toString());
                }
            }
        };
        holder.edtJinjia.addTextChangedListener(textWatcher_jinjia);
        holder.edtJinjia.setTag(textWatcher_jinjia);


        // Built here but attached below, only after the previous watcher on edt_xiaoshoujia is
        // removed; this field's text is only read into the Stock, never filled from it.
        myTextWatcher textWatcher_xiaoshoujia = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(position).setXiaoshoujia("");
                } else {
                    list.get(position).setXiaoshoujia(s.toString());
                }
            }
        };
        // Same pattern for the date field, stored through setHuoqishijian. Its text normally
        // arrives from the date dialog's confirm button, which fires this watcher.
        myTextWatcher textWatcher_guoqishijian = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(position).setHuoqishijian("");
                } else {
                    list.get(position).setHuoqishijian(s.toString());
                }
            }
        };
        if (holder.edt_xiaoshoujia.getTag() instanceof myTextWatcher) {
            holder.edt_xiaoshoujia.removeTextChangedListener((TextWatcher) holder.edt_xiaoshoujia.getTag());
        }
        holder.edt_xiaoshoujia.addTextChangedListener(textWatcher_xiaoshoujia);
        holder.edt_xiaoshoujia.setTag(textWatcher_xiaoshoujia);

        // Tapping the date field opens the wheel dialog aimed at this field. Each bind replaces
        // the listener.
        holder.edt_guoqishijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.showDateDialog(holder.edt_guoqishijian);
            }
        });
        if (holder.edt_guoqishijian.getTag() instanceof myTextWatcher) {
            holder.edt_guoqishijian.removeTextChangedListener((TextWatcher) holder.edt_guoqishijian.getTag());
        }
        holder.edt_guoqishijian.addTextChangedListener(textWatcher_guoqishijian);
        holder.edt_guoqishijian.setTag(textWatcher_guoqishijian);


        if (holder.edtCount.getTag() instanceof myTextWatcher) {
            holder.edtCount.removeTextChangedListener((TextWatcher) holder.edtCount.getTag());
        }
        // When LocalModel.isInteger accepts the quantity, it is shown through an int cast, so 3.0
        // appears as 3; other values keep Double's own text, such as 2.5.
        if (LocalModel.isInteger(list.get(position).getBuy_size())) {
            holder.edtCount.setText((int) list.get(position).getBuy_size() + "");
        } else {
            holder.edtCount.setText(list.get(position).getBuy_size() + "");
        }
        // Parses the typed quantity as a double. Empty text, or unparseable text such as "." or
        // "1.2.3", stores 0 instead of throwing.
        myTextWatcher textWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int position) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(position).setBuy_size(0);
                } else {
                    try {
                        list.get(position).setBuy_size(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        list.get(position).setBuy_size(0);
                    }
                }
            }
        };
        holder.edtCount.addTextChangedListener(textWatcher);
        holder.edtCount.setTag(textWatcher);

        // Each button carries its position as a tag, which clickListener turns back into an int
        // through ToolString.toInt with 0 as the fallback.
        holder.imgJia.setTag(position);
        holder.imgJian.setTag(position);
        holder.imgDelete.setTag(position);
        holder.imgJia.setOnClickListener(clickListener);
        holder.imgJian.setOnClickListener(clickListener);
        holder.imgDelete.setOnClickListener(clickListener);
        // edtCount's id is not among the ids the switch in clickListener handles.
        holder.edtCount.setOnClickListener(clickListener);
    }

    /**
     * Shared by every row's buttons. Each handled branch ends with notifyDataSetChanged, which
     * rebinds all rows rather than only the one touched.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = ToolString.toInt(v.getTag().toString(), 0);
            switch (v.getId()) {
                case R.id.img_delete:
                    // HashSet.add returns false when the position is already present, so this pair
                    // toggles membership: a first tap on row 3 adds 3, and a second tap removes
                    // it.
                    if (!check.add(position)) {
                        check.remove(position);
                    }
                    // Flips the Stock's own flag, which decides the icon and the count text on the
                    // next bind.
                    if (list.get(position).getCheck()) {
                        list.get(position).setCheck(false);
                    } else {
                        list.get(position).setCheck(true);
                    }
                    notifyDataSetChanged();
                    break;
                case R.id.img_jia:
                    list.get(position).setBuy_size(list.get(position).getBuy_size() + 1);
                    notifyDataSetChanged();
                    break;
                case R.id.img_jian:
                    // Steps down only while the result stays above zero. A quantity of 2 becomes 1
                    // and 1.5 becomes 0.5, while 1 or 0.5 stay unchanged and show the toast.
                    if (list.get(position).getBuy_size() - 1 > 0) {
                        list.get(position).setBuy_size(list.get(position).getBuy_size() - 1);
                    } else {
                        activity.showToast("数量不能小于0");
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending Glide load for the thumbnail, so a late result cannot land in a
        // holder that now shows another item.
        Glide.with(activity).clear(holder.imgPic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据---setTag:为view设置数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Each position reports its own view type, and RecyclerView pools holders by type, so a holder
     * is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up every child once and fixes visibility and labels at creation, because they depend
     * only on adapter fields and not on the bound item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            imgDelete = view.findViewById(R.id.img_delete);
            imgPic = view.findViewById(R.id.img_pic);
            tvMoney = view.findViewById(R.id.tv_money);
            tvMoney2 = view.findViewById(R.id.tv_money2);
            tvKc = view.findViewById(R.id.tv_kc);
            tvXl = view.findViewById(R.id.tv_xl);
            imgJian = view.findViewById(R.id.img_jian);
            edtCount = view.findViewById(R.id.edt_count);
            imgJia = view.findViewById(R.id.img_jia);
            edtJinjia = view.findViewById(R.id.edt_jinjia);
            view_tv1 = view.findViewById(R.id.view_tv1);
            view_tv2 = view.findViewById(R.id.view_tv2);

            ll_xiaoshoujia = view.findViewById(R.id.ll_xiaoshoujia);
            ll_guoqishijian = view.findViewById(R.id.ll_guoqishijian);
            edt_xiaoshoujia = view.findViewById(R.id.edt_xiaoshoujia);
            edt_guoqishijian = view.findViewById(R.id.edt_guoqishijian);

            // The optional rows are only ever made visible here, never hidden, so otherwise they
            // keep the visibility set in the layout.
            if (guoqishijian) {
                ll_guoqishijian.setVisibility(View.VISIBLE);
            }
            if (xiaoshoujia) {
                ll_xiaoshoujia.setVisibility(View.VISIBLE);
            }

            // There are four cases. Both non-zero hides the money block. Only strType non-zero
            // shows it. Only type non-zero hides it and the stock text, switches the price to
            // tvMoney2 and relabels the first heading. Both zero shows it, relabels both headings
            // and switches the price to tvMoney2.
            if (type != 0 && strType != 0) {
                view.findViewById(R.id.ll_money).setVisibility(View.GONE);
            } else if (type == 0 && strType != 0) {
                view.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            } else if (type != 0 && strType == 0) {
                view.findViewById(R.id.ll_money).setVisibility(View.GONE);
                tvKc.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.GONE);
                view_tv1.setText("申请数量");
            } else {
                view.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
                view_tv1.setText("调拨数量");
                view_tv2.setText("调拨金额");
                tvMoney.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
            }
        }

        TextView tvName;
        TextView tvMoney, tvMoney2;
        TextView tvKc;
        TextView tvXl;
        ImageView imgPic, imgDelete;
        EditText edtCount, edtJinjia, edt_xiaoshoujia;
        TextView edt_guoqishijian;
        ImageView imgJia, imgJian;
        TextView view_tv1, view_tv2;
        LinearLayout ll_xiaoshoujia, ll_guoqishijian;


        /**
         * Dialog state lives on the holder and is rebuilt on each showDateDialog call. year, month
         * and day hold the current wheel selection as strings.
         */
        CustomDialog customDialog;
        String year, month, day;
        WheelYearPicker wvyear;
        WheelMonthPicker wvmonth;
        WheelDayPicker wvday;
        TextView tvWc, tvClose;

        /**
         * Builds a fresh dialog anchored at the bottom, preselects the wheels from tvTime when its
         * text looks like a date, and writes year-month-day back on confirm.
         */
        public void showDateDialog(final TextView tvTime) {
            // Any earlier dialog is dismissed and dropped before a new one replaces it.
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
            wvyear = view.findViewById(R.id.wv_year);
            wvmonth = view.findViewById(R.id.wv_month);
            wvday = view.findViewById(R.id.wv_day);

            customDialog.setContentView(view);
            customDialog.setCancelable(true);
            // Width, height and bottom gravity are written onto the window's attribute object
            // returned here.
            WindowManager.LayoutParams p = customDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = (int) activity.getResources().getDimension(R.dimen.y240);
            p.gravity = Gravity.BOTTOM;

            // Changing the year or month resets the day wheel to that month's range and rereads
            // the day. This uses year and month, which the block below fills before the dialog is
            // shown.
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

            // Empty text, or text without a dash, takes the wheels' own current selection.
            // Otherwise the text is split on dashes; when it holds a colon, the time after the
            // space is dropped first, so text shaped like year-month-day hour:minute yields only
            // the three date parts.
            if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
                year = wvyear.getSelectedYear() + "";
                month = wvmonth.getSelectedMonth() + "";
                day = wvday.getSelectedDay() + "";
            } else {
                if (tvTime.getText().toString().contains(":")) {
                    year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                    month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                    day = tvTime.getText().toString().split(" ")[0].split("-")[2];
                } else {
                    year = tvTime.getText().toString().split("-")[0];
                    month = tvTime.getText().toString().split("-")[1];
                    day = tvTime.getText().toString().split("-")[2];
                }

                // The day wheel gets its year and month before its day is selected, so its range
                // matches the parsed month.
                wvyear.setSelectedYear(Integer.parseInt(year));
                wvmonth.setSelectedMonth(Integer.parseInt(month));
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                wvday.setSelectedDay(Integer.parseInt(day));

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
                    // Writes the parts without zero padding. This text change fires the field's
                    // watcher, which stores the date in the Stock.
                    tvTime.setText(year + "-" + month + "-" + day);
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
    }

    /**
     * Carries the row position captured at bind time and forwards afterTextChanged to the
     * two-argument overload, which the anonymous subclasses override. The other callbacks do
     * nothing.
     */
    class myTextWatcher implements TextWatcher {
        public myTextWatcher(int index) {
            this.index = index;
        }

        int index;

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

        public void afterTextChanged(Editable s, int position) {

        }
    }

}
