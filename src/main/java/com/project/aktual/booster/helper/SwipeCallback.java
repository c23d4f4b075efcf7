/*
 * Adapts ItemTouchHelper gestures for MainAppListAdapter rows. Every draw, clear and select hook
 * hands the default UI util only the row's leftItem layout instead of the whole item view. A
 * finished swipe is forwarded to the SwipeListener with its direction and adapter position. Drag
 * and swipe directions come from the constructor, and the listener must be non-null before any
 * swipe completes.
 */
package com.project.aktual.booster.helper;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.RelativeLayout;

import com.project.aktual.booster.adapter.MainAppListAdapter;

/**
 * Swipe handler that moves only the leftItem layout of a MainAppListAdapter.AppViewHolder, so views
 * behind it stay put while the row slides. Every holder passed in must be that type, or the casts
 * throw ClassCastException.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    private SwipeListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Accepts every move; ItemTouchHelper only asks this during a drag, which the dragDirs
        // given to the constructor allow or forbid.
        return true;
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe completes; nothing here removes the item, so it
        // stays in the adapter until the listener changes the data or rebinds the row.
        listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foreground = ((MainAppListAdapter.AppViewHolder) viewHolder).leftItem; // What you want to move
        getDefaultUIUtil().onDraw(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RelativeLayout foreground = ((MainAppListAdapter.AppViewHolder) viewHolder).leftItem; // What you want to move
        // Resets leftItem when the gesture ends, undoing the translation applied while drawing, so
        // a recycled row does not show up already shifted.
        getDefaultUIUtil().clearView(foreground);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the gesture ends and the state goes back to idle, so
        // the cast is skipped then.
        if (viewHolder != null) {
            RelativeLayout foreground = ((MainAppListAdapter.AppViewHolder) viewHolder).leftItem; // What you want to move
            getDefaultUIUtil().onSelected(foreground);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        RelativeLayout foreground = ((MainAppListAdapter.AppViewHolder) viewHolder).leftItem;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground, dX, dY, actionState, isCurrentlyActive);
    }

    public interface SwipeListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
