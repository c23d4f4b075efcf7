/*
 * Follows the same confirm or cancel flow as DeleteItemDialog, but with the delete-mode layout and
 * its own OnDeleteModeListener. Cancel only dismisses, while OK calls onConfirm and then
 * dismisses. The listener comes from setListener and is not kept when the fragment is recreated.
 * onResume stretches the window to full screen width each time the dialog resumes.
 */
package com.project.aktual.booster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.aktual.booster.R;

public class DeleteModeDialog extends DialogFragment {
    private TextView okButton, cancelButton;
    OnDeleteModeListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With a null parent the root view's layout width and height are dropped, which is why the
        // width is set on the window in onResume.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_mode, null);
        okButton = v.findViewById(R.id.txtOkDeleteMode);
        cancelButton = v.findViewById(R.id.txtCancelDeleteMode);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog that the system recreated has lost its listener and only closes.
                if (listener != null) listener.onConfirm();
                dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);

        return builder.create();
    }

    //Code phần này để limit dialog rộng hết màn hình
    @Override
    public void onResume() {
        super.onResume();
        // The dialog already exists here, because onCreateDialog runs before the fragment resumes.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * A later call replaces the earlier listener, so only one listener receives onConfirm.
     */
    public void setListener(OnDeleteModeListener listener) {
        this.listener = listener;
    }
    //Interface truyền tín hiệu ra ngoài
    public interface OnDeleteModeListener {
        void onConfirm();
    }

}
