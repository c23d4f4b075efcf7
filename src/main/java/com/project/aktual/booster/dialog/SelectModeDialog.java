/*
 * Lists every saved setting mode from SettingModeDatabase and returns the one the user picks to an
 * OnModeApplyListener. onCreateDialog reads the rows and hands them to ModeSelectAdapter, which
 * calls onModeSelected when a row is tapped. That choice is held in selectedMode until Apply.
 * Unlike SelectImageDialog, tapping Apply with nothing chosen leaves the dialog open.
 */
package com.project.aktual.booster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.aktual.booster.R;
import com.project.aktual.booster.adapter.ModeSelectAdapter;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectModeDialog extends DialogFragment implements View.OnClickListener, ModeSelectAdapter.ModeSelectListener {
    private ModeSelectAdapter modeAdapter;
    private RecyclerView modeList;
    private TextView applyButton;
    /**
     * Starts empty and is replaced by the database list in onCreateDialog.
     */
    private List<ItemInfo> modes = new ArrayList<>();
    private OnModeApplyListener listener;
    private ItemInfo selectedMode;
    SettingModeDatabase modeDatabase;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_mode, null);
        modeList = v.findViewById(R.id.rcv_DialogSelectMode);
        applyButton = v.findViewById(R.id.txt_ApplyDialogSelectMode);
        applyButton.setOnClickListener(this);

        modeDatabase = new SettingModeDatabase(getContext());
        // Rows are read again each time the dialog is built, so a recreated dialog shows the
        // current table. getAllModes throws if a stored Postion value is not a whole number.
        modes = modeDatabase.getAllModes();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        modeList.setLayoutManager(manager);
        modeAdapter = new ModeSelectAdapter(getContext(), modes, IconIds.icons);
        modeList.setAdapter(modeAdapter);
        modeAdapter.setListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);

        return builder.create();
    }

    //Code phần này để limit dialog rộng hết màn hình
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_ApplyDialogSelectMode) {
            // With no mode chosen the tap is ignored and the dialog stays open, so the user must
            // pick a row first.
            if (selectedMode != null) {
                // A dialog that the system recreated has lost its listener and only closes.
                if (listener != null) listener.onApply(selectedMode);
                dismiss();
            }
        }
    }

    public void setListener(OnModeApplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onModeSelected(ItemInfo itemInfo) {
        // A later tap replaces the earlier choice. The ItemInfo is an object from the list loaded
        // in onCreateDialog, so it carries that row's database id.
        this.selectedMode = itemInfo;
    }

    //Interface truyền tín hiệu ra ngoài
    public interface OnModeApplyListener {
        void onApply(ItemInfo selectedMode);
    }
}
