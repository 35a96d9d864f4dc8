/*
 * Renders a shared List of Stock as editable rows and writes every edit straight back into those
 * Stock objects, so the caller reads results from the same list it passed in. onBindViewHolder
 * fills each row and attaches position-bound myTextWatcher instances that copy typed text into the
 * matching Stock. The plus, minus and select buttons change the list and then rebind the whole
 * list with notifyDataSetChanged. Each select toggle updates num and the check set and reports the
 * new count to the linear callback. Which blocks a row shows is fixed once per holder from the
 * constructor's type, strType and feature flags.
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
import com.renrotro.guanjia.bean.SpacValue;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.customview.CustomDialog;

import java.util.HashSet;
import java.util.List;

/**
 * Also acts as the click listener for whole rows; onClick forwards those clicks to
 * mOnItemClickListener with the row position.
 */
public class AddWarehousingGoodAdapter extends RecyclerView.Adapter<AddWarehousingGoodAdapter.ViewHolder> implements View.OnClickListener {

    BaseActivity activity;
    List<Stock> list;
    /**
     * Pixel size read from R.dimen.y88, used as both width and height when Glide loads the
     * thumbnail.
     */
    int y88;
    /**
     * Running count of selected rows, raised or lowered in the img_delete branch and passed to
     * linear after each change.
     */
    public int num = 0;
    /**
     * Positions whose select button has been tapped an odd number of times; the img_delete branch
     * toggles membership.
     */
    HashSet<Integer> check;
    int type = 0;
    int strType = 0;    //0为申请调货
    boolean guoqishijian;
    boolean xiaoshoujia;
    boolean duihuanjifen;
    /**
     * Notified with the new selection count on every select toggle; only the eight-argument
     * constructor assigns it.
     */
    CangkuItemViewOnClickLinear linear;

    public HashSet<Integer> getCheck() {
        return check;
    }

    public void setCheck(HashSet<Integer> check) {
        this.check = check;
    }

