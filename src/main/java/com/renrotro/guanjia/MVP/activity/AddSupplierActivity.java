/*
 * Shows a form for a new supplier with three chained region spinners and posts it to the server on
 * save. onCreate requests the top level of regions with parent id "0". Each reply fills one name
 * list and its AreaBeann, and an init method puts that list into a spinner. Picking a province
 * requests its cities, and picking a city requests its districts. Along the way the selections
 * build area_path as ids joined by "*" and set area_id to the district id, and onSubmit checks the
 * text fields and sends them with area_id and area_path.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.AreaBeann;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EditTextCount;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加供应商
 *
 */
public class AddSupplierActivity extends BaseActivity {


    /**
     * Each adapter is rebuilt whenever a reply for its level arrives, which replaces the spinner's
     * previous items.
     */
    ArrayAdapter<String> adapterProvince;
    ArrayAdapter<String> adapterCity;
    ArrayAdapter<String> adapteraaa;

    @Bind(R.id.edt_supplier_name)
    EditText edt_supplier_name; //供应商名称
    @Bind(R.id.edit_name)
    EditText edit_name; //联系人
    @Bind(R.id.edit_phone)
    EditText edit_phone;//电话

    //标题
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;

    @Bind(R.id.edit_remake)
    EditTextCount edit_remake;       // 备注

    @Bind(R.id.ppp) //省
    Spinner ppp;
    @Bind(R.id.ccc) //市
    Spinner ccc;
    @Bind(R.id.aaa)//区
    Spinner aaa;

    String province;
    String city;
    String district;
    /**
     * Holds the selected region ids joined by "*": province 11, city 1101 and district 110101 give
     * "11*1101*110101". area_id holds only the district id and is reset to null whenever a
     * province or city is picked, so it is set only after a district choice.
     */
    String area_path;
    String area_id;
    /**
     * These are the last replies for each level. The selection listeners index into getData() with
     * the spinner position, which lines up because each name list is filled from the same data in
     * the same order.
     */
    AreaBeann areaBeannProvince;
    AreaBeann areaBeannCity;
    AreaBeann areaBeannaaa;

