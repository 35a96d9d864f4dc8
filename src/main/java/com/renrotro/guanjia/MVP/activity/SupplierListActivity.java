/*
 * Lists the suppliers for the shop id held by App with pull-to-refresh. A tap opens the edit
 * screen, a long press opens the detail screen and each row's phone icon leads to a call.
 * supplierList fetches page 1 and replaces the list field with the response; the inner
 * SupplierAdapter reads that field on every call, so reassigning it is all the adapter needs. The
 * list loads from onCreate and again on every onResume, so returning from the edit or detail
 * screen shows fresh data.
 */
package com.renrotro.guanjia.MVP.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.renrotro.guanjia.base.IDialogEnsureClickListener;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.SupplierBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EnsureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SupplierListActivity extends BaseActivity {

    @Bind(R.id.rv_data)
    ListView rvData;
    /**
     * Assigned only in onSuccess, as a new reference each time; the adapter and all the click
     * handlers read this field.
     */
    List<SupplierBean> list;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SupplierAdapter adapter;
    /**
     * Only ever set to 1 in this class: there is no load-more listener, so every request asks for
     * page 1.
     */
    int PAGE_NO = 1;
    @Bind(R.id.tv_title_name)
    TextView title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_list);
        ButterKnife.bind(this);

        title_name.setText("供应商列表");
        // Created before any data arrives and attached to rvData only in onSuccess, after list has
        // been assigned.
        adapter = new SupplierAdapter();
        supplierList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                supplierList();
            }
        });

        //点击条目触发此监听器
        rvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The selected supplier is passed to EditSupplierActivity as a Serializable under
                // the key date.
                bundle.putSerializable("date", list.get(position));
                startActivity(EditSupplierActivity.class, bundle);
            }
        });

        //长按条目进供应商详情
        rvData.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到详情页面，供应商id
                Intent intent = new Intent(SupplierListActivity.this, SupplierDetailActivity.class);
                // SupplierDetailActivity reads this extra with -1 as the default for a missing id.
                intent.putExtra("provider_id", list.get(position).getId());
                startActivity(intent);
                // The long press is consumed, so no item click (the edit screen) follows it.
                return true;
            }
        });
    }


    public void supplierList() {
        // Sends the shop id, the fixed value 16 and PAGE_NO. The request runs on the io scheduler
        // and callbacks run on the main thread, composed with the base class's bindToLifecycle.
        HttpMethods.getInstance().getHttpApi().supplierList(App.getInstance().getUser_2().getShop_id(), 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<SupplierBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<SupplierBean>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<SupplierBean>> baseListResultBaseResult) {
                        // The response list replaces the field rather than being added to the old
                        // one, so the previous entries are dropped.
                        list = (List<SupplierBean>) baseListResultBaseResult.getData().getList();
                        // Setting the adapter again after the assignment makes rvData query
                        // getCount against the new list.
                        rvData.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int error, String message) {
                        showToast(message);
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
    protected void onResume() {
        super.onResume();
        // On first start this follows the call in onCreate, so two requests are made.
        supplierList();
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Reads the outer list field directly instead of keeping its own reference, so every count and
     * row reflects the latest response.
     */
    class SupplierAdapter extends BaseAdapter {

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
            // The row position doubles as the id.
            return position;
        }
        /**
         * Inflates a row and caches its four views in a ViewHolder tag only once; a recycled
         * convertView reuses the cached holder.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder = null;
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_supplier, parent, false);
                mHolder.iv_phone = convertView.findViewById(R.id.iv_phone);
                mHolder.tv_phone = convertView.findViewById(R.id.tv_phone);
                mHolder.tv_gongsi = convertView.findViewById(R.id.tv_gongsi);
                mHolder.tv_name = convertView.findViewById(R.id.tv_name);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            //打电话
            mHolder.iv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final EnsureDialog ensureDialog = new EnsureDialog();
                    Bundle bundle = new Bundle();
                    String tel = list.get(position).getContact_tel();
                    String  a=tel;
                    // Only numbers with at least 11 digits are grouped as 3-4-4
                    if (tel != null && tel.length() >= 11) {
                        // For example, 12345678901 gives 123, 4567 and 8901. Characters beyond the
                        // eleventh are left out of the message, and shorter or null values pass
                        // through unchanged as a.
                        String telA=tel.substring(0,3);
                        String telB=tel.substring(3,7);
                        String telC=tel.substring(7,11);
                        a=telA+" "+telB+" "+telC;
                    }
                    bundle.putString("message",a);
                    ensureDialog.setArguments(bundle);
                    ensureDialog.show(getSupportFragmentManager(), "ensure");
                    ensureDialog.setOnClickListener(new IDialogEnsureClickListener() {
                        @Override
                        public void onEnsureClick() {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // The call uses the unformatted number, not the grouped text shown in
                            // the dialog.
                            Uri data = Uri.parse("tel:" + list.get(position).getContact_tel());
                            intent.setData(data);
                            // Without the CALL_PHONE permission, the handler returns before
                            // calling and leaves the dialog open.
                            if (ActivityCompat.checkSelfPermission(SupplierListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                            ensureDialog.dismiss();
                        }

                        @Override
                        public void onCancelClick() {
                            ensureDialog.dismiss();
                        }
                    });
                }
            });
            mHolder.tv_phone.setText("手机号:" + list.get(position).getContact_tel());
            mHolder.tv_gongsi.setText("公司:" + list.get(position).getCompany_name());
            mHolder.tv_name.setText("联系人:" + list.get(position).getContact_persion());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_phone;
            TextView tv_phone, tv_gongsi, tv_name;
        }
    }
}
