/*
 * Shows the subcategories of one goods category and lets the user add, rename or delete them
 * through dialogs. The starting list, the parent id, the title and the category's index all come
 * from the launching intent. Each change is sent to the server, and on success getclassifylist
 * fetches every category of the shop again. It then refills the same list the adapter reads with
 * the subcategories found at the stored index, so the rows show the server state. Requests run on
 * a new thread, results arrive on the main thread, and bindToLifecycle ties each subscription to
 * this activity.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.ShopGoodsTypeBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsClassifyActivity extends BaseActivity {


    @Bind(R.id.iv_add_goods)
    ListView iv_add_goods;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    /**
     * Shared with the adapter and refilled in place by getclassifylist. It must come from the
     * "sub_cat" extra, because getCount reads it without a null check.
     */
    List<ShopGoodsTypeBean> list;
    String title;
    /**
     * Parent id for new categories. It falls back to 0 when the intent has no "pid" extra.
     */
    int pid;
    EditText editText;
    ShopGoodsTypeAdapter adapter;
    /**
     * ViewHolder has no fields, so row child views are stored in the activity-wide fields below.
     * Each getView overwrites them before use.
     */
    ShopGoodsTypeAdapter.ViewHolder viewHolder;
    TextView shop_goods_name;
    ImageView iv_bianji, iv_delete;
    /**
     * Index of this category in the shop's full category list. getclassifylist uses it to pick
     * which entry's sub_cat to show after a refresh.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods_classify);
        ButterKnife.bind(this);
        list = (List<ShopGoodsTypeBean>) getIntent().getSerializableExtra("sub_cat");
        title = getIntent().getStringExtra("name");
        pid = getIntent().getIntExtra("pid", 0);
        position = getIntent().getIntExtra("position",0);
        title_name.setText(title);
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);
        adapter = new ShopGoodsTypeAdapter();
        iv_add_goods.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_right_txt)
    public void addClassify() {

        Dialogutil.oneEditAlertDialog(AddGoodsClassifyActivity.this, "添加商品分类", "请输入分类名", "", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String msg) {
                 // New categories go under the current parent with a fixed sort value of 100.
                 addClassifylist(pid,msg,100);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }
    class ShopGoodsTypeAdapter extends BaseAdapter{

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
         * Each call binds one row. It sets the row's name and attaches new edit and delete
         * listeners that capture this call's position, so a recycled row acts on the item it now
         * shows.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_shop_goods_type, parent, false);
                viewHolder = new ViewHolder();
                shop_goods_name = convertView.findViewById(R.id.shop_goods_name);
                iv_bianji = convertView.findViewById(R.id.iv_bianji);
                iv_delete = convertView.findViewById(R.id.iv_delete);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                // recycled rows must use their own child views
                shop_goods_name = convertView.findViewById(R.id.shop_goods_name);
                iv_bianji = convertView.findViewById(R.id.iv_bianji);
                iv_delete = convertView.findViewById(R.id.iv_delete);
            }
            shop_goods_name.setText(list.get(position).getCat_name());
            iv_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit dialog starts filled with the current name.
                    Dialogutil.oneEditAlertDialog(activity, "修改分类", "请修改分类", list.get(position).getCat_name(), new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String msg) {
                            // Rename keeps the row's own pid and sort and sends the new name
                            // together with the category id.
                            changeClassifylist(list.get(position).getPid(),msg,list.get(position).getSort(),list.get(position).getId());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialogutil.deleteAlertDialog(activity, "删除商品分类", "确认删除该分类，删除后无法撤销", new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String msg) {
                           // Deletes by category id only after the user confirms the dialog.
                           deleteClassifylist(list.get(position).getId());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            });
            return convertView;
        }

        class ViewHolder{

        }
    }
    /**
     * Refetches the whole category tree for the logged-in user's shop.
     */
    public void getclassifylist() {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().shopGoodsType("all",App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<List<ShopGoodsTypeBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<List<ShopGoodsTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<ShopGoodsTypeBean>> o) {
                        closeLoadingDialog();
                        list.clear();
                        // Keeps the list object and swaps its contents for the sub_cat of the
                        // entry at the stored index. For example, with position 2 it shows the
                        // third top-level category's children. This needs the response to have at
                        // least position + 1 entries.
                        list.addAll(o.getData().get(position).getSub_cat());
                        // The adapter is set again before notifying, so the list view rebinds from
                        // the refilled list.
                        iv_add_goods.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the loading dialog is closed and the old rows stay on screen.
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
    /**
     * Sends the shop id, parent id, new name, an empty string, sort and category id as separate
     * arguments to the update call.
     */
    public void changeClassifylist(int pid, String cat_name,int sort,int cat_id) {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().changeShopGoodsType(App.getInstance().getUser_2().getShop_id(),pid,cat_name,"",sort,cat_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                        // Refreshes only after the server accepts the change, so the list always
                        // reflects the server's data.
                        getclassifylist();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
    /**
     * Unlike update and delete, add sends a JSON body. Gson turns the map into an object with
     * shop_id, pid, cat_name and sort, for example pid 5 and sort 100, and BodyData wraps it.
     */
    public void addClassifylist(int pid, String cat_name,int sort) {
        Map<String,Object> map = new HashMap<>();
        map.put("shop_id",App.getInstance().getUser_2().getShop_id());
        map.put("pid",pid);
        map.put("cat_name",cat_name);
        map.put("sort",sort);
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().addShopGoodsCatType(new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        Toast.makeText(getApplicationContext(),"添加成功",Toast.LENGTH_SHORT).show();
                        // Reloads so the new category shows up with its server-assigned id, which
                        // later edit and delete calls use.
                        getclassifylist();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
    /**
     * Removes the category with the given id from the current user's shop.
     */
    public void deleteClassifylist(int cat_id) {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().deleteShopGoodsType(App.getInstance().getUser_2().getShop_id(),cat_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        Toast.makeText(getApplicationContext(),"删除成功",Toast.LENGTH_SHORT).show();
                        // Reloads instead of removing the row locally, so the list matches what
                        // the server kept.
                        getclassifylist();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
}
