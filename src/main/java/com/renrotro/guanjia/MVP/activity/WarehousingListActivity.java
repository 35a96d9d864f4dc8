/*
 * Shows a paged, pull-to-refresh list of godown entries for the current shop, optionally filtered
 * by a date range picked on another screen. onCreate wires up the refresh layout, the adapter and
 * item clicks, then loads the first page. Every load goes through loadData into godown_entry_list,
 * which reads PAGE_NO, start_time and end_time as shared state. Refresh resets the page to 1 and
 * load-more increments it; the response handler replaces the rows on page 1, appends them
 * otherwise, and steps the page back on error.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.WarehousingListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.GodownEntry;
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

/**
 * 入库单列表
 */
public class WarehousingListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter by reference; it is changed in place and the adapter is
     * notified, so it must not be reassigned after onCreate.
     */
    List<GodownEntry> list;
    WarehousingListAdapter adapter;

    /**
     * Current page, counting from 1; page 1 means the next successful response replaces the rows
     * instead of extending them.
     */
    int PAGE_NO = 1;

    /**
     * Filter bounds in "yyyy-MM-dd HH:mm:ss" form, built in onActivityResult; both are null until
     * a range is chosen and are passed to the request as they are.
     */
    String start_time;
    String end_time;

    @Override
    protected BasePresenter createPresenter() {
        // This screen calls the HTTP layer directly and has no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing_list);
        ButterKnife.bind(this);

        tvTitleName.setText("入库单列表");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so that the success handler clears the list before adding, and a
                // refresh replaces the old rows.
                PAGE_NO = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is bumped before the request; if the request fails, onError decrements
                // it so the next load-more asks for the same page again.
                PAGE_NO++;
                loadData();
            }
        });

        // Created before the adapter, which keeps this same list instance.
        list = new ArrayList<>();
        adapter = new WarehousingListAdapter(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new WarehousingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, so adapter positions must match list order; the
                // entry's sn travels to the details screen under "data_key".
                bundle.putString("data_key", list.get(position).getGodown_entry_sn());
                startActivity(WarehousingDetailsActivity.class, bundle);
            }
        });


        // Initial load: page 1 with no date filter, because start_time and end_time are still null
        // here.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();

        godown_entry_list();
    }

    @OnClick({R.id.img_back, R.id.img_right})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_right:
                // The current range is handed to the picker; on first use both extras are null.
                Intent intent = new Intent(activity, CheckTimeActivity.class);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                // 1111 is the request code checked in onActivityResult; the picker reports a
                // chosen range by also returning result code 1111.
                startActivityForResult(intent, 1111);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1111) {
            if (resultCode == 1111) {
                // Both extras are expected as dash-separated year, month and day; month and day
                // may have one or two digits.
                String timeStart = data.getStringExtra("timeStart");
                String timeEnd = data.getStringExtra("timeEnd");


                String time_start = "";
                // Each part is normalised: a one-digit month or day such as "5" becomes "05", and
                // a year that is not exactly four characters, or a month or day longer than two,
                // leaves that piece empty in the result.
                String[] split_start = timeStart.split("-");
                String y_start = "";
                String m_start = "";
                String d_start = "";
                if (split_start[0].length() == 4) {
                    y_start = split_start[0];
                }
                if (split_start[1].length() == 1) {
                    m_start = "0" + split_start[1];
                } else if (split_start[1].length() == 2) {
                    m_start = split_start[1];
                }
                if (split_start[2].length() == 1) {
                    d_start = "0" + split_start[2];
                } else if (split_start[2].length() == 2) {
                    d_start = split_start[2];
                }
                time_start = y_start + "-" + m_start + "-" + d_start + " 00:00:00";

                String time_end = "";
                String[] split_end = timeEnd.split("-");
                String y_end = "";
                String m_end = "";
                String d_end = "";
                if (split_end[0].length() == 4) {
                    y_end = split_end[0];
                }
                if (split_end[1].length() == 1) {
                    m_end = "0" + split_end[1];
                } else if (split_end[1].length() == 2) {
                    m_end = split_end[1];
                }
                if (split_end[2].length() == 1) {
                    d_end = "0" + split_end[2];
                } else if (split_end[2].length() == 2) {
                    d_end = split_end[2];
                }
                // The end bound is set to the last second of the chosen end day.
                time_end = y_end + "-" + m_end + "-" + d_end + " 23:59:59";


                if (!time_start.isEmpty() && !time_end.isEmpty()) {
                    start_time = time_start;
                    end_time = time_end;

                    // A new range restarts from page 1, so the success handler replaces the rows
                    // instead of appending.
                    PAGE_NO = 1;
                    loadData();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // The user backed out of the picker; the current filter and rows are kept.
                showToast("选择取消");
            }
        }
    }

    /***
     * 获取入库单列表
     */
    public void godown_entry_list() {
        // The dialog is closed in onSuccess and onError, not in onCompleted.
        showLoadingDialog();


        HttpMethods.getInstance().getHttpApi()
                .godown_entry_list(App.getInstance().getUser_2().getShop_id(), start_time, end_time, 12, PAGE_NO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<GodownEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<GodownEntry>> result) {
                        // PAGE_NO is read when the response arrives; page 1 clears first, so both
                        // a refresh and a new filter replace the old rows.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                        rvData.invalidateItemDecorations();

                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {
                        showToast(errMessage);
                        // Undo the load-more increment so the failed page is requested again next
                        // time; page 1 is never decremented.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        // Both finish calls run whichever gesture started the load, so any visible
                        // spinner stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // A successful load ends the refresh or load-more spinner here, after
                        // onSuccess has filled the list.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                }));
    }
}
