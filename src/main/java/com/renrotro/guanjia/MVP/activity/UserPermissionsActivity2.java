/*
 * Shows the current shop's roles in a list and routes taps on them. onCreate binds the views, sets
 * the title and add button, reads the from extra and loads the list, and onResume loads it again
 * each time the screen returns. Each load fetches roles for the logged-in user's shop, replaces
 * the shared list on the main thread and installs a fresh adapter, which reads that list for every
 * row. The from extra decides whether tapping a role returns it to the caller or opens its editor.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class UserPermissionsActivity2 extends BaseActivity {

    @Bind(R.id.rv_data)
    ListView rvData;
    List<ShopUserAccountBean> list;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_permissions2);
        // Binding must come before the views are touched below, since the bound fields are null
        // until then.
        ButterKnife.bind(this);
        title_name.setText("角色权限管理");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        // A missing extra yields 0, so only an explicit 1 turns a row tap into a selection result.
        from  = getIntent().getIntExtra("from",0);
        userPermissioinsList();
    }

    @OnClick(R.id.iv_left_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_right_txt)
    public void onAddUser() {
        startActivity(AddUserActivity.class);
    }

    // 加载店铺角色列表
    public void userPermissioinsList() {
        // The request runs on the io scheduler and results are observed on the main thread, so
        // onSuccess can touch views; bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        HttpMethods.getInstance().getHttpApi().shopUserAccountList(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ShopUserAccountBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShopUserAccountBean>> bean) {
                        // Clearing before adding replaces the rows rather than appending, so the
                        // back-to-back loads from onCreate and onResume don't duplicate roles.
                        list.clear();
                        list.addAll(bean.getData().getList());
                        rvData.setAdapter(new UserPerisionsAdapter());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only a toast is shown, and the list keeps the rows from the
                        // last successful load.
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again whenever the activity resumes, including after returning
        // from the screens started here.
        userPermissioinsList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    int from;
    class UserPerisionsAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // Counts and items come straight from the shared list, which onSuccess fills before
            // setting this adapter.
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Child views are looked up only when a row is inflated; recycled rows reuse the
            // holder kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_user_permissions2, parent, false);
                holder = new ViewHolder();
                holder.tv_user_name = convertView.findViewById(R.id.tv_user_name);
                holder.tv_user_remark = convertView.findViewById(R.id.tv_user_remark);
                holder.tv_shiyonging = convertView.findViewById(R.id.tv_shiyonging);
                holder.tv_tingyonging = convertView.findViewById(R.id.tv_tingyonging);
                holder.text = convertView.findViewById(R.id.text);
                holder.img = convertView.findViewById(R.id.img);
                holder.tv_show = convertView.findViewById(R.id.tv_show);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_user_name.setText(list.get(position).getRole_name());
            holder.tv_user_remark.setText(list.get(position).getRole_desc());
            // Status 0 shows tv_tingyonging and any other value shows tv_shiyonging; both are set
            // every time because a recycled row keeps its previous visibility.
            if (list.get(position).getStatus() == 0) {
                holder.tv_tingyonging.setVisibility(View.VISIBLE);
                holder.tv_shiyonging.setVisibility(View.GONE);
            } else {
                holder.tv_tingyonging.setVisibility(View.GONE);
                holder.tv_shiyonging.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps tv_show's space in the row when the role has
            // privileges.
            if (list.get(position).getPrivileges() != null) {
                holder.tv_show.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_show.setVisibility(View.VISIBLE);
            }
            // Listeners are replaced on each bind so a recycled row acts on its current position.
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With from equal to 1, the role's id, name and status go back to the caller
                    // as result code 1; otherwise the whole role is passed serialized inside a
                    // Bundle to the editor.
                    if(from == 1){
                        Intent intent =new Intent();
                        intent.putExtra("id",list.get(position).getId());
                        intent.putExtra("name",list.get(position).getRole_name());
                        intent.putExtra("status",list.get(position).getStatus());
                        setResult(1,intent);
                        finish();
                    }else {
                        Intent intent = new Intent(UserPermissionsActivity2.this, EditUserDActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", list.get(position));
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                }
            });
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UserPermissionsActivity2.this, PermissionsSettingAvtivity.class);
                    // Both ids are sent as strings, so an id of 5 arrives as "5".
                    intent.putExtra("id", "" + list.get(position).getId());
                    intent.putExtra("shopid","" + list.get(position).getShop_id());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tv_user_name;
            TextView tv_user_remark;
            TextView tv_shiyonging;
            TextView tv_tingyonging;
            TextView tv_show;
            LinearLayout text;
            ImageView img;
        }
    }
}