    List<String> provinces; //省集合
    List<String> citys; //市集合
    List<String> districts;//区集合
    /**
     * Keys are the type strings "ppp", "ccc" and "aaa" passed to getAreaaa, so onNext can drop a
     * reply whose parent id has since been replaced.
     */
    Map<String, String> latestPid = new HashMap<>(); //每级最近一次请求的上级id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_supplier);
        ButterKnife.bind(this);
        tvTitleName.setText("新增供应商");
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("保存");
        edit_remake.setEtHint("请输入备注信息");
        // This starts the chain at the top level. The reply is handled on the main thread, so it
        // arrives after onCreate has created the lists below.
        getAreaaa("0", "ppp");

        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        districts = new ArrayList<>();
    }


    /**
     * 设置省份
     */
    private void initProvince() {
        final String[] mProvides = new String[provinces.size()];

        for (int i = 0; i < provinces.size(); i++) {
            mProvides[i] = provinces.get(i);
        }
        adapterProvince = new ArrayAdapter<>(AddSupplierActivity.this,
                R.layout.spinner_item_vict, mProvides);
        adapterProvince.setDropDownViewResource(R.layout.spinner_item_vict);
        ppp.setAdapter(adapterProvince);
        ppp
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long arg3) {
                        // A province pick restarts the path with the province id alone and clears
                        // area_id, then requests that province's cities under type "ccc".
                        province = provinces.get(position);
                        area_path = areaBeannProvince.getData().get(position).getId() + "";
                        area_id = null;
                        getAreaaa(areaBeannProvince.getData().get(position).getId() + "", "ccc");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
    }

    /**
     * 设置市
     */
    private void initCity() {
        final String[] cityarry = new String[citys.size()];
        for (int i = 0; i < citys.size(); i++) {
            cityarry[i] = citys.get(i);
        }
        adapterCity = new ArrayAdapter<>(AddSupplierActivity.this,
                R.layout.spinner_item_vict, cityarry);
        adapterCity.setDropDownViewResource(R.layout.spinner_item_vict);
        ccc.setAdapter(adapterCity);
        ccc
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long arg3) {
                        city = citys.get(position);
                        // The city id follows the province id alone, however often a city is picked.
                        area_path = area_path.split("\\*")[0] + "*" + areaBeannCity.getData().get(position).getId();
                        area_id = null;
                        // Requests the districts of this city; their reply rebuilds the district
                        // spinner through initaaa.
                        getAreaaa(areaBeannCity.getData().get(position).getId() + "", "aaa");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
    }

    /**
     * 设置区
     */
    private void initaaa() {
        final String[] areaarr = new String[districts.size()];
        for (int i = 0; i < districts.size(); i++) {
            areaarr[i] = districts.get(i);
        }
        adapteraaa = new ArrayAdapter<>(AddSupplierActivity.this,
                R.layout.spinner_item_vict, areaarr);
        adapteraaa.setDropDownViewResource(R.layout.spinner_item_vict);
        aaa.setAdapter(adapteraaa);
        aaa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                district = districts.get(position);
                // path holds the province and city ids chosen so far. With fewer than two parts no
                // city has been recorded, so the district pick is ignored and area_id stays null.
                String[] path = area_path.split("\\*");
                if (path.length < 2) {
                    return;
                }
                // This replaces any earlier district, because only path[0] and path[1] are kept:
                // "11*1101*110100" with district 110101 becomes "11*1101*110101".
                area_id = areaBeannaaa.getData().get(position).getId() + "";
                area_path = path[0] + "*" + path[1] + "*" + areaBeannaaa.getData().get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }


    /**
     * 获取地址
     */

    private void getAreaaa(final String area_pid, final String type) {
        // The parent id is recorded before the request so that onNext can compare against it. If
        // province 11 and then 12 are picked, both requests are typed "ccc" and latestPid holds
        // "12", so the reply for "11" returns early instead of filling the city spinner with the
        // wrong cities.
        latestPid.put(type, area_pid);
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the spinners are touched; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        HttpMethods.getInstance().getHttpApi().getArea(area_pid).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<AreaBeann>bindToLifecycle())
                .subscribe(new Observer<AreaBeann>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AreaBeann areaBeann) {
                        if (!area_pid.equals(latestPid.get(type))) {
                            return;
                        }
                        // type picks which level the reply refills. Each branch clears its list
                        // before adding names, so entries from an earlier reply for that level do
                        // not remain.
                        if ("ppp".equals(type)) {
                            areaBeannProvince = areaBeann;
                            provinces.clear();
                            for (AreaBeann.DataBean da : areaBeann.getData()) {
                                provinces.add(da.getAreaName());
                            }
                            initProvince();
                        } else if ("ccc".equals(type)) {
                            areaBeannCity = areaBeann;
                            citys.clear();
                            for (AreaBeann.DataBean da : areaBeann.getData()) {
                                citys.add(da.getAreaName());
                            }
                            initCity();
                        } else if ("aaa".equals(type)) {
                            areaBeannaaa = areaBeann;
                            districts.clear();
                            for (AreaBeann.DataBean da : areaBeann.getData()) {
                                districts.add(da.getAreaName());
                            }
                            initaaa();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Leaves the screen without sending anything.
     */
    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }


    @OnClick(R.id.tv_right_txt)
    public void onSubmit() {
        // The checks run in order and stop at the first failure with a toast. Supplier name,
        // contact and phone must be non-empty, and the phone must start with "1" and have exactly
        // 11 characters, so "13800000000" passes while "1380000000" fails on length.
        if (edt_supplier_name.getText().toString().isEmpty()) {
            showToast("公司名称不为空");
            return;
        }
        if (edit_name.getText().toString().isEmpty()) {
            showToast("联系人不为空");
            return;
        }
        if (edit_phone.getText().toString().isEmpty()) {
            showToast("电话不为空");
            return;
        }
        if (!edit_phone.getText().toString().startsWith("1")) {
            showToast("电话号码是1开头");
            return;
        }

        if (edit_phone.getText().toString().length() != 11) {
            showToast("电话号码是11位");
            return;
        }

        // area_id and area_path are sent as they stand, so they are null when no district or no
        // province has been chosen. The shop id comes from App's user.
        HttpMethods.getInstance().getHttpApi().addSupplier(App.getInstance().getUser_2().getShop_id(), edt_supplier_name.getText().toString(),
                edit_name.getText().toString(), edit_phone.getText().toString(), area_id, area_path, "", "", edit_remake.getText())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    // On success the screen closes; on failure it stays open and shows the
                    // server's message, so the user can correct the input and save again.
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(AddSupplierActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(AddSupplierActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }


    /**
     * Supplies no presenter; the requests are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
