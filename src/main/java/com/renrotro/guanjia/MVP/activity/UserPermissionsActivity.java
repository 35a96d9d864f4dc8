/*
 * Shows the shop's user account entries in a ListView and lets the user pick one to return to the
 * calling screen. userPermissioinsList fetches the entries for the current shop, refills the
 * shared list and installs a fresh UserPerisionsAdapter that reads from that list. The request
 * runs from onCreate and again from every onResume, so returning from AddUserActivity reloads the
 * list. Tapping a row puts its id, role name and status into the result intent with result code 1
 * and closes the activity.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ShopUserAccountBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//权限列表
public class UserPermissionsActivity extends BaseActivity {
    @Bind(R.id.rv_data)
    ListView rvData;
    /**
     * Backing list shared by the adapter and the row click handler; only userPermissioinsList
     * changes its contents.
     */
    List<ShopUserAccountBean> list;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_permissions);
        ButterKnife.bind(this);
        list = new ArrayList<>();

        // The Falsify header and footer give the layout pull effects, but no refresh listener is
        // set, so pulling does not reload the list.
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        from = getIntent().getIntExtra("from", 0);

        userPermissioinsList();
        rvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择用户
                Intent intent = new Intent();
                // position indexes list directly. This matches the rows because the adapter's
                // getCount and getItem read the same list.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getRole_name());
                intent.putExtra("status", list.get(position).getStatus());
                // A caller waiting for a selection receives result code 1 with the three extras
                // above.
                setResult(1, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_add_user)
    public void onAddUser() {
        startActivity(AddUserActivity.class);
    }

    /**
     * 获取门店权限列表
     */
    public void userPermissioinsList() {
        // The request runs and is disposed on the io scheduler and delivers on the main thread,
        // where the list and adapter may be touched.
        HttpMethods.getInstance().getHttpApi().shopUserAccountList(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShopUserAccountBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<ShopUserAccountBean>>>(
                        new OnBaseListener<BaseResult<BaseListResult<ShopUserAccountBean>>>() {
                            @Override
                            public void onSuccess(BaseResult<BaseListResult<ShopUserAccountBean>> result) {
                                // Clearing first matters because this runs from both onCreate and
                                // onResume. Without it, the first start would show each entry
                                // twice.
                                list.clear();
                                list.addAll(result.getData().getList());

                                // A new adapter is set each time instead of notifying the old one.
                                // It reads list on demand, so it sees the entries just added.
                                rvData.setAdapter(new UserPerisionsAdapter());
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // On failure the previous rows stay on screen and only the message
                                // is shown.
                                showToast(msg);
                            }


                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onSubscribe(Disposable b) {

                            }
                        }
                ));
    }

    @Override
    protected void onResume() {
        super.onResume();
        userPermissioinsList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    class UserPerisionsAdapter extends BaseAdapter {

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

        /**
         * Rows are recycled. A new row is inflated, and its four text views are cached in a
         * ViewHolder tag, only when convertView is null; otherwise the cached holder is reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_user_permissions, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_user_name = convertView.findViewById(R.id.tv_user_name);
                viewHolder.tv_user_remark = convertView.findViewById(R.id.tv_user_remark);
                viewHolder.tv_shiyonging = convertView.findViewById(R.id.tv_shiyonging);
                viewHolder.tv_tingyonging = convertView.findViewById(R.id.tv_tingyonging);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_user_name.setText(list.get(position).getRole_name());
            viewHolder.tv_user_remark.setText(list.get(position).getRole_desc());
            // Status 0 shows tv_tingyonging and any other status shows tv_shiyonging. Both
            // visibilities are set every time because a recycled row keeps the previous row's
            // state.
            if (list.get(position).getStatus() == 0) {
                viewHolder.tv_tingyonging.setVisibility(View.VISIBLE);
                viewHolder.tv_shiyonging.setVisibility(View.GONE);
            } else {
                viewHolder.tv_tingyonging.setVisibility(View.GONE);
                viewHolder.tv_shiyonging.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_user_name;
            TextView tv_user_remark;
            TextView tv_shiyonging;
            TextView tv_tingyonging;
        }
    }
}
