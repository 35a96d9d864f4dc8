/*
 * Shows a paged list of transfer orders for the current shop, filtered by a time range and a type
 * value. goods_warn requests page PAGE_NO with 16 rows per page. Page 1 replaces the list, and
 * later pages are appended to it. Pull-to-refresh resets to page 1, load-more moves to the next
 * page, and a time choice returned from CheckTimeActivity resets to page 1 with the new dates and
 * type. Tapping a row opens the detail screen with that row's outstock number.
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
import com.renrotro.guanjia.adapter.TransferBillingListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.TransferBillingListBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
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

public class TransferBillingListActivity extends BaseActivity {


  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.rv_data)
  RecyclerView lvData;
  @Bind(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @Bind(R.id.img_back)
  ImageView imgBack;
  @Bind(R.id.tv_title_name)
  TextView tvTitleName;
  TransferBillingListAdapter adapter;
  List<TransferBillingListBean> list;
  /**
   * Page numbers start at 1. The refresh and load-more listeners, onSuccess and onError all read
   * or change this field.
   */
  int PAGE_NO = 1;
  /**
   * Both start as empty strings and are sent unchanged until a time choice replaces them.
   */
  String start_time = "", end_time = "";
  /**
   * Starts at 1. onActivityResult sets it to 0 when the returned type text is "接受调拨", and to 1 for
   * any other text.
   */
  int type = 1;


  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_billing_list);
    ButterKnife.bind(this);

    tvTitleName.setText("调拨单列表");

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes onSuccess clear the old rows before adding the new ones.
        PAGE_NO = 1;
        goods_warn();
      }
    });

    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // The page number goes up before the request, and onError steps it back if the request
        // fails.
        PAGE_NO++;
        goods_warn();
      }
    });


    list = new ArrayList<>();
    adapter = new TransferBillingListAdapter(activity, list);
    lvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
        false));
    // The divider thickness comes from the y15 dimension resource.
    lvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y15), getResources()
        .getColor(R.color.main_bg)));
    lvData.setAdapter(adapter);
    adapter.setOnItemClickListener(new TransferBillingListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // list is the same instance the adapter shows, so position indexes the row that was
        // tapped.
        bundle.putString("data_key", list.get(position).getAllocation_outstock_sn());
        startActivity(TransferBillingListItemDetailsActivityActivity.class, bundle);
      }
    });
    goods_warn();
  }


  @OnClick({R.id.img_back, R.id.img_right})
  void click(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.img_right:
        Intent intent = new Intent(activity, CheckTimeActivity.class);
        intent.putExtra("start_time", start_time);
        intent.putExtra("end_time", end_time);
        intent.putExtra("transfer_type", 1);
        intent.putExtra("transfer_type_str", 1);
        // Request code 0 is never checked. onActivityResult only looks at resultCode.
        startActivityForResult(intent, 0);
        break;
    }
  }


  /**
   * Passes the shop id, the dates, page size 16, PAGE_NO, null, type and null. After two
   * load-mores, for example, PAGE_NO is 3, so the request asks for page 3 of 16 rows.
   */
  public void goods_warn() {
    HttpMethods.getInstance().getHttpApi().transfer_billing_list(App.getInstance().getUser_2
        ().getShop_id(), start_time, end_time, 16, PAGE_NO, null, type, null).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<BaseListResult<TransferBillingListBean>>>bindToLifecycle())
        .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<TransferBillingListBean>>>() {
          @Override
          public void onSuccess(BaseResult<BaseListResult<TransferBillingListBean>> data) {
            // Only page 1 clears the list, so later pages add to the rows already shown.
            if (PAGE_NO == 1) {
              list.clear();
            }
            list.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            lvData.invalidateItemDecorations();
          }

          @Override
          public void onError(int errCode, String msg) {
            showToast(msg);
            // A failed load-more steps the page number back so the same page is requested again.
            if (PAGE_NO > 1) {
              PAGE_NO--;
            }
            // Both indicators are finished, so whichever one started the request stops spinning.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
          }

          @Override
          public void onCompleted() {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
          }

          @Override
          public void onSubscribe(Disposable d) {

          }
        }));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result code 1111 carries a new time range and type. The list restarts from page 1 with them.
    // A cancelled pick only shows a toast, and other result codes are ignored.
    if (resultCode == 1111) {
      PAGE_NO = 1;
      start_time = data.getStringExtra("timeStart");
      end_time = data.getStringExtra("timeEnd");
      if (data.getStringExtra("transfer_type_str").equals("接受调拨")) {
        type = 0;
      } else {
        type = 1;
      }
      goods_warn();
    } else if (resultCode == RESULT_CANCELED) {
      showToast("选择取消");
    }
  }
}
