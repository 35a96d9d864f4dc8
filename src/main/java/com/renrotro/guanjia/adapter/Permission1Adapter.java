/*
 * Backs a two-level permission checklist. The outer ListView adapter keeps one checked flag per
 * group and, in its constructor, builds one Permission2Adapter per group, passing each the count
 * of privileges in the groups before it. Each row binds the group name and checkbox and nests a
 * ListView driven by that group's inner adapter. Group and privilege flags are shared through the
 * getSelect lists: a group click here overwrites every privilege flag of that group, while the
 * inner adapters write the group flag back.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.SetPermissionsActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.PermissionBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Permission1Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    LinearLayoutManager layoutManager;
    ViewHolder1 viewHolder;
    /**
     * One flag per group, in the same order as list; filled with false in the constructor and also
     * changed by the inner adapters through getSelect().
     */
    private final LinkedList<Boolean> selected = new LinkedList<>();
    private List<PermissionBean> list;
    /**
     * Index i holds the inner adapter for group i, so the outer and inner lists must stay the same
     * length and order.
     */
    List<Permission2Adapter> pAdapterList = new ArrayList<>();
    SetPermissionsActivity context;

    /**
     * strings holds the privilege codes already granted; it is handed unchanged to every inner
     * adapter, which uses it to set its initial checks.
     */
    public Permission1Adapter(SetPermissionsActivity context, List<PermissionBean> list, List strings) {
        this.context = context;
        this.list = list;
        int positions = 0;//用于记录下标  用于显示数据列表的下标
        //初始化全不勾选
        for (int i = 0; i < list.size(); i++) {
            getSelect().add(false);
            //创建二级列表嵌入一级列表   注意：此处传进去的list是二级列表的list
            Permission2Adapter adapter = new Permission2Adapter(context, list.get(i).getPrivileges(), this, i, strings, positions);
            pAdapterList.add(adapter);
            // Worked example: groups holding 3, 2 and 4 privileges receive starting offsets 0, 3
            // and 5.
            positions = positions + list.get(i).getPrivileges().size();//永远保持下标在上一个的下标加上一个列表的长度  就可以从新的type开始重新计算下标 直到循环结束
        }
    }

    public List<Boolean> getSelect() {
        return selected;
    }

    public Permission2Adapter getPAdapter(int i) {
        return pAdapterList.get(i);
    }

    public List<Permission2Adapter> getPAdapterList() {
        return pAdapterList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view and holder are built on each call, and convertView is not reused, so each
        // row's listener always captures its own position.
        viewHolder= new ViewHolder1();
        convertView= LayoutInflater.from(context).inflate(R.layout.item_permission_1,parent,false);
        viewHolder.cb_per_1=convertView.findViewById(R.id.cb_per_1);
        viewHolder.recycler_quanxian2=convertView.findViewById(R.id.recycler_quanxian2);
        viewHolder.textView=convertView.findViewById(R.id.textView);
        viewHolder.ly_item_permissioin=convertView.findViewById(R.id.ly_item_permissioin);
        convertView.setTag(viewHolder);
        // The same inner adapter object is attached on every bind, so privilege flags survive when
        // the outer list is redrawn.
        viewHolder.recycler_quanxian2.setAdapter(pAdapterList.get(position));
        viewHolder.cb_per_1.setChecked(selected.get(position));
        viewHolder.textView.setText(list.get(position).getGroup_name());

        // The whole row layout takes the click. For example, a group that is false with privileges
        // [true, false] becomes true with privileges [true, true]; notifyDataSetChanged then
        // rebinds the rows and redraws the nested lists.
        viewHolder.ly_item_permissioin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.先改变外列表信息源的值
                selected.set(position, !selected.get(position));
                //2.再改变外列表内列表信息源的值
                for (int i = 0; i < pAdapterList.get(position).getSelect().size(); i++) {
                    pAdapterList.get(position).getSelect().set(i, selected.get(position));
                    System.out.println("selected " + i + ":" + pAdapterList.get(position).getSelect().get(i));
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }



    class ViewHolder1{
        CheckBox cb_per_1;
        ListView recycler_quanxian2;
        TextView textView;
        LinearLayout ly_item_permissioin;
    }
}
