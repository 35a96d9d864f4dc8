/*
 * Shows a flat RecyclerView list that mixes group headers and privilege rows, choosing each row's
 * layout from the runtime class of its entry. A header and its privileges are linked only by equal
 * group ids. A check value of 1 shows the aaaa drawable and 0 shows aaa. Clicking a header copies
 * its new check value to every privilege in its group. Clicking a privilege sets the header to 1
 * only when the whole group is 1. After either click the full list goes to the callback and every
 * row is rebound.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.ShopPermissionsBodyBean;
import com.renrotro.guanjia.bean.ShopPermissionsHeadBean;

import java.util.List;

public class PermissionsSettingAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context ctx;
    /**
     * Holds ShopPermissionsHeadBean and ShopPermissionsBodyBean objects in display order; clicks
     * change the beans in place, so the caller's list holds the current checks.
     */
    private List<Object> data;
    /**
     * Invoked after every header or privilege click, with the whole mutated list.
     */
    PersmissionsSettingCallBack persmissionsSettingCallBack;

    public PermissionsSettingAdapter2(Context ctx,List<Object> data,PersmissionsSettingCallBack persmissionsSettingCallBack) {
        this.ctx = ctx;
        this.data = data;
        this.persmissionsSettingCallBack=persmissionsSettingCallBack;
    }

    /**
     * View types returned by getItemViewType; only HEAD and BODY have layouts.
     */
    public static final int EMPTY = 0;//数据类型为空
    public static final int HEAD = 1;//数据类型为头
    public static final int BODY = 2;//数据类型为体

    class BodyViewHolder extends RecyclerView.ViewHolder{

        TextView text;
        ImageView img;
        public BodyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.textView);
            img = view.findViewById(R.id.img);

        }
    }
    class HeadViewHolder extends RecyclerView.ViewHolder{

        TextView text;
        TextView text2;
        ImageView img;
        public HeadViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            text2=view.findViewById(R.id.text2);
            img = view.findViewById(R.id.img);

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder. onBindViewHolder picks its branch by checking
        // the holder's class, so the two must stay in step.
        switch (viewType) {
            case HEAD: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_permissions1, parent, false);
                RecyclerView.ViewHolder vh = new HeadViewHolder(view);
                return vh;
            }
            case BODY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_permissions2, parent, false);
                RecyclerView.ViewHolder vh = new BodyViewHolder(view);
                return vh;
            }

        }
        // Reached for EMPTY or any other view type, since only HEAD and BODY are inflated.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            final ShopPermissionsHeadBean headBean= (ShopPermissionsHeadBean) data.get(position);
            ((HeadViewHolder) holder).text.setText((headBean.getGroup_name()));
            ((HeadViewHolder) holder).text2.setText(headBean.getNum()+"项");
            // A check value other than 0 or 1 loads no image, so the view keeps whatever a
            // recycled holder last showed.
            if (headBean.getCheck() == 0) {
                Glide.with(ctx).load(R.drawable.aaa).into(((HeadViewHolder) holder).img);

            } else if (headBean.getCheck() == 1) {
                Glide.with(ctx).load(R.drawable.aaaa).into(((HeadViewHolder) holder).img);

            }
            ((HeadViewHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: a header at 0 becomes 1, and every body bean with the same group id
                    // becomes 1, wherever it sits in the list. A value other than 0 or 1 changes
                    // nothing here, but the callback and refresh still run.
                    if (headBean.getCheck() == 0) {
                        headBean.setCheck(1);
                        Glide.with(ctx).load(R.drawable.aaaa).into(((HeadViewHolder) holder).img);
                        for (Object object:data) {
                            if (object instanceof ShopPermissionsBodyBean){
                                ShopPermissionsBodyBean bean= (ShopPermissionsBodyBean) object;
                                if (bean.getGroup_id()==headBean.getGroup_id()){
                                    bean.setCheck(1);
                                }
                            }
                        }
                    } else if (headBean.getCheck() == 1) {
                        headBean.setCheck(0);
                        Glide.with(ctx).load(R.drawable.aaa).into(((HeadViewHolder) holder).img);
                        for (Object object:data) {
                            if (object instanceof ShopPermissionsBodyBean){
                                ShopPermissionsBodyBean bean= (ShopPermissionsBodyBean) object;
                                if (bean.getGroup_id()==headBean.getGroup_id()){
                                    bean.setCheck(0);
                                }
                            }
                        }
                    }
                    // The callback runs before the refresh and receives the same list instance the
                    // adapter displays.
                    persmissionsSettingCallBack.getPermissionsList(data);
                    notifyDataSetChanged();
                }
            });
        }
        if (holder instanceof BodyViewHolder) {
            final ShopPermissionsBodyBean bodyBean= (ShopPermissionsBodyBean) data.get(position);
            ((BodyViewHolder) holder).text.setText((bodyBean.getPrivilege_name()));

            // Same icon rule as for headers: 1 loads aaaa, 0 loads aaa, and any other value loads
            // nothing.
            if (bodyBean.getCheck()==1){
                Glide.with(ctx).load(R.drawable.aaaa).into(((BodyViewHolder) holder).img);

            }else if (bodyBean.getCheck()==0){
                Glide.with(ctx).load(R.drawable.aaa).into(((BodyViewHolder) holder).img);

            }
            ((BodyViewHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A body click changes this bean and its icon, then recomputes the header's
                    // check from every body bean of its group and rebinds the list.
                    if (bodyBean.getCheck()==0){
                        bodyBean.setCheck(1);

                        Glide.with(ctx).load(R.drawable.aaaa).into(((BodyViewHolder) holder).img);

                    }else if (bodyBean.getCheck()==1){
                        bodyBean.setCheck(0);
                        Glide.with(ctx).load(R.drawable.aaa).into(((BodyViewHolder) holder).img);
                    }
                    // Starts at 1 and drops to 0 if any bean in the group is not 1. For example,
                    // checks 1, 1, 0 give 0, and the header is cleared.
                    int allChecked = 1;
                    for (Object object:data) {
                        if (object instanceof ShopPermissionsBodyBean){
                            ShopPermissionsBodyBean bean= (ShopPermissionsBodyBean) object;
                            if (bean.getGroup_id()==bodyBean.getGroup_id() && bean.getCheck()!=1){
                                allChecked = 0;
                            }
                        }
                    }
                    // Every header with a matching group id gets the result, not only the first.
                    for (Object object:data) {
                        if (object instanceof ShopPermissionsHeadBean){
                            ShopPermissionsHeadBean head= (ShopPermissionsHeadBean) object;
                            if (head.getGroup_id()==bodyBean.getGroup_id()){
                                head.setCheck(allChecked);
                            }
                        }
                    }
                    persmissionsSettingCallBack.getPermissionsList(data);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Otherwise the type follows the entry's class; anything that is neither bean class falls
        // through to EMPTY.
        if (data.size() == 0) { return EMPTY;} //数据为空,会执行这句
        if (data.get(position) instanceof ShopPermissionsHeadBean) {
            return HEAD;//数据为HeadBean,返回类型HEAD
        }
        if (data.get(position) instanceof ShopPermissionsBodyBean) {
            return BODY;//数据为BodyBean,返回BODY
        }
        return EMPTY;
    }

    @Override
    public int getItemCount() {
        // Header and privilege entries share one list, so the count includes both.
        return data.size();

    }


}
