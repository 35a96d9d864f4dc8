/*
 * Lists orders in a RecyclerView and opens a detail screen when a row is tapped. The isMendian
 * flag set by the constructor chooses how the status line is worked out. When true, the status
 * comes from the order status. When false, it comes from the shipping status combined with the
 * shipping type. Each bind fills the order number, amounts, creation time and status, then sets a
 * row click that starts a different activity depending on the order type.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.MendianOrderDetilActivity;
import com.renrotro.guanjia.MVP.activity.WandianOrderDetilActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.OrderListBean;

import java.util.List;

public class WandianOrderAdapter extends RecyclerView.Adapter<WandianOrderAdapter.ViewHolder> {

    private Context context;
    List<OrderListBean> list;
    private boolean isMendian;

    /**
     * Leaves isMendian false, so rows built through this constructor take the shipping-status
     * path.
     */
    public WandianOrderAdapter(Context context, List<OrderListBean> list) {
        this.context = context;
        this.list = list;
    }

    public WandianOrderAdapter(Context context, List<OrderListBean> list, boolean isMendian) {
        this.context = context;
        this.list = list;
        this.isMendian = isMendian;
    }

    @Override
    public WandianOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wangdian_order, parent, false);
        WandianOrderAdapter.ViewHolder holder = new WandianOrderAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WandianOrderAdapter.ViewHolder holder, final int position) {
        holder.order.setText("单号：" + list.get(position).getOrder_sn());
        holder.money.setText("订单总额:¥"
                + list.get(position).getTotal_amount()  + "  实付总额:¥"
                + list.get(position).getOrder_amount()
        );
        holder.time.setText("创建时间:" + list.get(position).getCreates_time());
      if (isMendian) {
          // Order status 0 to 4 each map to a label. Any other value sets nothing, so a recycled
          // row keeps its previous status text.
          switch (list.get(position).getOrder_status()) {
              case  0:
                  holder.status.setText("状态:未完成");
                  break;
              case  1:
                  holder.status.setText("状态:已完成");
                  break;
              case  2:
                  holder.status.setText("状态:已取消");
                  break;
              case  3:
                  holder.status.setText("状态:无效");
                  break;
              case  4:
                  holder.status.setText("状态:退货");
                  break;
          }
      }else{
          // Shipping status 0 and 2 have labels for shipping types 0, 1 and 3, and status 1 only
          // for types 1 and 3. An unmatched type, and status 3, leave the text unchanged. Status 4
          // shows the return label, and any value outside 0 to 4 shows the error label.
          switch (list.get(position).getShipping_status()) {
              case  0:
                  if (list.get(position).getShipping_type() == 0) {
                      holder.status.setText("状态:待自提");

                  } else if (list.get(position).getShipping_type() == 1) {
                      holder.status.setText("状态:待配送");
                  } else if (list.get(position).getShipping_type() == 3) {
                      holder.status.setText("状态:待发货");

                  }

                  break;
              case  1:

                  if (list.get(position).getShipping_type() == 1) {
                      holder.status.setText("状态:配送中");
                  } else if (list.get(position).getShipping_type() == 3) {
                      holder.status.setText("状态:快递中");
                  }
                  break;
              case  2:
                  if (list.get(position).getShipping_type() == 0) {
                      holder.status.setText("状态:已自提");

                  } else if (list.get(position).getShipping_type() == 1) {
                      holder.status.setText("状态:已配送");
                  } else if (list.get(position).getShipping_type() == 3) {
                      holder.status.setText("状态:已发货");

                  }
                  break;
              case  3:

                  break;
              case  4:
                  holder.status.setText("状态:退货");
                  break;
              default:
                  holder.status.setText("状态:状态错误");
                  break;
          }
      }


        // The listener captures the bind-time position and reads the list only when clicked, so
        // the list must not shrink or reorder without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order type 0 opens WandianOrderDetilActivity with "shopid" and "name", where
                // "name" carries the order number. Type 1 opens MendianOrderDetilActivity with
                // "shopid" and "order_sn". Any other type does nothing.
                if (list.get(position).getOrder_type() == 0) {
                    Intent intent = new Intent(context, WandianOrderDetilActivity.class);
                    intent.putExtra("shopid", list.get(position).getShop_id() + "");
                    intent.putExtra("name", "" + list.get(position).getOrder_sn());
                    context.startActivity(intent);
                } else if (list.get(position).getOrder_type() == 1) {
                    Intent intent = new Intent(context, MendianOrderDetilActivity.class);
                    intent.putExtra("shopid", list.get(position).getShop_id() + "");
                    intent.putExtra("order_sn", list.get(position).getOrder_sn() + "");
                    context.startActivity(intent);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's root view alongside the four text fields that onBindViewHolder fills.
         */
        private View view;
        private TextView order, status, money, time;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            status = itemView.findViewById(R.id.order_status);
            order = itemView.findViewById(R.id.order_code);
            money = itemView.findViewById(R.id.order_all_price);
            time = itemView.findViewById(R.id.create_time);

        }
    }

}
