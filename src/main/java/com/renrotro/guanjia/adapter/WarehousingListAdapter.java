/*
 * Shows a caller-owned list of GodownEntry records as RecyclerView rows with the entry number,
 * review-status badge, total supply price, company name, depot name, creation time, handler and
 * reviewer. Each bind reads the list by position. The adapter is the click listener of every row
 * view, attached once when the row is created. It forwards each tap, with the position kept in the
 * view's tag, to the one OnItemClickListener set from outside.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.GodownEntry;

import java.util.List;

public class WarehousingListAdapter extends RecyclerView.Adapter<WarehousingListAdapter.ViewHolder> implements View.OnClickListener{
    BaseActivity activity;

    public WarehousingListAdapter(BaseActivity activity, List<GodownEntry> list) {
        this.activity = activity;
        this.list = list;
    }

    List<GodownEntry> list;
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvId;
        TextView tvType;
        TextView tvMoney;
        TextView tvGhs;
        TextView tvCangku;
        TextView tvTime;
        TextView tvJbr;
        TextView tvShr;

        public ViewHolder(final View view) {
            super(view);
            tvId = view.findViewById(R.id.tv_id);
            tvType = view.findViewById(R.id.tv_type);
            tvMoney = view.findViewById(R.id.tv_money);
            tvGhs = view.findViewById(R.id.tv_ghs);
            tvCangku = view.findViewById(R.id.tv_cangku);
            tvTime = view.findViewById(R.id.tv_time);
            tvJbr = view.findViewById(R.id.tv_jbr);
            tvShr = view.findViewById(R.id.tv_shr);
        }
    }

    @Override
    public WarehousingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View v = LayoutInflater.from(activity).inflate(R.layout.view_godownentry, parent, false);
        // The listener is attached once per created view, not on each bind. The position it
        // reports comes from the tag that onBindViewHolder refreshes.
        v.setOnClickListener(this);
        // 这里的view是我们RecyclerView的item，不必理解为ViewHolder
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(WarehousingListAdapter.ViewHolder holder, int position) {
        // The tag goes on the row view itself because that is the view whose click reaches
        // onClick. A recycled row gets its new position here.
        holder.itemView.setTag(position);
        holder.tvId.setText("入库单号:"+list.get(position).getGodown_entry_sn());
        // Status 1 shows approved (已通过) and -1 shows rejected (不通过), each with its own background
        // shape. Any other value, such as 0, falls through to pending review (待审核).
        if (list.get(position).getStatus()==1){
            holder.tvType.setText("已通过");
            holder.tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
        }else if (list.get(position).getStatus()==-1){
            holder.tvType.setText("不通过");
            holder.tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
        }else {
            holder.tvType.setText("待审核");
            holder.tvType.setBackgroundResource(R.drawable.shape_daishenhe_type);
        }
        holder.tvMoney.setText("¥"+list.get(position).getTotal_supply_price());
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows 未知
        // (unknown) instead of a blank cell.
        if (!TextUtils.isEmpty(list.get(position).getCompany_name()))
            holder.tvGhs.setText(list.get(position).getCompany_name());
        else holder.tvGhs.setText("未知");
        holder.tvCangku.setText(list.get(position).getDepot_name());
        holder.tvTime.setText("制单时间:"+list.get(position).getCreate_time());
        // When the handler or reviewer name is missing, the label is set to an empty string
        // explicitly, so a recycled row never keeps the previous entry's name.
        if (!TextUtils.isEmpty(list.get(position).getTrue_name()))
            holder.tvJbr.setText("经办人:"+list.get(position).getTrue_name());
        else holder.tvJbr.setText("");
        if (!TextUtils.isEmpty(list.get(position).getApply_true_name()))
            holder.tvShr.setText("审核人:"+list.get(position).getApply_true_name());
        else holder.tvShr.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View view) {
        // Until a listener is set, row taps do nothing.
        if (mOnItemClickListener!= null) {
            //这里会调用外部设置的onItemClick回调方法，并将点击的position参数传出去
            mOnItemClickListener.onItemClick(view,(Integer)view.getTag());
        }
    }

    public interface OnItemClickListener {
        /**
         * 我们自己定义的点击接口函数
         * @param itemView
         * @param position
         */
        void onItemClick(View itemView, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 该方法让外面设置自定义的点击监听器到本类当中
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
