/*
 * Screen for adding a shop member or editing an existing one. onCreate parses a Customer from the
 * JSON extra "data_key". A null result means add mode; otherwise the form is filled from the
 * customer and the phone field is locked. The toolbar Save text goes through click to
 * shop_customer_add or shop_customer_edit. Each checks the inputs in order, shows a toast at the
 * first failure, builds an ArrayMap, serialises it with Gson into a BodyData and sends it through
 * HttpMethods. The request runs on a new thread, its result is observed on the main thread, and
 * the subscription is tied to the activity lifecycle. Success finishes the screen. The birthday
 * picker is built by showDateDialog, whose wheel listeners share the year, month and day fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Customer;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddMemberActivity extends BaseActivity {
    /**
     * These fields are assigned by the generated ViewBinder, which writes to them directly, so
     * renaming one also means changing the binder.
     */
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_card)
    EditText edtCard;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    /**
     * tvDjjf is an EditText despite its prefix. Its text is sent as rank_score, and tvXfjf's text
     * is sent as consume_score.
     */
    @Bind(R.id.tv_djjf)
    EditText tvDjjf;
    @Bind(R.id.tv_xfjf)
    EditText tvXfjf;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.tv_birthday)
    TextView tv_birthday;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The dialog views and wheels are replaced each time showDateDialog runs, so they always point
     * at the latest dialog.
     */
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * Holds the picker's current selection as strings. The wheel listeners write these, and the
     * confirm button reads them.
     */
    String year, month, day;
    CustomDialog customDialog;

    /**
     * One Gson instance both parses the incoming customer and serialises the request bodies.
     */
    Gson gson;
    /**
     * Null means add mode. This value decides the title, whether the phone is editable, and which
     * request Save sends.
     */
    Customer customer;

    /**
     * No presenter is used. The network calls are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        gson = new Gson();
        // Gson returns null for a null JSON string, so starting the screen without the extra gives
        // add mode.
        customer = gson.fromJson(getIntent().getStringExtra("data_key"), Customer.class);
        tvRightTxt.setText("保存");
        tvRightTxt.setVisibility(View.VISIBLE);
        if (customer == null) {
            tvTitleName.setText("新增会员");

        } else {
            tvTitleName.setText("编辑会员");
            // In edit mode the phone cannot be changed. The edit request identifies the customer
            // by uin, and the unchanged phone still takes part in the no-change check.
            edtPhone.setFocusable(false);//不可编辑,不能获取焦点
            edtPhone.setFocusableInTouchMode(false);//不可编辑,不能获取焦点
        }
        if (customer != null) {
            edtName.setText(customer.getUsername());
            edtPhone.setText(customer.getPhone());
            edtCard.setText(customer.getCard_sn());

            // Appending "" turns the numeric scores into text in the same form that
            // shop_customer_edit compares back against, so untouched scores count as unchanged.
            tvXfjf.setText(customer.getConsume_score() + "");
            tvDjjf.setText(customer.getRank_score() + "");
            // Sex code 1 shows as male. Every other value, including 2, shows as female.
            if (customer.getSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }
    }


    /**
     * Builds a new bottom date picker on each call, closing and dropping any earlier one. On
     * confirm it writes year-month-day into tvTime.
     */
    public void showDateDialog(final TextView tvTime) {
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View contentView = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = contentView.findViewById(R.id.tv_close);
        tvWc = contentView.findViewById(R.id.tv_wc);
        wvyear = contentView.findViewById(R.id.wv_year);
        wvmonth = contentView.findViewById(R.id.wv_month);
        wvday = contentView.findViewById(R.id.wv_day);

        customDialog.setContentView(contentView);
        customDialog.setCancelable(true);
        Window dialogWindow = customDialog.getWindow();
        // lp is the window's own attributes object. The dialog becomes full width, with a fixed
        // height from a dimension resource, and sits at the bottom of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        // A year or month change resets the day wheel's range for that month, then reads day back
        // from the wheel instead of keeping the old value. These listeners parse both year and
        // month, which are set below before the dialog is shown.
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
        // The text may be a date like "1990-05-12" or a date-time like "1990-05-12 00:00:00". In
        // the second case it is split on the space first, then on "-", giving 1990, 05 and 12.
        // Empty text, or text without "-", falls back to the wheels' own selection.
        if (!tvTime.getText().toString().equals("") && tvTime.getText().toString().contains("-")) {
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }

            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            // The day wheel's year and month are set before the day is selected, so that day falls
            // within the wheel's range.
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        } else {
            // Numeric selections become unpadded strings, so month 5 is stored as "5".
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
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
                // No zero padding is added. A year of 1990, month 5 and day 12 picked on the
                // wheels give "1990-5-12", while values kept from the parsed text, such as "05",
                // stay as they were.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }

    /**
     * One handler serves all three views that the ViewBinder wires, choosing the action by view
     * id.
     */
    @OnClick({R.id.tv_right_txt, R.id.img_back, R.id.ll_sex})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_right_txt:
                if (customer == null) {
                    shop_customer_add();
                } else {
                    shop_customer_edit();
                }

                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_sex:
                // The sheet lists male first, so position 0 maps to male and any other position to
                // female.
                final ActionSheetDialog dialog = new ActionSheetDialog(this, new String[]{"男", "女"}, new View(this));
                dialog.isTitleShow(false);
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            tvSex.setText("男");
                        } else {
                            tvSex.setText("女");
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure stops with a toast: network, phone
     * present, phone length, phone format, card, name, then both scores.
     */
    public void shop_customer_edit() {
        if (!LocalModel.isNetworkConnected(activity))
        {
            showToast("无网络连接,请稍后再试");
            return;
        }

        if ("".equals(edtPhone.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        // The length is checked on the trimmed text and must be exactly 11 before
        // LocalModel.isPhoneSimple checks the format.
        if (edtPhone.getText().toString().trim().length() != 11) {
            showToast("手机号应为11位数");
            return;
        }
        if (!LocalModel.isPhoneSimple(edtPhone.getText().toString().trim())) {
            showToast("手机号错误格式");
            return;

        }
        if ("".equals(edtCard.getText().toString().trim())) {
            showToast("请输入会员卡号");
            return;
        }
        if ("".equals(edtName.getText().toString().trim())) {
            showToast("请输入用户名");
            return;
        }
        if ("".equals(tvDjjf.getText().toString().trim())) {
            showToast("请输入等级积分");
            return;
        }
        if ("".equals(tvXfjf.getText().toString().trim())) {
            showToast("请输入消费积分");
            return;
        }
        // Compares every form field with the loaded customer. Sex matches only for male with code
        // 1 or female with code 2, so a stored code other than 1 or 2 always counts as changed.
        // When everything matches, no request is sent.
        if (customer.getCard_sn().equals(edtCard.getText().toString().trim()) && customer.getPhone().equals(edtPhone.getText().toString().trim())
                && customer.getUsername().equals(edtName.getText().toString().trim())
                && tvDjjf.getText().toString().trim().equals(customer.getRank_score() + "")
                && tvXfjf.getText().toString().trim().equals(customer.getConsume_score() + "")
                && ((tvSex.getText().equals("男") && customer.getSex() == 1) ||
                tvSex.getText().equals("女") && customer.getSex() == 2)
                ) {
            showToast("您还未修改任何信息");
            return;
        }
        // Text goes in untrimmed, sex is mapped to 1 or 2, and both scores are sent as strings.
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("username", edtName.getText().toString());
        map.put("card_sn", edtCard.getText().toString());
        map.put("phone", edtPhone.getText().toString());
        if (tvSex.getText().equals("男")) {
            map.put("sex", 1);
        } else {
            map.put("sex", 2);
        }

        map.put("rank_score", tvDjjf.getText().toString());
        map.put("consume_score", tvXfjf.getText().toString());
        // The loading dialog cannot be cancelled. onError or onCompleted closes it, and onSuccess
        // finishes the activity.
        showLoadingDialogNotCancel();
        // The shop id comes from the logged-in user, the customer is identified by uin, and the
        // JSON map travels as the body.
        HttpMethods.getInstance().getHttpApi().shop_customer_edit(App.getInstance().getUser_2().getShop_id(), customer.getUin(), new BodyData(gson.toJson(map)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        showToast("修改会员成功");
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    /**
     * Add mode needs a birthday but not the scores, so empty score text is still sent as "".
     */
    public void shop_customer_add() {
        if (!LocalModel.isNetworkConnected(activity))
        {
            showToast("无网络连接,请稍后再试");
            return;
        }

        if ("".equals(edtPhone.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        if (edtPhone.getText().toString().trim().length() != 11) {
            showToast("手机号应为11位数");
            return;
        }
        if (!LocalModel.isPhoneSimple(edtPhone.getText().toString().trim())) {
            showToast("手机号错误格式");
            return;

        }
        if ("".equals(edtCard.getText().toString().trim())) {
            showToast("请输入会员卡号");
            return;
        }
        if ("".equals(edtName.getText().toString().trim())) {
            showToast("请输入用户名");
            return;
        }
        if ("".equals(tv_birthday.getText().toString().trim())) {
            showToast("请输入生日");
            return;
        }

        ArrayMap<String, Object> map = new ArrayMap<>();
        // In the add request the shop id travels inside the body, while the edit request passes it
        // as a separate argument.
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("username", edtName.getText().toString());
        // The picked date gets a midnight time appended, so "1990-5-12" is sent as "1990-5-12
        // 00:00:00".
        map.put("birthday",tv_birthday.getText().toString()+" 00:00:00");
        map.put("card_sn", edtCard.getText().toString());
        map.put("phone", edtPhone.getText().toString());

        if (tvSex.getText().equals("男")) {
            map.put("sex", 1);
        } else {
            map.put("sex", 2);
        }

        map.put("rank_score", tvDjjf.getText().toString());
        map.put("consume_score", tvXfjf.getText().toString());
        showLoadingDialogNotCancel();
        HttpMethods.getInstance().getHttpApi().shop_customer_add(new BodyData(gson.toJson(map)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        showToast("添加会员成功");
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    /**
     * Opens the date picker targeting tv_birthday. The View argument is not used.
     */
    public void birthday (View view) {
        showDateDialog(tv_birthday);
    }

}
