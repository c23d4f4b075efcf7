package com.project.aktual.booster.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.project.aktual.booster.R;
import com.project.aktual.booster.listener.IntCallback;
import com.project.aktual.booster.listener.IntListener;

/**
 * Adapter over drawable resource ids. It is also the IntCallback, so another component can set the
 * selected position through onIntValue.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> implements IntCallback {
    private int[] imageResIds;
    /**
     * Starts at 0, so the first item counts as selected until a click or onIntValue changes it. -1
     * means no selection.
     */
    private int selectedPosition = 0;
    private Context context;
    private ImageClickListener clickListener;
    private IntListener selectionListener;

    public ImageAdapter(Context context, int[] images) {
        this.context = context;
        imageResIds = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //tạo view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, @NonNull final int position) {
        //gán dữ liệu cho viewholder
        holder.imageView.setImageResource(imageResIds[position]);
        //đặt tag ban đầu khi bind
        holder.container.setTag(1);

        // Tag 1 marks a view drawn as not selected and 2 as selected. Every bind resets it to 1,
        // so a recycled view never keeps the tag of its previous item; the selected row gets 2 below.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tagPresent = (int) holder.container.getTag();
                int previousPosition = selectedPosition;
                // Deselects when this view is tagged selected and is the selected position. Every
                // other case selects this item.
                if (tagPresent != 1 && previousPosition == position) {
                    //dang selected ->de bo chon
                    selectedPosition = -1;
                    //thiet lap lai backgroudn chua selcted
                    holder.container.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    //gan thong tin tag pressent -> chua selected
                    holder.container.setTag(1);
                } else {
                    //van chua de chon
                    //set list thanh vi tri cua item vua click = vi tri cua view holeder
                    selectedPosition = holder.getAdapterPosition();
                    //thiet lap background chon
                    holder.container.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
                    //gan thong tin tag present catf boi so 2
                    holder.container.setTag(2);

                }
                //update selected nay ve unselected
                if (previousPosition != -1) {
                    // Rebinds the previously selected row so its background is redrawn. This is
                    // skipped when nothing was selected (-1).
                    notifyItemChanged(previousPosition);
                }
                //goi click listener
                try {
                    // Passes the position captured at bind time. Any exception here is swallowed,
                    // including the one thrown when no click listener was set.
                    clickListener.onItemClick(position);
                } catch (Exception e) {

                }
            }
        });

        // The background follows selectedPosition at bind time, so only the selected row gets
        // circle_green, as a click gives it.
        if (selectedPosition == position) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.circle_green));
            holder.container.setTag(2);
        } else {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.un_check_circle));
        }

    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }
    //hàm của interface
    @Override
    public void onIntValue(int value) {
        //gán vị trí được chọn
        selectedPosition = value;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

      private ImageView imageView;
      private RelativeLayout container;
        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgImage);
            container = itemView.findViewById(R.id.rlView);
        }

    }
    public interface ImageClickListener {
        void onItemClick(Integer position);
    }

    public void setClickListener(final ImageClickListener listener){
        this.clickListener = listener;
    }

    public void setSelectionListener(IntListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Returns this adapter itself, so selections pushed through onIntValue update
     * selectedPosition.
     */
    public IntCallback getSelectionListener() {
        return this;
    }
}
