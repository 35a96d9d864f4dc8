package com.renrotro.guanjia.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets an ad row (view type 2) be pushed left by at most swipeWidth pixels, to uncover its
 * buttons; other rows do not move. A finished swipe asks the adapter to remove the row, and
 * when the row is let go the adapter may save its state.
 */
public class GamItemTouchCallback extends ItemTouchHelper.Callback {
    private final ItemTouchStatus status;
    private final int swipeWidth;

    public GamItemTouchCallback(ItemTouchStatus status, int swipeWidth) {
        this.status = status;
        this.swipeWidth = swipeWidth;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, viewHolder.getItemViewType() == 2 ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        status.onItemRemove(viewHolder.getAdapterPosition());
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, Math.max(dX, -swipeWidth), dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        status.onSaveItemStatus(viewHolder);
    }
}
