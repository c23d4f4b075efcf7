package com.project.aktual.booster.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.aktual.booster.AddAndUpdateModeActivity;
import com.project.aktual.booster.R;
import com.project.aktual.booster.ads.AdCallback;
import com.project.aktual.booster.ads.AdManager;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.DeleteModeDialog;
import com.project.aktual.booster.utils.ItemInfo;

import java.util.ArrayList;

/**
 * Lists stored modes. A row whose addEntry flag is true is drawn as the "add mode" entry rather
 * than as a stored mode.
 */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ModeViewHolder> implements View.OnClickListener, DeleteModeDialog.OnDeleteModeListener {
    // định nghĩa thuộc tính
    ArrayList<ItemInfo> modes;
    /**
     * Holds only the item from the latest bind. The click handlers read modes.get(position)
     * instead.
     */
    ItemInfo currentMode;
    private int[] imageResIds;
    Context context;
    private String modeName;
    /**
     * modeName and selectedPosition are set on long click. onConfirm reads them after the delete
     * dialog is confirmed.
     */
    private int selectedPosition;

    // tao contusstator

    public ModeAdapter(Context context, ArrayList<ItemInfo> modes, int[] imageResIds) {
        this.context = context;
        this.modes = modes;
        this.imageResIds = imageResIds;
    }

    // tạo ModeViewHolder

    public class ModeViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title, subtitle;
        RelativeLayout clickArea;

        public ModeViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imgModeSelect);
            title = itemView.findViewById(R.id.txtNameMode);
            subtitle = itemView.findViewById(R.id.txtTitleItemMode);
            clickArea = itemView.findViewById(R.id.rlClickModeItem);
        }
    }

    // tạo view

    @NonNull
    @Override
    public ModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mode,
                parent, false);

        return new ModeViewHolder(view);
    }

    // hàm bind dữ liệu


    @Override
    public void onBindViewHolder(@NonNull ModeViewHolder holder, final int position) {


        currentMode = modes.get(position);


        if (currentMode.addEntry == false) {
            // iconIndex is used as an index into imageResIds, so it must lie within that array.
            holder.icon.setImageResource(this.imageResIds[modes.get(position).iconIndex]);
            holder.title.setText(modes.get(position).title);
            holder.subtitle.setText(modes.get(position).subtitle);

            //set sự kiện mở update mode
            holder.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The update screen opens only from the ad callback, so it depends on
                    // AdManager.showInterstitial calling back.
                    AdManager.showInterstitial(new AdCallback() {
                        @Override
                        public void onAdEvent(Object source, int what) {
                            Intent upModeIntent = new Intent(context, AddAndUpdateModeActivity.class);
                            upModeIntent.putExtra("send_view", "update");
                            upModeIntent.putExtra("id", modes.get(position));
                            upModeIntent.putExtra("name_mode", modes.get(position).title);

                            upModeIntent.putExtra("title", modes.get(position).subtitle);
                            // The key spellings stay exactly as written here. The icon index is
                            // sent as a String, not an int.
                            upModeIntent.putExtra("positon", "" + modes.get(position).iconIndex);
                            upModeIntent.putExtra("mobidata", modes.get(position).mobileData);
                            upModeIntent.putExtra("bluetooth", modes.get(position).bluetooth);
                            upModeIntent.putExtra("brighy", modes.get(position).brightness);
                            upModeIntent.putExtra("rotation", modes.get(position).rotation);
                            upModeIntent.putExtra("auto_back_up", modes.get(position).autoBackup);
                            upModeIntent.putExtra("sound", modes.get(position).sound);
                            ((Activity) context).startActivityForResult(upModeIntent, 200);
                        }
                    });

                }
            });
            //set sự kiện nhấn giữ
            holder.clickArea.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    modeName = modes.get(position).title;
                    selectedPosition = position;
                    DeleteModeDialog deleteModeDialog = new DeleteModeDialog();
                    deleteModeDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                    // The listener is attached just after show(). Confirm can only be pressed
                    // later, once the dialog is on screen.
                    deleteModeDialog.setListener(ModeAdapter.this);

                    // Consumed, so releasing the touch does not also open the update screen.
                    return true;
                }
            });
        } else {
            // The add entry always uses a fixed icon and fixed texts.
            holder.icon.setImageResource(R.drawable.icon_add);
            holder.title.setText(R.string.add_mode);
            holder.subtitle.setText(R.string.custom_mode);
            holder.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdManager.showInterstitial(new AdCallback() {
                        @Override
                        public void onAdEvent(Object source, int what) {
                            // showAddModeDialog also goes through AdManager.showInterstitial, so this
                            // path passes the gate twice before the add screen opens.
                            showAddModeDialog();
                        }
                    });

                }
            });
        }


    }

    // trả về kích thước list

    @Override
    public int getItemCount() {
        return modes.size();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onConfirm() {
        // The database row is deleted by the saved name. The list entry is removed at the saved
        // position, so both must refer to the same long-pressed mode.
        SettingModeDatabase database = new SettingModeDatabase(context);
        database.deleteMode(modeName);
        modes.remove(selectedPosition);
        notifyDataSetChanged();
    }

    private void showAddModeDialog() {
        AdManager.showInterstitial(new AdCallback() {
            @Override
            public void onAdEvent(Object source, int what) {
                Intent intent = new Intent(context, AddAndUpdateModeActivity.class);
                intent.putExtra("send_view", "add");
                String addCustomModel = context.getResources().getString(R.string.title_custom_model);
                intent.putExtra("title", addCustomModel);
                // Defaults for a new mode: icon index "0", every toggle off and brightness "50%".
                // Request code 200 is the same one the update path uses.
                intent.putExtra("positon", "0");
                intent.putExtra("mobidata", "mobidata_off");
                intent.putExtra("bluetooth", "bluetooth_off");
                intent.putExtra("brighy", "50%");
                intent.putExtra("rotation", "rotation_off");
                intent.putExtra("auto_back_up", "backup_off");
                intent.putExtra("sound", context.getResources().getString(R.string.title_off));
                ((Activity) context).startActivityForResult(intent, 200);
            }
        });

    }


}
