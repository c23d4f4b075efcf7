/*
 * Shows a list of icons from an array of drawable resource ids and lets the user pick one. Each
 * row loads its icon as a bitmap through Glide. The row whose index equals selectedPosition gets a
 * green circle behind it, and every other row gets a plain circle. A click updates
 * selectedPosition, redraws the previously selected row and passes the clicked index to the
 * IntListener set through setSelectionCallback, which must be set before any click. onIntValue
 * lets outside code move the selection.
 */
package com.project.aktual.booster.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.project.aktual.booster.R;
import com.project.aktual.booster.listener.IntCallback;
import com.project.aktual.booster.listener.IntListener;

public class IconPickerAdapter extends RecyclerView.Adapter<IconPickerAdapter.IconViewHolder> implements IntCallback {

    /**
     * Index of the selected icon, or -1 when none is selected. Because it starts at 0, the first
     * icon shows as selected until the selection changes.
     */
    private int selectedPosition = 0;
    private IntListener selectionCallback;
    private int[] iconResIds;
    private Activity activity;
    private Context context;

    public IconPickerAdapter(Activity activity, int[] iconResIds) {
        super();
        this.activity = activity;
        this.iconResIds = iconResIds;
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final IconViewHolder holder, @NonNull final int position) {
        // A load still pending for the position this holder showed before is cancelled first.
        Glide.with(activity).clear(holder.iconTarget);
        // The target is kept in the holder so the next bind of this holder can clear it. The
        // bitmap is set on the image view only when Glide delivers it.
        holder.iconTarget = Glide.with(activity).asBitmap().load(iconResIds[position]).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                holder.iconView.setImageBitmap(resource);
            }
        });

        // Tag 1 marks this frame as unselected and tag 2 as selected. Every bind resets it to 1,
        // so a rebind drops any tag left by an earlier click.
        holder.frameLayout.setTag(1);
        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) holder.frameLayout.getTag();
                int tempPosition = selectedPosition;
                // Tags are only ever 1 or 2, so the else branch runs only when this frame still
                // has tag 2 while selectedPosition points at another row, such as after onIntValue
                // moved it without a rebind. Tapping the row that is already selected keeps it
                // selected.
                if (tag == 1 || tempPosition == position) {
                    selectedPosition = holder.getAdapterPosition();
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.circle_green);
                    holder.frameLayout.setBackground(drawable);
                    holder.frameLayout.setTag(2);
                } else {
                    selectedPosition = -1;
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.circle);
                    holder.frameLayout.setBackground(drawable);
                    holder.frameLayout.setTag(1);
                }

                // Rebinding the old row repaints it by the rule below. For example, with row 3
                // selected, tapping row 5 sets the selection to 5 and rebinds row 3 with a plain
                // circle.
                if (tempPosition != -1) {
                    notifyItemChanged(tempPosition);
                }
                selectionCallback.onIntChanged(position);
            }
        });

        if (selectedPosition == position) {

            Drawable drawable = activity.getResources().getDrawable(R.drawable.circle_green);
            holder.frameLayout.setBackground(drawable);
        } else {

            Drawable drawable = activity.getResources().getDrawable(R.drawable.circle);
            holder.frameLayout.setBackground(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return iconResIds.length;
    }

    @Override
    public void onIntValue(int position) {
        this.selectedPosition = position;
    }

    public void setSelectionCallback(IntListener callback) {
        this.selectionCallback = callback;
    }

    public IntCallback asSelectionSource() {
        return this;
    }

    class IconViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private RelativeLayout frameLayout;
        private SimpleTarget<Bitmap> iconTarget;

        IconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.imgImage);
            frameLayout = itemView.findViewById(R.id.rlView);
        }
    }

}
