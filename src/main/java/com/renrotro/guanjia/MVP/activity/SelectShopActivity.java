/*
 * Lets the user pick one shop from a server list and returns the choice to the caller. onCreate
 * starts getSnInfo and then sets up the recycler's layout and divider; the adapter is attached
 * only when the response arrives on the main thread. getSnInfo sends the stored old_shop_sn value
 * as the JSON field phone, fills sortlist on the first success and builds the adapter. Tapping a
 * row returns the chosen shop as JSON under data_key with RESULT_OK and finishes the screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.SelectShopListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.GetShopSn;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺
 * <p>
 */
public class SelectShopActivity extends BaseActivity
{


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;

    SelectShopListAdapter adapter;
    /**
     * sortlist is created only on the first successful response. A later success finds it non-null
     * and returns without touching the list.
     */
    List<GetShopSn.ListBean> sortlist;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shop);
        ButterKnife.bind(this);
        tvTitleName.setText("选择店铺");
        getSnInfo();
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                                                        false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL,
                                                        1, getResources().getColor(
                        R.color.color66)));
    }

    @OnClick({R.id.img_back})
    void click(View view)
    {
        switch(view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    public void getSnInfo()
    {
        // The dialog cannot be cancelled, so the screen stays blocked until onError or onCompleted
        // closes it.
        showLoadingDialogNotCancel();
        ArrayMap<String, Object> obj = new ArrayMap<>();
        obj.put("phone", App.getInstance().getDataKeeper().get("old_shop_sn", ""));
        String map = new Gson().toJson(obj);
        BodyData bodyData = new BodyData(map);
        // The request runs on the io scheduler and its callbacks run on the main thread.
        // bindToLifecycle disposes the request along with the activity, so callbacks do not reach
        // views of a finished screen.
        HttpMethods.getInstance()
                .getHttpApi()
                .GetShopSn(bodyData)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<GetShopSn>>()
                {
                    @Override
                    public void onSuccess(BaseResult<GetShopSn> getShopSnBaseResult)
                    {
                        if (null == sortlist)
                        {
                            sortlist = new ArrayList<>();
                        }
                        else
                        {
                            return;
                        }

                        // Copies the returned shops into sortlist in server order. An empty
                        // response still attaches an empty adapter.
                        for (int i = 0; i < getShopSnBaseResult.getData()
                                .getList()
                                .size(); i++)
                        {
                            sortlist.add(getShopSnBaseResult.getData().getList().get(i));
                        }
                        adapter = new SelectShopListAdapter(activity, sortlist);
                        rvData.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new SelectShopListAdapter.OnItemClickListener()
                        {
                            @Override
                            public void onItemClick(View view, int position)
                            {
                                Intent intent = new Intent();
                                // The chosen shop is serialized with Gson, so the caller must
                                // parse data_key back into GetShopSn.ListBean.
                                intent.putExtra("data_key", new Gson().toJson(sortlist.get(position)));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message)
                    {
                        // onError closes the dialog itself; the success path relies on onCompleted
                        // to close it.
                        showToast(message);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted()
                    {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }
                }));
    }

    /**
     * This screen has no presenter; its request goes straight through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter()
    {
        return null;
    }


}
