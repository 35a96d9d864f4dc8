/*
 * Shows the employee list of the current user's shop (titled 员工列表) in a ListView with
 * pull-to-refresh, loading it from the server on create, on refresh and on every resume. Each row
 * shows phone, code, name, role and status, with buttons to toggle the status, to open
 * EditYuanGongActivity with the row's data, or to delete after a confirmation dialog. A status
 * change sends a JSON body and reloads the list on success, while a successful delete closes the
 * screen. All three network calls subscribe on an IO thread and deliver results on the main
 * thread.
 */
package com.renrotro.guanjia.MVP.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.YuanGongBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 员工列表
 */
public class YuanGongListActivity extends BaseActivity {

    @Bind(R.id.rv_data)
    ListView rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_title_name)
    TextView title_name;
    /**
     * Rows shown by the adapter; replaced by the server's list on each successful load and read by
     * index in every row click handler.
     */
    List<YuanGongBean> list;
    YuanGongAdapter adapter;
    /**
     * Page number sent with each list request; it is only ever set to 1, so every load asks for
     * the first page.
     */
    int PAGE_NO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuan_gong_list);
        ButterKnife.bind(this);

        title_name.setText("员工列表");
        // FalsifyFooter is the only footer installed and no load-more listener is set, so only
        // pull-down refresh triggers loading.
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        list = new ArrayList<>();
        // The adapter reads the list field directly, so a later reassignment of list is picked up
        // on the next notifyDataSetChanged.
        adapter = new YuanGongAdapter();
        supplierList();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page before reloading.
                PAGE_NO = 1;
                supplierList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume refreshes the rows after returning from EditYuanGongActivity; on
        // first launch it follows the request already made in onCreate.
        supplierList();
    }

    public void supplierList() {
        // Requests employees for the logged-in user's shop id with the arguments 16 and PAGE_NO,
        // bound to this activity's lifecycle.
        HttpMethods.getInstance().getHttpApi().yuanGongList(App.getInstance().getUser_2().getShop_id(), 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<YuanGongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<YuanGongBean>>>(new OnBaseListener<BaseResult<BaseListResult<YuanGongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<YuanGongBean>> data) {

                        // The old list is emptied before the field is pointed at the returned
                        // list; setting the adapter again each time then redraws the ListView from
                        // it.
                        list.clear();
                        list = data.getData().getList();
                        rvData.setAdapter(adapter);                      //设置适配器
                        adapter.notifyDataSetChanged();
                    }

                    // The refresh indicators are stopped in onError and onCompleted, not in
                    // onSuccess.
                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    class YuanGongAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder reuse: views are looked up once per inflated row and kept in the tag
            // for recycled rows.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_yuangong, parent, false);
                holder.tv_bianhao = convertView.findViewById(R.id.tv_bianhao);
                holder.tv_phone = convertView.findViewById(R.id.tv_phone);
                holder.tv_type = convertView.findViewById(R.id.tv_type);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_user = convertView.findViewById(R.id.tv_user);
                holder.tv_delete = convertView.findViewById(R.id.tv_delete);
                holder.tv_updata = convertView.findViewById(R.id.tv_updata);
                holder.tv_deletee = convertView.findViewById(R.id.tv_deletee);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows with is_admin 1 get no status or delete button, so an admin row can only be
            // edited.
            if (list.get(position).getIs_admin() == 1) {
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_deletee.setVisibility(View.GONE);
            } else {
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_deletee.setVisibility(View.VISIBLE);
            }
            holder.tv_phone.setText(list.get(position).getPhone());
            holder.tv_bianhao.setText("（" + list.get(position).getUser_code() + "）");
            // Status 0 is shown as 停用 in red with a 开启 button; any other status shows 正在使用 in blue
            // with a 停用 button.
            if (list.get(position).getStatus() == 0) {
                holder.tv_type.setText("停用");
                holder.tv_type.setTextColor(Color.RED);
                holder.tv_delete.setText("开启");
                holder.tv_delete.setBackgroundResource(R.drawable.shpe_haung_bk);
            } else {
                holder.tv_type.setText("正在使用");
                holder.tv_type.setTextColor(getResources().getColor(R.color.bg_blue));
                holder.tv_delete.setText("停用");
                holder.tv_delete.setBackgroundResource(R.drawable.shape_red_btn_bgg);
            }
            holder.tv_name.setText(list.get(position).getUsername());
            holder.tv_user.setText(list.get(position).getRole_name());
            // Listeners are set again on every getView, so a recycled row always acts on its
            // current position.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new status comes from the button label at tap time: 开启 sends 1 and
                    // anything else sends 0, so a row with status 0 is switched to 1 and any other
                    // row to 0.
                    int satte = 0;
                    if (holder.tv_delete.getText().toString().equals("开启")) {
                        satte = 1;
                    } else if (holder.tv_delete.getText().toString().equals("停用")) {
                    }
                    stopOrStartYuangong(list.get(position).getUin(), satte);
                }
            });

            holder.tv_updata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    // The whole row bean goes to EditYuanGongActivity as a Serializable under the
                    // key date.
                    bundle.putSerializable("date", list.get(position));
                    startActivity(EditYuanGongActivity.class, bundle);
                }
            });

            holder.tv_deletee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialogutil.deleteAlertDialog(activity, "删除员工", "删除员工后无法撤回，是否删除该员工", new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String name) {
                            // Runs only when the dialog is confirmed; it passes the row's shop_sn
                            // and id, and the id arrives as the Uin parameter.
                            yuangongdelete(list.get(position).getShop_sn(), list.get(position).getId());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            });
            return convertView;
        }

        /**
         * Holds the eight row views found in getView, so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView tv_bianhao, tv_phone, tv_type, tv_name, tv_user, tv_delete, tv_updata, tv_deletee;
        }
    }

    @OnClick({R.id.iv_back})
    public void onBack() {
        finish();
    }


    //删除员工
    public void yuangongdelete(String shopSn, int Uin) {
        // On success this shows a toast and closes the screen instead of reloading the list.
        // Errors show the raw exception text as a toast.
        HttpMethods.getInstance().getHttpApi().yuangongdelete(App.getInstance().getUser_2().getShop_id(), shopSn, Uin)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //停用或开启
    public void stopOrStartYuangong(final String Un, final int state) {
        // Builds the request body as JSON with only the status field, so state 1 gives
        // {"status":1}, wrapped in BodyData.
        Map<String, Object> map = new HashMap<>();
        map.put("status", state);
        BodyData req = new BodyData(new Gson().toJson(map));
        // Sends the logged-in user's shop id and shop_sn plus the row's Uin; the call is bound to
        // the activity lifecycle.
        HttpMethods.getInstance().getHttpApi().editYuangong(App.getInstance().getUser_2().getShop_id(), App.getInstance().getUser_2().getShop_sn(), Un, req)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult o) {
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        // Reloads the list so the row's label and button show the new status.
                        supplierList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
