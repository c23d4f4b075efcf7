/*
 * Shows a single-choice list of modes, each row with an icon looked up by iconIndex in
 * imageResIds, the mode title and a check image. selectedIndex holds the chosen row. A click
 * stores that row's position, redraws every row so only it shows ic_check, then hands the row's
 * ItemInfo to the listener given through setListener.
 */
package com.project.aktual.booster.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.aktual.booster.R;
import com.project.aktual.booster.utils.ItemInfo;

import java.util.List;

public class ModeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 matches no position, so before the first click every row binds with ic_uncheck.
     */
    private int selectedIndex = -1;
    public List<ItemInfo> modes;
    public Context context;
    public LayoutInflater inflater;
    private ModeSelectListener listener;
    private int[] imageResIds;

    /**
     * The inflater is built once from this context and reused for every row created.
     */
    public ModeSelectAdapter(Context context, List<ItemInfo> modes, int[] imageResIds) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.modes = modes;
        this.imageResIds = imageResIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent, without attaching, so the root's layout params apply.
        View v = inflater.inflate(R.layout.item_select_mode, parent, false);
        return new ModeSelectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Kept final so the click handler captures this row's item and position. For example, a
        // click on row 2 sets selectedIndex to 2 and passes modes.get(2).
        final ItemInfo currentMode = modes.get(position);
        final ModeSelectViewHolder modeHolder = (ModeSelectViewHolder) holder;
        // currentMode.iconIndex must be a valid index into imageResIds.
        modeHolder.iconView.setImageResource(this.imageResIds[currentMode.iconIndex]);
        modeHolder.labelView.setText(currentMode.title);
        // Both branches set the check image, so a recycled view never keeps the mark of the row it
        // showed before.
        if (selectedIndex == position) {
            modeHolder.checkView.setImageResource(R.drawable.ic_check);
        } else {
            modeHolder.checkView.setImageResource(R.drawable.ic_uncheck);
        }
        // nhấn chọn
        modeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row is refreshed, so the check mark leaves the row chosen before. The
                // listener is called without a null check, so setListener must run before any click.
                selectedIndex = position;
                notifyDataSetChanged();
                //báo mode được chọn
                listener.onModeSelected(currentMode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    public void setListener(ModeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the three views of one row, looked up once when the row view is created, so binding
     * does no view lookups.
     */
    public class ModeSelectViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView labelView;
        private ImageView checkView;

        public ModeSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.imv_itemSelectMode);
            this.labelView = itemView.findViewById(R.id.txt_item_select_mode);
            this.checkView = itemView.findViewById(R.id.imv_CheckitemSelectMode);
        }
    }

    public interface ModeSelectListener {
        void onModeSelected(ItemInfo info);
    }
}