    /**
     * Basic form: type and strType stay 0, all three feature flags stay false and no selection
     * callback is set.
     */
    public AddWarehousingGoodAdapter(BaseActivity activity, List<Stock> list) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        type = 0;
    }

    /**
     * type and strType pick the money and quantity layout in ViewHolder. The three booleans decide
     * whether the expiry, sale price and points blocks are shown.
     */
    public AddWarehousingGoodAdapter(BaseActivity activity, List<Stock> list, int type, int strType, boolean guoqishijian, boolean xiaoshoujia, boolean duihuanjifen, CangkuItemViewOnClickLinear linear) {
        this.activity = activity;
        this.list = list;
        y88 = (int) activity.getResources().getDimension(R.dimen.y88);
        check = new HashSet<>();
        this.type = type;
        this.strType = strType;
        this.guoqishijian = guoqishijian;
        this.xiaoshoujia = xiaoshoujia;
        this.duihuanjifen = duihuanjifen;
        this.linear = linear;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_addwarehousinggood, parent, false);
        // Row clicks go to this adapter's onClick, which reads the position tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row view's tag holds the position so onClick can report which row was tapped.
        holder.itemView.setTag(position);

        Glide.with(activity).load(list.get(position).getGoods_thumb()).apply(new
                RequestOptions().error(R.drawable.no_img).override(y88, y88)).
                into(holder.imgPic);

        // Builds one " key:value" part per spec entry. For entries colour:red and size:L the text
        // is " colour:red size:L"; with no specs it stays empty.
        String txt = "";
        if (list.get(position).getSpac_value() != null && list.get(position).getSpac_value().size() != 0)
            for (SpacValue spacValue : list.get(position).getSpac_value()) {
                txt += " " + spacValue.getKey() + ":" + spacValue.getValue();
            }
        holder.tvName.setText(list.get(position).getGoods_name());
        // When strType is 0 the same stock field is labelled as a requested quantity, and the
        // price goes to tvMoney2 instead of tvMoney.
        if (strType != 0) {
            holder.tvKc.setText("库存:" + list.get(position).getSpac_stock() + "  " + txt);
            holder.tvMoney.setText("¥" + list.get(position).getShop_price());
        } else {
            holder.tvKc.setText("申请数量:" + list.get(position).getSpac_stock() + "  " + txt);
            holder.tvMoney2.setText("¥" + list.get(position).getShop_price());
        }

        // A selected row shows the checked icon and its buy size; the quantity field is set again
        // further down from the same value.
        if (list.get(position).getCheck()) {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_check);
            holder.edtCount.setText("" + list.get(position).getBuy_size());
        } else {
            holder.imgDelete.setImageResource(R.drawable.danxuan_blue_nocheck);
        }
        //判断是否还有TextWatcher,有则清除
        if (holder.edtJinjia.getTag() instanceof myTextWatcher) {
            holder.edtJinjia.removeTextChangedListener((myTextWatcher) holder.edtJinjia.getTag());
        }
        // A null, empty or lone "." price is shown and stored as "0". A stored value is passed through
        // Float.valueOf before display, so "12" shows as "12.0".
        if (list.get(position).getJinjia() != null && !list.get(position).getJinjia().equals("") && !list.get(position).getJinjia().equals(".")) {
            holder.edtJinjia.setText("" + Float.valueOf(list.get(position).getJinjia()));
        } else {
            holder.edtJinjia.setText("0");
            list.get(position).setJinjia("0");
        }
        if (holder.edt_xiaoshoujia.getTag() instanceof myTextWatcher) {
            holder.edt_xiaoshoujia.removeTextChangedListener((myTextWatcher) holder.edt_xiaoshoujia.getTag());
        }
        // An empty sale price is shown and stored as "0". Otherwise the value goes through
        // Float.valueOf, so "8" shows as "8.0".
        if (list.get(position).getXiaoshoujia() == null || list.get(position).getXiaoshoujia().equals("")) {
            holder.edt_xiaoshoujia.setText("0");
            list.get(position).setXiaoshoujia("0");
        } else {
            holder.edt_xiaoshoujia.setText("" + Float.valueOf(list.get(position).getXiaoshoujia()));
        }
        if (holder.edt_duihuanjifen.getTag() instanceof myTextWatcher) {
            holder.edt_duihuanjifen.removeTextChangedListener((myTextWatcher) holder.edt_duihuanjifen.getTag());
        }
        // Points follow the sale price rule: null or empty becomes "0" in both field and model,
        // and other values are shown as floats.
        if (list.get(position).getJifenduihuan() == null || list.get(position).getJifenduihuan().equals("")) {
            holder.edt_duihuanjifen.setText("0");
            list.get(position).setJifenduihuan("0");
        } else {
            holder.edt_duihuanjifen.setText("" + Float.valueOf(list.get(position).getJifenduihuan()));
        }
        // Each watcher captures this bind's position as its index and writes into list.get(i), so
        // typing goes straight into the model with no save step.
        myTextWatcher textwatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int i) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(i).setJinjia("");
                } else {
                    list.get(i).setJinjia(s.toString());
                }
            }
        };
        holder.edtJinjia.addTextChangedListener(textwatcher);
        holder.edtJinjia.setTag(textwatcher);

        myTextWatcher textwatcher3 = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int i) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(i).setXiaoshoujia("");
                } else {
                    list.get(i).setXiaoshoujia(s.toString());
                }
            }
        };
        // Expiry text is stored through setHuoqishijian. The field is filled by the date dialog,
        // so it fires when the dialog's confirm button sets the text.
        myTextWatcher textwatcher2 = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int i) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(i).setHuoqishijian("");
                } else {
                    list.get(i).setHuoqishijian(s.toString());
                }
            }
        };
        myTextWatcher textwatcher4 = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int i) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(i).setJifenduihuan("");
                } else {
                    list.get(i).setJifenduihuan(s.toString());
                }
            }
        };
        // Each watcher is also stored as the field's tag; the next bind reads that tag to find and
        // remove it.
        holder.edt_xiaoshoujia.addTextChangedListener(textwatcher3);
        holder.edt_xiaoshoujia.setTag(textwatcher3);
        holder.edt_duihuanjifen.addTextChangedListener(textwatcher4);
        holder.edt_duihuanjifen.setTag(textwatcher4);

        //选择有效期
        holder.edt_guoqishijian.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                holder.showDateDialog(holder.edt_guoqishijian);
            }
        });
        // The expiry field gets no setText during bind, so after the old watcher is swapped out it
        // keeps whatever text the reused view already had.
        if (holder.edt_guoqishijian.getTag() instanceof myTextWatcher) {
            holder.edt_guoqishijian.removeTextChangedListener((myTextWatcher) holder.edt_guoqishijian.getTag());
        }
        holder.edt_guoqishijian.addTextChangedListener(textwatcher2);
        holder.edt_guoqishijian.setTag(textwatcher2);
        //入库数量
        if (holder.edtCount.getTag() instanceof myTextWatcher) {
            holder.edtCount.removeTextChangedListener((myTextWatcher) holder.edtCount.getTag());
        }
        // When LocalModel.isInteger accepts the value it is shown cast to int, so 3.0 appears as
        // "3". Other values keep their decimal form, such as "2.5".
        if (LocalModel.isInteger(list.get(position).getBuy_size())) {
            holder.edtCount.setText("" + (int) list.get(position).getBuy_size());
        } else {
            holder.edtCount.setText("" + list.get(position).getBuy_size());
        }
        // Clearing the field stores 0. A lone "." is skipped and the previous size is kept. Any
        // other text goes to Double.parseDouble, so "1." becomes 1.0.
        myTextWatcher textWatcher = new myTextWatcher(position) {
            @Override
            public void afterTextChanged(Editable s, int i) {
                if (TextUtils.isEmpty(s.toString())) {
                    list.get(i).setBuy_size(0);
                } else if (!s.toString().equals(".")) {
                    list.get(i).setBuy_size(Double.parseDouble(s.toString()));
                }
            }
        };
        holder.edtCount.addTextChangedListener(textWatcher);
        holder.edtCount.setTag(textWatcher);
        // The three buttons carry the position as a tag because clickListener is one instance
        // shared by all rows.
        holder.imgJia.setTag(position);
        holder.imgJian.setTag(position);
        holder.imgDelete.setTag(position);
        holder.imgJia.setOnClickListener(clickListener);
        holder.imgJian.setOnClickListener(clickListener);
        holder.imgDelete.setOnClickListener(clickListener);

    }

    @Override
    public void onViewRecycled(AddWarehousingGoodAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears any Glide request still pending for this holder's image view, so a late load does
        // not land in a holder reused for another row.
        Glide.with(activity).clear(holder.imgPic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One listener for all rows' plus, minus and select buttons; each branch ends with
     * notifyDataSetChanged so every row redraws from the changed model.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            switch (v.getId()) {
                case R.id.img_delete:
                    // Set.add returns false when the position is already present, so a second tap
                    // removes it; the set toggles on each tap.
                    if (!check.add(position)) {
                        check.remove(position);
                    }
                    // num follows the Stock's own check flag, not the set. Selecting adds 1 and
                    // deselecting subtracts 1, and the new total is sent to linear.
                    if (list.get(position).getCheck()) {
                        list.get(position).setCheck(false);
                        num--;
                        linear.ItemViewOnClick(num);
                    } else {
                        list.get(position).setCheck(true);
                        num++;
                        linear.ItemViewOnClick(num);
                    }
                    notifyDataSetChanged();
                    break;
                case R.id.img_jian:
                    // Only a positive size is lowered. Math.max keeps it at zero or above, so 0.5
                    // becomes 0, not -0.5. At 0 a toast is shown instead.
                    if (list.get(position).getBuy_size() > 0)
                        list.get(position).setBuy_size(Math.max(0, list.get(position).getBuy_size() - 1));
                    else
                        activity.showToast("数量不能小于0");
                    notifyDataSetChanged();
                    break;
                case R.id.img_jia:
                    // Adds exactly 1, so 2.5 becomes 3.5. The rebind then shows it through the
                    // isInteger check above.
                    list.get(position).setBuy_size(list.get(position).getBuy_size() + 1);
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Clicks are dropped until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then only hands a
     * holder back to the same position, and the per-holder layout setup in ViewHolder runs
     * separately for each row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int tag);
    }

    /**
     * Non-static inner class: its constructor reads the adapter's flags and type fields, and the
     * date dialog uses the adapter's activity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgDelete;
        ImageView imgPic;
        TextView tvMoney;
        TextView tvMoney2;
        TextView tvKc;
        TextView tvXl;
        ImageView imgJian;
        EditText edtCount;
        ImageView imgJia;
        EditText edtJinjia, edt_xiaoshoujia, edt_duihuanjifen;
        TextView view_tv1, view_tv2;
        LinearLayout ll_xiaoshoujia, ll_guoqishijian, ll_duihuanjifen, zaza;
        TextView edt_guoqishijian;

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
            ll_duihuanjifen = itemView.findViewById(R.id.ll_duihuanjifen);
            edt_duihuanjifen = itemView.findViewById(R.id.edt_duihuanjifen);
            zaza = itemView.findViewById(R.id.zaza);

            // These blocks are only made visible here, never hidden again. The points flag is
            // applied last, so it hides the sale price block and zaza even when xiaoshoujia is
            // also set.
            if (guoqishijian) {
                ll_guoqishijian.setVisibility(View.VISIBLE);
            }
            if (xiaoshoujia) {
                ll_xiaoshoujia.setVisibility(View.VISIBLE);
            }
            if (duihuanjifen) {
                ll_duihuanjifen.setVisibility(View.VISIBLE);
                zaza.setVisibility(View.GONE);
                ll_xiaoshoujia.setVisibility(View.GONE);
            }

            // ll_money shows whenever type is 0 and hides otherwise. With strType 0, a non-zero
            // type swaps the stock line for tvMoney2 and relabels the quantity, while type 0
            // relabels both quantity and amount.
            if (type != 0 && strType != 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
            } else if (type == 0 && strType != 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            } else if (type != 0 && strType == 0) {
                itemView.findViewById(R.id.ll_money).setVisibility(View.GONE);
                tvKc.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.GONE);
                view_tv1.setText("申请数量");
            } else {
                itemView.findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
                view_tv1.setText("调拨数量");
                view_tv2.setText("调拨金额");
                tvMoney.setVisibility(View.GONE);
                tvMoney2.setVisibility(View.VISIBLE);
            }


        }

        /**
         * Dialog state and the chosen parts are kept per holder and replaced each time
         * showDateDialog runs; the pickers' listeners update year, month and day as the wheels
         * move.
         */
        CustomDialog customDialog;
        TextView tvClose;
        TextView tvWc;
        WheelYearPicker wvyear;
        WheelMonthPicker wvmonth;
        WheelDayPicker wvday;
        String year;
        String month;
        String day;

        public void showDateDialog(final TextView tvTime) {
            // 有效期
            if (customDialog != null) {
                if (customDialog.isShowing())
                    customDialog.dismiss();
                customDialog = null;
            }
            customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
            View view2 = View.inflate(activity, R.layout.dialog_check_time, null);
            tvClose = view2.findViewById(R.id.tv_close);
            tvWc = view2.findViewById(R.id.tv_wc);
            wvyear = view2.findViewById(R.id.wv_year);
            wvmonth = view2.findViewById(R.id.wv_month);
            wvday = view2.findViewById(R.id.wv_day);
            customDialog.setContentView(view2);
            customDialog.setCancelable(true);
            // Sets up the window to span the full width, take the y240 dimension as height and sit
            // at the bottom gravity.
            WindowManager.LayoutParams p = customDialog.getWindow().getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = (int) activity.getResources().getDimension(R.dimen.y240);
            p.gravity = Gravity.BOTTOM;
            // A year or month change re-feeds year and month to the day wheel and re-reads its
            // current day, so day matches the new month's range.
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
            // With no text or no "-", the starting parts come from the wheels' own selection.
            // Otherwise the text is split on "-" into year, month and day; text holding ":" is
            // first cut at the space, so a trailing time is ignored.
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
                // Parsed parts move the wheels to the existing date. The day wheel gets the year
                // and month first so the requested day is within its range.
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
            // Writes the parts joined by "-". That text change triggers the expiry watcher, which
            // copies the date into the row's Stock.
            tvWc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvTime.setText(year + "-" + month + "-" + day);
                    customDialog.dismiss();

                }
            });
            customDialog.show();
        }
    }

    /**
     * Adds a two-argument afterTextChanged that subclasses override; the standard callback
     * forwards to it with the index fixed at construction.
     */
    class myTextWatcher implements TextWatcher {

        public void afterTextChanged(Editable s, int i) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        /**
         * Row position captured when the watcher was created during bind; the watcher always
         * writes to this index.
         */
        int index;

        public myTextWatcher(int i) {
            this.index = i;
        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s, index);
        }

    }
}
