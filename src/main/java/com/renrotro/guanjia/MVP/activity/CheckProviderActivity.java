/*
 * Shows a paged, searchable list of the current shop's providers, and handles a tapped row
 * according to the "activity_type" extra: it either returns that provider to the caller as JSON or
 * shows a toast. onCreate wires the adapter, pull-to-refresh, load-more and the keyboard search
 * action; each of these sets PAGE_NO and calls loadData, which goes through get_depot to the
 * provider_list request. Results arrive on the main thread in list and listId. Page 1 replaces
 * their contents, and later pages append only providers whose id is not yet in listId. Tapping a
 * row's phone icon opens a confirmation dialog and then places a call.
 */
package com.renrotro.guanjia.MVP.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ProviderAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.IDialogEnsureClickListener;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Provider;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EnsureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择供货商
 */

public class CheckProviderActivity extends BaseActivity {

    /**
     * Rows shown on screen; this same instance is handed to the adapter, so clearing or adding to
     * it followed by notifyDataSetChanged updates the display.
     */
    List<Provider> list;
    ProviderAdapter adapter;
    /**
     * Page sent to provider_list. It starts at 1, goes back to 1 on refresh and search, and is
     * incremented on load-more, going back by one when that page fails to load.
     */
    int PAGE_NO = 1;
    /**
     * Ids of the providers in list, added together with them, and used to skip a provider that a
     * later page returns again.
     */
    List<String> listId;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /*type 0供应商选择 非零供应商管理 默认0*/
    int type;

    /**
     * This screen has no presenter; all loading goes through get_depot.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_provider);
        ButterKnife.bind(this);

        // A missing extra gives 0, so by default a tap on a row selects and returns a provider.
        type = getIntent().getIntExtra("activity_type", 0);

        if (type == 0) {
            tvTitleName.setText("选择供货商");
        } else {
            tvTitleName.setText("供货商管理");
        }
        // The right-hand toolbar text becomes a "新建" action, which onclick routes to
        // AddSupplierActivity.
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("新建");
        list = new ArrayList<>();
        listId = new ArrayList<>();
        // The adapter gets the same list reference, so rows change whenever list does.
        adapter = new ProviderAdapter(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProviderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The phone icon asks for confirmation before calling. The number is shown grouped
                // 3-4-4, for example 13812345678 as "138 1234 5678"; a number shorter than 11
                // characters is shown as it is.
                if (view.getId() == R.id.img_tel) {
                    final EnsureDialog ensureDialog = new EnsureDialog();
                    Bundle bundle = new Bundle();
                    String tel = list.get(position).getContact_tel();
                    bundle.putString("message", tel.length() >= 11 ? tel.substring(0, 3) + " " +
                            tel.substring(3, 7) + " " +
                            tel.substring(7, 11) : tel);
                    ensureDialog.setArguments(bundle);
                    ensureDialog.show(getSupportFragmentManager(), "ensure");
                    ensureDialog.setOnClickListener(new IDialogEnsureClickListener() {
                        @Override
                        public void onEnsureClick() {
                            Intent intent2 = new Intent(Intent.ACTION_CALL);
                            intent2.setData(Uri.parse("tel:" + list.get(position).getContact_tel()));
                            // Without the CALL_PHONE permission the call is not started and the
                            // dialog is left showing.
                            if (ActivityCompat.checkSelfPermission(CheckProviderActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent2);
                            ensureDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick() {
                            ensureDialog.dismiss();
                        }
                    });
                } else {
                    // In selection mode the tapped provider goes back to the caller as Gson JSON
                    // under "data_key" with RESULT_OK, so the caller must parse it back into a
                    // Provider.
                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("data_key", new Gson().toJson(list.get(position)));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        showToast("修改");
                    }
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before loading; get_depot moves it back by one if this page
                // cannot be fetched.
                PAGE_NO++;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear the old rows before adding the new
                // ones.
                PAGE_NO = 1;
                loadData();
            }
        });
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1, so rows from the previous filter are
                    // replaced, not appended to.
                    PAGE_NO = 1;
                    loadData();
                    // Returning true consumes the search action; other editor actions are left to
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
        // First load: page 1 with whatever text the input holds.
        loadData();
    }

    @OnClick({R.id.img_back, R.id.tv_right_txt})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Leaving through the back icon reports RESULT_CANCELED, so the caller receives no
                // provider.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_right_txt:
                startActivity(AddSupplierActivity.class);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        get_depot();
    }

    /**
     * Loads one page of 12 providers for the current shop, filtered by the input text. With no
     * network a toast is shown and the refresh and load-more indicators are stopped.
     */
    public void get_depot() {
        // With no connection the page counter is rolled back; for example, a load-more that raised
        // it from 1 to 2 returns it to 1, and both indicators are stopped so the list does not
        // stay in a loading state.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            if (PAGE_NO > 1) {
                PAGE_NO--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        } else {
            // The blocking loading dialog is closed by onError or onCompleted, not by onSuccess.
            showLoadingDialogNotCancel();
            // Arguments are the shop id, a page size of 12, the page number and the current search
            // text; the request runs on a new thread and its callbacks run on the main thread,
            // where they can touch the views.
            HttpMethods.getInstance().getHttpApi().provider_list(
                    App.getInstance().getUser_2().getShop_id(), 12,
                    PAGE_NO, edtInput.getText().toString()
            ).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<BaseListResult<Provider>>>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Provider>>>(new OnBaseListener<BaseResult<BaseListResult<Provider>>>() {
                        @Override
                        public void onSuccess(BaseResult<BaseListResult<Provider>> baseListResultBaseResult) {
                            // Page 1 replaces the list. For a later page, if page 1 held ids A and
                            // B and page 2 returns B and C, only C is appended.
                            if (PAGE_NO == 1) {
                                list.clear();
                                listId.clear();
                            }
                            for (int i = 0; i < baseListResultBaseResult.getData().getList().size(); i++) {
                                // When listId is still empty the item is added without the
                                // contains check.
                                if (listId.size() > 0) {
                                    if (!listId.contains(baseListResultBaseResult.getData().getList().get(i).getId())) {
                                        listId.add(baseListResultBaseResult.getData().getList().get(i).getId());
                                        list.add(baseListResultBaseResult.getData().getList().get(i));
                                    }
                                } else {
                                    listId.add(baseListResultBaseResult.getData().getList().get(i).getId());
                                    list.add(baseListResultBaseResult.getData().getList().get(i));
                                }
                            }
                            // The whole list is redrawn, because rows may have been both cleared
                            // and appended in one pass.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            showToast(msg);
                            // A failed load-more goes back one page, so the next load-more asks
                            // for the same page again.
                            if (PAGE_NO > 1) {
                                PAGE_NO--;
                            }
                            closeLoadingDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }

                        @Override
                        public void onCompleted() {
                            // Completion closes the loading dialog and stops both the refresh and
                            // load-more indicators, whichever one started the request.
                            closeLoadingDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }

                        // The disposable is not kept here.
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    }));
        }
    }
}
