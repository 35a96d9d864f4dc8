/*
 * Drives the nested privilege list of one group. The constructor marks a privilege checked when
 * its code appears among the granted codes. Binding a row shows the privilege's name and state. A
 * click toggles that privilege, sets the group flag in the outer adapter to true only when every
 * privilege in the group is checked, and then tells the activity whether all groups are checked.
 * It then rebinds the outer list, and that redraws this list too.
 */
package com.renrotro.guanjia.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.SetPermissionsActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

public class Permission2Adapter extends BaseAdapter {
    /**
     * One flag per privilege, in the same order as list; the outer adapter may overwrite these
     * flags in bulk.
     */
    private final List<Boolean> selected = new ArrayList<>();
    private LayoutInflater inflater;
    private List<PermissionBean.PrivilegesBean> list;
    Permission1Adapter adapter;
    /**
     * Index of this group in the outer adapter's select list.
     */
    int storePosition;
    ViewHolder2 viewHolder;
    SetPermissionsActivity context;
    int sum = 0;
    List strings;
    /**
     * Starts as the privilege count of the earlier groups and grows by one for each privilege
     * here, ending at start plus list.size().
     */
    int positions;

    public Permission2Adapter(SetPermissionsActivity context, List<PermissionBean.PrivilegesBean> list, Permission1Adapter adapter, int position, List strings, int positions) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.adapter = adapter;
        this.storePosition = position;
        this.context = context;
        this.strings = strings;
        this.positions = positions;
        // Exactly one flag is added per privilege: either it matches a code and adds true, or it
        // reaches the last code and adds false. With codes ["a","b"], privileges a, c give [true,
        // false].
        for (int i = 0; i < list.size(); i++) {
            //没有已有权限时全部不勾选
            if (strings.size() == 0) {
                getSelect().add(false);
                this.positions++;
                continue;
            }
            for (int j = 0; j < strings.size(); j++) {
                if (strings.get(j).equals(list.get(i).getPrivilege_code()))

                {
                    getSelect().add(true);
                    this.positions++;
                    Log.e("TAG", "getPrivilege_code" + list.get(i).getPrivilege_code() + "     " + strings.get(j));
                    break;
                } else if (j == strings.size() - 1) {
                    getSelect().add(false);
                    this.positions++;
                    Log.e("TAG", "positions    " + this.positions);

                }
            }
        }

    }

    public List<Boolean> getSelect() {
        return selected;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows keep their holder in the view's tag, so the lookups happen only when a row
        // is first inflated.
        if (view == null) {
            viewHolder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.tiem_permission_1, viewGroup, false);
            viewHolder.ly_perm_2 = view.findViewById(R.id.ly_perm_2);
            viewHolder.textView = view.findViewById(R.id.textView);
            viewHolder.cb_per_2 = view.findViewById(R.id.cb_per_2);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder2) view.getTag();
        }
        viewHolder.textView.setText(list.get(position).getPrivilege_name());

        viewHolder.cb_per_2.setChecked(selected.get(position));

        // Binding with every privilege checked marks the whole group checked in the outer adapter. This
        // step never sets the group back to false.
        if (!selected.contains(false)) {
            adapter.getSelect().set(storePosition, true);
        }

        // position is captured per bind, so a recycled row acts on whichever privilege it shows
        // now.
        viewHolder.ly_perm_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("selected set position:" + position);
                //1.先改变二级列表信息源的值
                selected.set(position, !selected.get(position));
                //2.再改变一级列表信息源的值
                if (selected.contains(false)) {
                    adapter.getSelect().set(storePosition, false);
                } else {
                    adapter.getSelect().set(storePosition, true);
                }
                //再检测一级列表是否全部都勾选了，从而改变全选按钮
                if (adapter.getSelect().contains(false)) {
                    context.checkAll(false);
                } else {
                    context.checkAll(true);
                }
                // Refreshing the outer adapter rebinds the group rows, which reattach and redraw
                // this inner list.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder2 {
        LinearLayout ly_perm_2;
        TextView textView;
        CheckBox cb_per_2;
    }
}
