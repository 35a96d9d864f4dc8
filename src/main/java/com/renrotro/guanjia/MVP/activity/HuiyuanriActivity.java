/*
 * Shows and saves a shop's member-day settings. On creation it fills the title bar and starts two
 * requests: one for the current settings, which bindData writes into the switch and labels, and
 * one for the membership ranks, which are kept in huiyuanList. Range and cycle come from action
 * sheets, while dates and discounts come back from HuiyuanriTimeActivity (request 1111) and
 * HuiyuanriZhekouActivity (request 2222) through onActivityResult. savedata turns the on-screen
 * labels back into numeric codes in saveHuiyuanriSheziBean. It takes dates and discounts from the
 * loaded data unless timeB or zhekouB was cleared, then posts the bean as JSON.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Huiyuan;
import com.renrotro.guanjia.bean.HuiyuanriBean;
import com.renrotro.guanjia.bean.SaveHuiyuanriSheziBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class HuiyuanriActivity extends BaseActivity {

    @Bind(R.id.tfanwei)
    TextView fanwei;
    @Bind(R.id.tshijian)
    TextView shijain;
    @Bind(R.id.tzhekou)
    TextView zhekou;
    @Bind(R.id.tzhouqi)
    TextView zhouqi;
    @Bind(R.id.tv_title_name)
    TextView tv_title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    @Bind(R.id.swb_czsp)
    SwitchButton swb_czsp;

    /**
     * Shared by both action sheets; each sheet's item listener dismisses through this field, so it
     * always refers to the most recently opened sheet.
     */
    ActionSheetDialog actionSheetDialog;
    /**
     * Settings from the last successful load; stays null until getShopInfo delivers, and savedata
     * refuses to save unchanged dates while it is null.
     */
    HuiyuanriBean huiyuanriBeann;
    /**
     * Outgoing request body; the discount screen can replace it wholesale in onActivityResult,
     * after which savedata still overwrites status, range, cycle, shop and dates on the new
     * object.
     */
    SaveHuiyuanriSheziBean saveHuiyuanriSheziBean;
    /**
     * Filled by gethuiyuan; savedata only reads element 0.
     */
    List<Huiyuan> huiyuanList;
    /**
     * Day numbers returned by the time screen: four slots, with 0 marking an unused slot; null
     * until that screen returns with a result.
     */
    int[] time;

    String zhekouString = "";
    /**
     * True means the dates were not touched, so the loaded dates are reused; it turns false as
     * soon as the time row is tapped, even if the picker is then cancelled.
     */
    boolean timeB = true;
    /**
     * True means discounts are built from the loaded rank list; false once the discount screen has
     * returned its bean.
     */
    boolean zhekouB = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must precede init because init writes into the bound views, and init must
        // precede gethuiyuan because its onNext appends to the list created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuanri);
        ButterKnife.bind(this);
        init();
        getShopInfo();
        gethuiyuan();
    }

    private void init() {
        tv_title_name.setText("会员日设置");
        tv_right_txt.setText("保存");
        tv_right_txt.setVisibility(View.VISIBLE);
        saveHuiyuanriSheziBean = new SaveHuiyuanriSheziBean();
        huiyuanList = new ArrayList<>();
        // Resets both flags so a fresh screen starts from the loaded dates and rank discounts.
        timeB = true;
        zhekouB = true;
    }

    @OnClick({R.id.lfanwei, R.id.lshijian, R.id.lzhekou, R.id.lzhouqi, R.id.imgBack, R.id.tv_right_txt, R.id.swb_czsp})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggling needs no action here; savedata reads isChecked when saving.
            case R.id.swb_czsp:
                break;
            case R.id.lfanwei:
                //使用范围
                actionSheetDialog = new ActionSheetDialog(this, new String[]{"全部", "门店", "网店"}, new View(this));
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            fanwei.setText("全部");
                        } else if (position == 1) {
                            fanwei.setText("门店");
                        } else if (position == 2) {
                            fanwei.setText("网店");
                        }
                        actionSheetDialog.dismiss();
                    }
                });
                actionSheetDialog.show();
                break;
            case R.id.lshijian:
                //时间周期设定---点击事件
                timeB = false;

                // The cycle label picks the picker mode: "time" extra 0 shows weekdays and 1 shows
                // days of the month, both under request code 1111.
                if ("周".equals(zhouqi.getText().toString())) {
                    Intent intent = new Intent(HuiyuanriActivity.this, HuiyuanriTimeActivity.class);
                    intent.putExtra("time", 0);
                    startActivityForResult(intent, 1111);
                } else if ("月".equals(zhouqi.getText().toString())) {
                    Intent intent = new Intent(HuiyuanriActivity.this, HuiyuanriTimeActivity.class);
                    intent.putExtra("time", 1);
                    startActivityForResult(intent, 1111);
                } else {
                    showToast("请选择会员日周期");
                }
                break;
            case R.id.lzhekou:
                // Once the discount screen returns a bean, savedata keeps the discounts carried in it
                // instead of the loaded rank discounts.
                Intent intent = new Intent(this, HuiyuanriZhekouActivity.class);
                startActivityForResult(intent, 2222);


                break;
            case R.id.lzhouqi:
                //周期选择
                actionSheetDialog = new ActionSheetDialog(this, new String[]{"周", "月"}, new View(this));
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            zhouqi.setText("周");
                        } else if (position == 1) {
                            zhouqi.setText("月");
                        }
                        actionSheetDialog.dismiss();
                    }
                });
                actionSheetDialog.show();
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.tv_right_txt:
                // savedata validates first and may stop with a toast before sending anything.
                savedata();
                break;
        }
    }

    /**
     * 会员日时间与折扣选择返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The time screen returns 1111 as its result code on save, so both codes must match.
        if (requestCode == 1111 && resultCode == 1111) {
            String temp = "";
            // Example: time [1, 3, 0, 0] with cycle 周 gives " 周1 周3", and with cycle 月 gives " 1号
            // 3号"; zero slots are skipped and each entry adds a leading space.
            time = data.getIntArrayExtra("time");
            if ("周".equals(zhouqi.getText().toString())) {
                for (int i = 0; i < time.length; i++) {
                    if (time[i] != 0) {
                        temp = temp + " 周" + time[i];
                    }
                }
            } else if ("月".equals(zhouqi.getText().toString())) {
                for (int i = 0; i < time.length; i++) {
                    if (time[i] != 0) {
                        temp = temp + " " + time[i] + "号";
                    }
                }
            }
            shijain.setText(temp);
        } else if (requestCode == 1111 && resultCode == RESULT_CANCELED) {
            //取消选择
            showToast("取消选择");
        }

        // The discount screen signals success with result code 2222 and carries its bean under key
        // "zhekou" inside a "data" bundle.
        if (requestCode == 2222 && resultCode == 2222) {
            Bundle bundle = data.getBundleExtra("data");
            // bundle.get returns Object, so the cast requires the other screen to store exactly a
            // SaveHuiyuanriSheziBean under that key.
            SaveHuiyuanriSheziBean theSaveHuiyuanriSheziBean = (SaveHuiyuanriSheziBean) bundle.get("zhekou");
            saveHuiyuanriSheziBean = theSaveHuiyuanriSheziBean;
            // From now on savedata keeps the member_price list carried in this bean instead of
            // rebuilding it.
            zhekouB = false;
        }
    }

    //获取会员日设置
    public void getShopInfo() {
        Observer<HuiyuanriBean> observer = new Observer<HuiyuanriBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HuiyuanriBean value) {
                bindData(value);
            }

            @Override
            public void onError(Throwable e) {
                showToast("获取会员日失败,请重试");
            }

            @Override
            public void onComplete() {
            }
        };
        // Keyed by the user's uin; the request runs on a new thread and the result is observed on
        // the main thread, because bindData writes to views. On error huiyuanriBeann stays null.
        HttpMethods.getInstance().getHttpApi().getShopInfoo(App.getInstance().getUser_2().getUin()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //绑定数据
    private void bindData(HuiyuanriBean huiyuanriBean) {
        // Kept so savedata can resend these dates when the user never opens the time picker.
        huiyuanriBeann = huiyuanriBean;
        // A status other than 0 or 1 leaves the switch unchanged; likewise an unknown range code
        // leaves the range label unchanged.
        if (huiyuanriBean.getData().getMember_status() == 0) {
            swb_czsp.setChecked(false);
        } else if (huiyuanriBean.getData().getMember_status() == 1) {
            swb_czsp.setChecked(true);
        }

        if (huiyuanriBean.getData().getMember_range() == 0) {
            fanwei.setText("全部");
        } else if (huiyuanriBean.getData().getMember_range() == 1) {
            fanwei.setText("门店");
        } else if (huiyuanriBean.getData().getMember_range() == 2) {
            fanwei.setText("网店");
        }
        String time = "";
        // Dates arrive as strings; cycle 1 with ["5", "20"] gives " 5号 20号", the same format
        // onActivityResult builds from picked days.
        if (huiyuanriBean.getData().getMember_cycle() == 0) {
            zhouqi.setText("周");
            for (String ttt : huiyuanriBean.getData().getMember_date()) {
                time = time + " 周" + ttt;
            }
        } else if (huiyuanriBean.getData().getMember_cycle() == 1) {
            zhouqi.setText("月");
            for (String ttt : huiyuanriBean.getData().getMember_date()) {
                time = time + " " + ttt + "号";
            }
        }
        shijain.setText(time);
    }

    public void savedata() {
        // Each label is compared against the exact texts the action sheets write; an unmatched
        // label, such as one still empty before loading, leaves the bean's existing value for that
        // field.
        if (swb_czsp.isChecked()) {
            saveHuiyuanriSheziBean.setMember_status(1);
        } else {
            saveHuiyuanriSheziBean.setMember_status(0);
        }
        if ("全部".equals(fanwei.getText().toString())) {
            saveHuiyuanriSheziBean.setMember_range(0);
        } else if ("门店".equals(fanwei.getText().toString())) {
            saveHuiyuanriSheziBean.setMember_range(1);
        } else if ("网店".equals(fanwei.getText().toString())) {
            saveHuiyuanriSheziBean.setMember_range(2);
        }
        if ("周".equals(zhouqi.getText().toString())) {
            saveHuiyuanriSheziBean.setMember_cycle(0);
        } else if ("月".equals(zhouqi.getText().toString())) {
            saveHuiyuanriSheziBean.setMember_cycle(1);
        }
        // The shop id is taken from the logged-in user for every save, so it overwrites whatever
        // the discount screen's bean carried.
        saveHuiyuanriSheziBean.setShop_id(App.getInstance().getUser_2().getShop_id());

        if (timeB) {//若会员日未更改，则填充原数据
            if (null == huiyuanriBeann) {
                showToast("获取会员日失败,请重试");
                return;
            }
            saveHuiyuanriSheziBean.setMember_date(huiyuanriBeann.getData().getMember_date());
        } else {
            // time is still null when the picker was opened but returned no result, so there are
            // no new days to send.
            if (null == time) {
                showToast("获取会员日失败,请重试");//需要重新获取
                return;
            }
            List<String> theTime = new ArrayList<>();
            // Zero slots are dropped and the rest are sent as strings: [2, 5, 0, 0] becomes ["2",
            // "5"].
            for (int i : time) {
                if (i != 0) {
                    theTime.add(i + "");
                }
            }
            saveHuiyuanriSheziBean.setMember_date(theTime);
        }
        if (zhekouB) {
            // The rank request may still be running or may have failed; with no response there are
            // no rank ids to send.
            if (huiyuanList.isEmpty()) {
                showToast("获取会员等级失败,请重试");
                return;
            }
            List<SaveHuiyuanriSheziBean.MemberPriceBean> th = new ArrayList<>();
            // Builds one price entry per rank in the first response, copying each rank's id and
            // rank_discount unchanged.
            for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
                SaveHuiyuanriSheziBean.MemberPriceBean tttt = new SaveHuiyuanriSheziBean.MemberPriceBean();
                tttt.setRankid(huiyuanList.get(0).getData().getList().get(i).getId());
                tttt.setRank_discount(huiyuanList.get(0).getData().getList().get(i).getRank_discount());
                th.add(tttt);
            }
            saveHuiyuanriSheziBean.setMember_price(th);
        }


        // The response body is not read, so any successful HTTP result shows the success toast.
        Observer<ResponseBody> observer = new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                showToast("保存成功");
            }

            @Override
            public void onError(Throwable e) {
                showToast("保存失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // The whole bean is serialized with Gson and wrapped in BodyData, then posted under the
        // shop id; the reply is observed on the main thread so the toast can be shown.
        HttpMethods.getInstance().getHttpApi().saveHuiyuanri(App.getInstance().getUser_2().getShop_id(), new BodyData(new Gson().toJson(saveHuiyuanriSheziBean))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * 获取会员系统的设置级别
     */
    private void gethuiyuan() {
        // The loading dialog is closed in both onError and onComplete, so it never stays open
        // after the request ends.
        showLoadingDialog();

        Observer<Huiyuan> observer = new Observer<Huiyuan>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Huiyuan value) {
                // Each emitted value is appended; savedata only ever uses the first.
                huiyuanList.add(value);
            }

            @Override
            public void onError(Throwable e) {
                closeLoadingDialog();

            }

            @Override
            public void onComplete() {
                closeLoadingDialog();
            }
        };
        HttpMethods.getInstance().getHttpApi().gethuiyuan(App.getInstance().getUser_2().getShop_id()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen talks to HttpMethods directly and has no presenter.
        return null;
    }
}
