/*
 * Lets the user pick one image from a three-column grid built from IconIds.icons and passes the
 * choice to an OnImageApplyListener when Apply is tapped. ImageAdapter reports each tap through
 * onItemClick, which stores the value in selectedImage. onClick then forwards that value and
 * closes the dialog. The caller registers the listener with setListener, and the selection lives
 * only in this fragment's fields.
 */
package com.project.aktual.booster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.aktual.booster.R;
import com.project.aktual.booster.adapter.ImageAdapter;
import com.project.aktual.booster.adapter.ModeSelectAdapter;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;
import com.project.aktual.booster.listener.IntListener;
import com.project.aktual.booster.utils.IntNotifier;

import java.util.ArrayList;
import java.util.List;

public class SelectImageDialog extends DialogFragment implements View.OnClickListener, ImageAdapter.ImageClickListener, IntListener {
    private ModeSelectAdapter modeAdapter;
    private RecyclerView imageList, unusedRecycler;
    private TextView applyButton;
    private List<ItemInfo> images;
    IntNotifier selectionManager;
    SettingModeDatabase modeDatabase;

    {
        images = new ArrayList<>();

    }

    private OnImageApplyListener listener;
    private ItemInfo selectedImageInfo;
    /**
     * Stays null until an icon is clicked. Apply with none clicked only closes the dialog.
     */
    private Integer selectedImage;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_image, null);
        imageList = v.findViewById(R.id.rcv_DialogSelectImage);
        applyButton = v.findViewById(R.id.txt_ApplyDialogSelectImage);
        applyButton.setOnClickListener(this);


        // The adapter receives the shared icon table directly, and whatever Integer it reports on
        // a tap is what onApply later receives, unchanged.
        ImageAdapter imageAdapter = new ImageAdapter(getContext(), IconIds.icons);
        // With three columns, for example, nine icons fill three rows.
        imageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageList.setAdapter(imageAdapter);
        // The click listener is attached after setAdapter. Taps can only arrive once the dialog is
        // shown, and that happens after this method returns.
        imageAdapter.setClickListener(this);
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
    public void onIntChanged(int value) {
    }

    @Override
    public void onClick(View view) {
        // The fragment is the only click handler registered in the dialog, so checking the view id
        // picks out the Apply button.
        if (view.getId() == R.id.txt_ApplyDialogSelectImage) {
            // With no icon clicked, or a listener lost when the system recreated the dialog, it
            // only closes.
            if (listener != null && selectedImage != null) listener.onApply(selectedImage);
            dismiss();
        }
    }

    /**
     * Must be called before Apply is tapped, or the choice reaches no one.
     */
    public void setListener(OnImageApplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(Integer selectedImage) {
        // Each tap overwrites the previous one, so Apply sends only the last icon tapped.
        this.selectedImage = selectedImage;
    }

    //Interface truyền tín hiệu ra ngoài
    public interface OnImageApplyListener {
        void onApply(Integer image);
    }
}
