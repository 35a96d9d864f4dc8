/*
 * Edits a shop's phone, QQ, address and description. onCreate fills the fields from a
 * ShopSettingBean passed in the intent, then starts a chain of area requests: a province's cities
 * load when it is chosen, a city's districts load when it is chosen, and choosing a district
 * writes the area label. A delayed lookup of the saved area path may also write that label, and
 * the keepSavedAddress and spinnerTouched flags decide which writer wins. Both the back icon and
 * save return the current field texts to the caller with code 111 and finish.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.AreaBeann;
import com.renrotro.guanjia.bean.GetAreaBean;
import com.renrotro.guanjia.bean.ShopSettingBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EditTextCount;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShopSettingActivity extends BaseActivity {
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_qq)
    EditText et_qq;
    @Bind(R.id.et_address)
    TextView address;
    @Bind(R.id.et_addressDetail)
    EditText et_addressDetail;
    @Bind(R.id.edit_jianjie)
    EditTextCount edit_jianjie;
    /**
     * Built only by initCityPicker and null until that runs.
     */
    private CityPicker cityPicker;
    ArrayAdapter<String> adapterppp;
    ArrayAdapter<String> adapterccc;
    ArrayAdapter<String> adapteraaa;
    @Bind(R.id.ppp)
    Spinner ppp;
    @Bind(R.id.ccc)
    Spinner ccc;
    @Bind(R.id.aaa)
    Spinner aaa;
    ShopSettingBean shopSettingBean;

    /**
     * Last area response per level; a spinner position indexes both this data list and the
     * matching name list, since each name list is built from it in the same order.
     */
    AreaBeann areaBeannppp;
    AreaBeann areaBeannccc;
    AreaBeann areaBeannaaa;

    /**
     * Names shown by each spinner; each response of that level clears and refills its list before
     * the adapter is rebuilt.
     */
    List<String> provinces;
    List<String> citys;
    List<String> districts;

    /**
     * Names of the current selection at each level; the district listener joins them with single
     * spaces, so "A", "B", "C" gives "A B C".
     */
    String province;
    String city;
    String district;
    String adress;

    /**
     * True once the saved path lookup has written the label; while true, district selections
     * update adress but not the label.
     */
    private boolean keepSavedAddress;
    /**
     * Set by the first touch on any spinner; from then on the saved path lookup no longer writes
     * the label.
     */
    private boolean spinnerTouched;
    private final View.OnTouchListener spinnerTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            spinnerTouched = true;
            keepSavedAddress = false;
            // Returning false leaves the touch to the spinner, so it still opens its list.
            return false;
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; this screen sends its requests straight through HttpMethods.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        ButterKnife.bind(this);
        ppp.setOnTouchListener(spinnerTouch);
        ccc.setOnTouchListener(spinnerTouch);
        aaa.setOnTouchListener(spinnerTouch);
        // Requires an extra named "bundle" holding a Bundle whose "data" entry is a
        // ShopSettingBean; without it this line or the ones after it throw.
        Bundle bundle = (Bundle) this.getIntent().getExtras().get("bundle");
        shopSettingBean = (ShopSettingBean) bundle.getSerializable("data");

        et_phone.setText(shopSettingBean.getData().getTel());
        et_qq.setText(shopSettingBean.getData().getQq());
        et_addressDetail.setText(shopSettingBean.getData().getAddress());
        edit_jianjie.setEtText(shopSettingBean.getData().getShop_desc());

        // Parent id "0" asks for the top level; that response fills the province spinner and
        // starts the chain.
        getAreaaa("0","ppp");

        // The saved area path is looked up about 500 ms after the province request. Both this
        // lookup and the spinner chain write the address label; once the saved address is shown,
        // the spinner chain leaves the label alone until the user touches a spinner, and after
        // that touch the lookup leaves it alone.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                getArea(shopSettingBean.getData().getArea_path());
            }
        }, 500);


        // These lists are created after the first request is sent but still in time: the response
        // is posted to the main thread, which stays busy with onCreate until it returns.
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        districts = new ArrayList<>();
    }

    /**
     * Rebuilds the province adapter from provinces. A spinner with a new adapter selects position
     * 0 on layout and fires onItemSelected, which requests that province's cities, so one province
     * response drives the chain down to a district.
     */
    private void initppp() {
        String[] mItems = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            mItems[i] = provinces.get(i);
        }
        adapterppp = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mItems);
        ppp.setAdapter(adapterppp);
        ppp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                province = provinces.get(position);
                // The chosen entry's id becomes the parent id of the city request; appending ""
                // turns the id into a string.
                getAreaaa(areaBeannppp.getData().get(position).getId() + "", "ccc");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Works like initppp one level down: a city selection records its name and requests that
     * city's districts.
     */
    private void initccc() {
        String[] mItems = new String[citys.size()];
        for (int i = 0; i < citys.size(); i++) {
            mItems[i] = citys.get(i);
        }
        adapterccc = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mItems);
        ccc.setAdapter(adapterccc);
        ccc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                city = citys.get(position);
                getAreaaa(areaBeannccc.getData().get(position).getId() + "", "aaa");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Last level of the chain: a district selection records its name and builds the address text.
     */
    private void initaaa() {
        String[] mItems = new String[districts.size()];
        for (int i = 0; i < districts.size(); i++) {
            mItems[i] = districts.get(i);
        }
        adapteraaa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mItems);
        aaa.setAdapter(adapteraaa);
        aaa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                district = districts.get(position);
                // adress follows every district selection, while the label follows only when
                // keepSavedAddress is false.
                adress = province + " " + city + " " + district;

                if (!keepSavedAddress) {
                    address.setText(province+ " " + city + " " + district);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the children of the area whose id is passed as province and routes the response by
     * type. "ppp" fills provinces, "ccc" fills cities, "aaa" fills districts, and any other type
     * is ignored. The request runs on a new thread and the result arrives on the main thread,
     * where the spinners may be changed. onError does nothing, so a failed request leaves that
     * spinner as it was.
     */
    private void getAreaaa(String province, final String type) {
        HttpMethods.getInstance().getHttpApi()
                .getArea(province)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBeann>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AreaBeann areaBeann) {
                        // Each branch stores the raw response before rebuilding the spinner,
                        // because the new listener indexes that response by position.
                        if ("ppp".equals(type)) {
                            areaBeannppp = areaBeann;
                            provinces.clear();
                            for (AreaBeann.DataBean item : areaBeann.getData()
                                    ) {
                                provinces.add(item.getAreaName());
                            }
                            initppp();
                        } else if ("ccc".equals(type)) {
                            areaBeannccc = areaBeann;
                            citys.clear();
                            for (AreaBeann.DataBean item : areaBeann.getData()
                                    ) {
                                citys.add(item.getAreaName());
                            }
                            initccc();
                        } else if ("aaa".equals(type)) {
                            areaBeannaaa = areaBeann;
                            districts.clear();
                            for (AreaBeann.DataBean item : areaBeann.getData()
                                    ) {
                                districts.add(item.getAreaName());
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
     * Looks up the names for the saved area path. If all three levels come back and no spinner has
     * been touched yet, it writes them to the label and sets keepSavedAddress.
     */
    private void getArea(String areaPath) {
        HttpMethods.getInstance().getHttpApi()
                .getareadetail(areaPath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetAreaBean getAreaBean) {
                        // A missing level, for example a path with no district, leaves the label
                        // to the spinner chain.
                        if (!spinnerTouched && getAreaBean.getData().getProvince() != null && getAreaBean.getData().getCity() != null && getAreaBean.getData().getDistrict() != null){
                            // These locals shadow the fields of the same names, so the fields and
                            // adress keep the spinner selection.
                            String province = getAreaBean.getData().getProvince().getAreaName();
                            String city = getAreaBean.getData().getCity().getAreaName();
                            String district = getAreaBean.getData().getDistrict().getAreaName();
                            address.setText(province + " " + city + " " + district);
                            keepSavedAddress = true;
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
     * Returns the edits with result code 111, the same code used when saving, so the caller cannot
     * tell the two apart by code.
     */
    @OnClick(R.id.iv_back)
    public void onBack() {
        // Extras use the keys phone, qq, address, addressDetail and jianjie; address carries the
        // label text, not adress.
        Intent intent = new Intent();
        intent.putExtra("phone",et_phone.getText().toString());
        intent.putExtra("qq",et_qq.getText().toString());
        intent.putExtra("address", address.getText().toString());
        intent.putExtra("addressDetail",et_addressDetail.getText().toString());
        intent.putExtra("jianjie",edit_jianjie.getText().toString());
        setResult(111, intent);
        finish();
    }

    @OnClick(R.id.set_baocun)
    public void onBaoCun() {
        // Builds the same five extras under the same keys as onBack.
        Intent intent1 = new Intent();
        intent1.putExtra("phone", et_phone.getText().toString());
        intent1.putExtra("qq", et_qq.getText().toString());
        // As onBack, this sends the label text, which may come from the saved path lookup.
        intent1.putExtra("address", address.getText().toString());
        intent1.putExtra("addressDetail", et_addressDetail.getText().toString());
        intent1.putExtra("jianjie", edit_jianjie.getText().toString());
        setResult(111, intent1);
        finish();
    }

    @OnClick(R.id.et_address)
    public void onSelect() {

    }

    /**
     * Builds a three-level picker whose listener writes the chosen province, city and district,
     * space-joined, to the label. It does not show the picker, and its write ignores
     * keepSavedAddress and leaves adress unchanged.
     */
    public void initCityPicker() {
        cityPicker = new CityPicker.Builder(this)
                .textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#F2F2F2")
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province("xx省")
                .city("xx市")
                .district("xx区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // citySelected holds province, city and district at indexes 0 to 2 and a code at
                // index 3; an array shorter than four throws on these reads.
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String code = citySelected[3];
                address.setText(province + " " + city + " " + district);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
