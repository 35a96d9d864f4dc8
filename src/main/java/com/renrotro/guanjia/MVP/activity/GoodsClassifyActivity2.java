/*
 * Shows a shop's goods categories in a vertical list and lets the user add, rename and delete
 * them, or open one to see its sub-categories. The list field is the single instance the adapter
 * renders: getclassifylist clears it and refills it from the server, and each successful add,
 * rename or delete calls getclassifylist again, so the screen matches the server instead of
 * patching rows locally. Every request runs on a new thread, delivers on the main thread, is bound
 * to the screen's lifecycle and shows the loading dialog while it runs. The adapter calls back
 * into edit, delete and itemClick, which open a dialog or the next screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ShopGoodsTypeAdapter;
import com.renrotro.guanjia.adapter.ShopGoodsTypeAdapterCallBack;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ShopGoodsTypeBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the adapter's callback target and receives the row actions for edit, delete and
 * opening sub-categories.
 */
public class GoodsClassifyActivity2 extends BaseActivity implements ShopGoodsTypeAdapterCallBack{

    @Bind(R.id.iv_dianpu_goods)
    RecyclerView recyclerView;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    /**
     * The adapter gets this list by reference in onCreate, so it must be changed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<ShopGoodsTypeBean> list;
    ShopGoodsTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify2);
        ButterKnife.bind(this);
        title_name.setText("分类");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);
        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ShopGoodsTypeAdapter(this,list,this);
        recyclerView.setAdapter(adapter);
        // onResume also runs right after onCreate, so on first display this request is followed by
        // a second one from onResume.
        getclassifylist();
    }

    @OnClick(R.id.img_back_white)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_right_txt)
    public void onAddClassify() {
        // Cancel does nothing further here; confirming passes the typed name straight to
        // addClassifylist.
        Dialogutil.oneEditAlertDialog(this, "添加商品分类", "请输入分类名", "", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String name) {
                // A new category always goes out with parent id 0 and sort value 100; only the
                // name comes from the user.
                addClassifylist(0,name,100);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }


    /**
     * Fetches every category for the current user's shop using the filter string "all", and
     * replaces the list contents on success.
     */
    public void getclassifylist(){
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().shopGoodsType("all",App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<List<ShopGoodsTypeBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<List<ShopGoodsTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<ShopGoodsTypeBean>> o) {
                        // The dialog is closed in onSuccess, onError and onCompleted alike, so it
                        // goes away however the request ends.
                        closeLoadingDialog();
                        // Clearing and then adding keeps the same list object the adapter holds;
                        // notifyDataSetChanged then redraws every row, since no finer-grained
                        // change is tracked.
                        list.clear();
                        list.addAll(o.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
    /**
     * Sends a rename for the category id, passing pid and sort back unchanged from the row, and
     * reloads the full list once the server accepts it.
     */
    public void changeClassifylist(int pid,String name,int sort,int id){
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi()
                .changeShopGoodsType(App.getInstance().getUser_2().getShop_id(),pid,name,"",sort,id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        // Reloading instead of editing the row locally keeps the rows exactly as
                        // the server now returns them.
                        getclassifylist();
                        Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }
    /**
     * Creates a category for the current shop; as with a rename, success triggers a full reload
     * and a toast, and failure shows the server's message.
     */
    public void addClassifylist(int pid,String name,int sort){
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi()
                .addShopGoodsType(App.getInstance().getUser_2().getShop_id(),pid,name,"",sort)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        getclassifylist();
                        Toast.makeText(getApplicationContext(),"添加成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    /**
     * Removes the category with this id from the current shop and reloads the list on success.
     */
    public void deleteClassifylist(int id){
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().deleteShopGoodsType(App.getInstance().getUser_2().getShop_id(),id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        closeLoadingDialog();
                        getclassifylist();
                        Toast.makeText(getApplicationContext(),"删除成功",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(int code, String message) {
                        // Any failure shows the message that came back.
                        showToast(message);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    /**
     * Reloading on every resume also refreshes the list after returning from the screen that
     * itemClick opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getclassifylist();
    }

    /**
     * No presenter is used; this screen makes its requests directly through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void edit(final int pid, String name, final  int sort, final int id) {
        Dialogutil.oneEditAlertDialog(this, "修改分类", "请修改分类", name, new Dialogutil.Linear() {
            @Override
            public void onClickSure(String name) {
                changeClassifylist(pid,name,sort,id);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    @Override
    public void delete(final int id) {
        Dialogutil.deleteAlertDialog(this, "删除商品分类", "确认删除该分类，删除后无法撤销", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String name) {
                deleteClassifylist(id);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    @Override
    public void itemClick(final List<ShopGoodsTypeBean> list, final String name, final int pid, final int position) {
        Intent intent = new Intent(activity,AddGoodsClassifyActivity.class);
        intent.putExtra("sub_cat",(Serializable)list);
        intent.putExtra("name",name);
        intent.putExtra("pid",pid);
        intent.putExtra("position",position);
        startActivity(intent);
    }
}
