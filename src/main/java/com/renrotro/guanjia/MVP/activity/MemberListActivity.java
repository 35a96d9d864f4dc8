/*
 * Shows the shop's customers page by page, filtered by the text in the input box. A tapped
 * customer either opens for editing or is handed back to the caller. Every load goes through
 * shop_customer_list, which sends the shop id, the current input text, a page size of 16 and
 * PAGE_NO. Pull-to-refresh, the keyboard search action and onRestart reset PAGE_NO to 1 first,
 * while load-more increments it. The response replaces list on page 1 and extends it otherwise,
 * and the adapter displays that list. When the activity is started with int extra "zz" equal to 1,
 * a tapped row is returned through setResult; otherwise it opens AddMemberActivity.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.CustomerListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Customer;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberListActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_titleName)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Page requested by the next shop_customer_list call; the value 1 also makes the response
     * replace list instead of appending to it.
     */
    int PAGE_NO = 1;
    String depot_id;
    /**
     * Owned here and shared with the adapter; it is only changed in place, so the adapter keeps
     * the same object and notifyDataSetChanged is enough to redraw.
     */
    List<Customer> list;
    CustomerListAdapter adapter;
    /**
     * Mode taken from intent extra "zz", -1 when absent; only the value 1 changes what an item
     * click does.
     */
    int zz=-1;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls HttpMethods itself.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_stock layout, whose bottom bar (llBottom) is hidden just below.
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);

        edtInput.setHint("输入手机号");
        llBottom.setVisibility(View.GONE);

        tvTitleName.setText("会员列表");
        tvRightTxt.setText("添加");
        tvRightTxt.setVisibility(View.VISIBLE);

        // An absent extra or an explicit -1 both leave zz at -1.
        if(getIntent().getIntExtra("zz",-1)!=-1){
            zz=getIntent().getIntExtra("zz",-1);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                shop_customer_list();
            }
        });
        // Load-more advances the page before the request; if the request fails, onError steps the
        // page back so the next attempt asks for the same page. For example, PAGE_NO goes 2 → 3,
        // the request fails, and PAGE_NO returns to 2.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO++;
                shop_customer_list();
            }
        });
        // The list and adapter exist before the first shop_customer_list call at the end of
        // onCreate, so onSuccess always has a list to fill.
        list = new ArrayList<>();
        adapter = new CustomerListAdapter(activity, list);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Bundle bundle1 = new Bundle();
                // The click position is used directly as the index into list, which matches as
                // long as the ListView has no header views.
                bundle1.putString("data_key",new Gson().toJson(list.get(position)));

                // With zz == 1, the customer JSON goes under bundle key "data_key" inside extra
                // "data", is returned with result code 666, and the activity finishes. Any other
                // zz opens AddMemberActivity with the same bundle.
                if(zz==1){
                    Intent intent1 = new Intent(MemberListActivity.this, JifenduihuanActivity.class);
                    intent1.putExtra("data", bundle1);
                    setResult(666, intent1);
                    finish();
                }else{
                    startActivity(AddMemberActivity.class, bundle1);
                }
            }
        });
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action starts a new search from page 1; returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PAGE_NO = 1;
                    shop_customer_list();
                    return true;
                }
                return false;
            }
        });

        shop_customer_list();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, for example after AddMemberActivity, using the
        // current search text, from the first page.
        PAGE_NO = 1;
        shop_customer_list();
    }

    /**
     * Both views are routed here by the binder, and the view id selects the action.
     */
    @OnClick({R.id.img_back, R.id.tv_right_txt})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                startActivity(AddMemberActivity.class);
                break;
        }

    }

    /**
     * 获取客户列表
     */
    public void shop_customer_list() {

        // Sends the current user's shop id, the raw input text, a page size of 16 and PAGE_NO. The
        // request runs on the io scheduler and results arrive on the main thread.
        // compose(bindToLifecycle()) ties the subscription to the activity lifecycle as
        // BaseActivity defines it.
        HttpMethods.getInstance().getHttpApi().shop_customer_list(App.getInstance().getUser_2().getShop_id(),edtInput.getText().toString(), 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Customer>>>(new OnBaseListener<BaseResult<BaseListResult<Customer>>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Customer>> t) {
                        // Page 1 replaces the rows and later pages append: 16 rows after page 1
                        // become 32 once page 2 arrives.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(t.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Undoes the load-more increment on failure; page 1 is never lowered.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        // Either gesture, or no gesture at all, may have started this request, so
                        // both indicators are stopped.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        // The same stop happens on normal completion, so the spinner ends
                        // whichever gesture began it.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }


}
