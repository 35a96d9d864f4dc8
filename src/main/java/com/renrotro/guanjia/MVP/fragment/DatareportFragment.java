/*
 * Builds a fixed grid menu of ten report entries and opens the matching activity when an entry is
 * tapped. onCreateView inflates the layout only once and keeps it in rootView. On every call it
 * sets the title, rebuilds the entry list with initList and gives the grid a new DatareportAdapter
 * over that list. The click listener picks the activity by grid position, so the order of entries
 * in initList and the cases of the switch must stay in step.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.CashierYeJiActivity2;
import com.renrotro.guanjia.MVP.activity.ChongZhiJiLuActivity;
import com.renrotro.guanjia.MVP.activity.FinancialFlowActivity;
import com.renrotro.guanjia.MVP.activity.FinancialStatisticsActivity;
import com.renrotro.guanjia.MVP.activity.JiaobanActivity;
import com.renrotro.guanjia.MVP.activity.ShangpingxiaoshuomingxiActivity2;
import com.renrotro.guanjia.MVP.activity.VipXiaoFeiActivity;
import com.renrotro.guanjia.MVP.activity.XiaoShouHuiZongActivity;
import com.renrotro.guanjia.MVP.activity.XiaoShouPaiHangActivity;
import com.renrotro.guanjia.MVP.activity.XiaoShouTongJiActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.DatareportAdapter;
import com.renrotro.guanjia.base.BaseFragment;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.MainListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据分析
 */
public class DatareportFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls, so the layout is inflated and its child views looked up only
     * the first time.
     */
    private View rootView;
    GridView gridView;
    ImageView imgBack;
    /**
     * Replaced by initList on each onCreateView call with a new list of ten entries at positions 0
     * to 9.
     */
    List<MainListBean.MainShowBean> list;
    TextView tvTitleName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //判断该View即rootView是否为空，若不为空，从而移除该项，根据取出的布局资源构建
        if (rootView == null) {
            //加载一个布局Fragment
            rootView = inflater.inflate(R.layout.fragment_datareport, container, false);
            imgBack = rootView.findViewById(R.id.img_back);
            tvTitleName = rootView.findViewById(R.id.tv_title_name);
            gridView = rootView.findViewById(R.id.gv_data);

        } else {
            //获取父容器并从父容器中中移除子View
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            // A reused view may still be attached to its previous parent. An Android view can have
            // only one parent, so it is detached here before being returned for the new container.
            if (viewGroup != null) {
                //移除rootView
                viewGroup.removeView(rootView);
            }
        }
        // These steps run on both paths, so the title, list, adapter and listener are set again
        // even when the cached view is reused.
        imgBack.setVisibility(View.GONE);
        tvTitleName.setText("数据分析");
        initList();
        // The grid shows the entries in list order, which is the order initList adds them.
        gridView.setAdapter(new DatareportAdapter(getActivity(), list));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the grid position, not the index stored in the bean; the two agree only
                // because initList adds beans in index order. For example, tapping the fifth cell
                // gives i = 4 and opens ShangpingxiaoshuomingxiActivity2. A position with no case
                // does nothing.
                switch (i) {
                    case 0:
                        //财务流水
                        startActivity(FinancialFlowActivity.class);
                        break;
                    case 1:
                        startActivity(XiaoShouPaiHangActivity.class);
                        break;
                    case 2:
                        startActivity(XiaoShouTongJiActivity.class);
                        break;
                    case 3:
                        startActivity(XiaoShouHuiZongActivity.class);
                        break;
                    case 4:
                        //商品销售明细
                        startActivity(ShangpingxiaoshuomingxiActivity2.class);
                        break;
                    case 5:
                        //收银员业绩
                        startActivity(CashierYeJiActivity2.class);
                        break;
                    case 6:
                        startActivity(ChongZhiJiLuActivity.class);
                        break;
                    case 7:
                        startActivity(VipXiaoFeiActivity.class);
                        break;
                    case 8:
                        //交班列表
                        startActivity(JiaobanActivity.class);
                        break;
                    case 9:
                        //财务报表
                        startActivity(FinancialStatisticsActivity.class);
                        break;
                }
            }
        });
        return rootView;
    }

    /**
     * Each bean gets an image resource, a label and an index equal to its list position. The order
     * here decides which switch case a cell triggers, so adding or moving an entry needs a
     * matching change there.
     */
    private void initList() {
        list = new ArrayList<>();
        MainListBean.MainShowBean bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.caiwuliushui);
        bean.setName("财务流水");
        bean.setIndex(0);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xshangpingxiaoshoupaihang);
        bean.setName("商品销售排行");
        bean.setIndex(1);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xiaoshouqingkuangtongji);
        bean.setName("销售情况统计");
        bean.setIndex(2);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xiaoshouhuizong);
        bean.setName("商品销售汇总");
        bean.setIndex(3);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xiaoshoumingxi);
        bean.setName("商品销售明细");
        bean.setIndex(4);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.shouyinyuanyeji);
        bean.setName("员工业绩");
        bean.setIndex(5);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.huiyuanchongzhijilu);
        bean.setName("会员充值记录");
        bean.setIndex(6);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.huiyuanxiaofeipaihang);
        bean.setName("会员销售排行");
        bean.setIndex(7);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        // Unlike the other entries, this icon comes from the mipmap resources rather than
        // drawable.
        bean.setImage(R.mipmap.jiaoban);
        bean.setName("交班列表");
        bean.setIndex(8);
        list.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.caiwubaobiao);
        bean.setName("财务报表");
        bean.setIndex(9);
        list.add(bean);
    }

    /**
     * No presenter is supplied; the fragment loads no data and only builds the static menu.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
