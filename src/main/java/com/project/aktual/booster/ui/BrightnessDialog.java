/*
 * Shows a four-option brightness sheet and passes the tapped value to a StringListener.
 * onCreateDialog inflates the layout and wires every label through bindViews. onClick then
 * forwards the chosen text to the listener given by setListener, and closes the dialog. onResume
 * places the window along the bottom edge. A tap only delivers a value if setListener was called
 * before it.
 */
package com.project.aktual.booster.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.project.aktual.booster.R;
import com.project.aktual.booster.listener.StringListener;

/**
 * Offers 50%, 100% or automatic brightness and reports the choice as a string through
 * StringListener. A dialog that the system recreated has lost its listener and only closes.
 */
public class BrightnessDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    TextView textFiftyPercent;
    TextView textHundredPercent;
    TextView textAuto;
    TextView textCancel;
    StringListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent, so layout_* attributes on its root view are
        // ignored.
        View view = inflater.inflate(R.layout.dialog_bottom_brighyness, null);

        bindViews(view);

        // Returning an AlertDialog replaces the bottom sheet dialog that the base class would
        // create. onResume does the bottom placement instead.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.BackgroundDialog);
        dialog.setView(view);
        return dialog.create();
    }

    private void bindViews(View view) {
        textFiftyPercent = view.findViewById(R.id.txt50percent);
        textHundredPercent = view.findViewById(R.id.txt100percent);
        textAuto = view.findViewById(R.id.txtAuto);
        textCancel = view.findViewById(R.id.txtCancelBrighy);

        textFiftyPercent.setOnClickListener(this);
        textHundredPercent.setOnClickListener(this);
        textAuto.setOnClickListener(this);
        textCancel.setOnClickListener(this);
    }

    public void setListener(StringListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each option sends its value, then closes, so one tap yields at most one callback. Cancel
        // closes without calling the listener, and any other id does nothing.
        switch (v.getId()) {
            case R.id.txt50percent:
                if (listener != null) listener.onStringChanged("50%");
                dismissSelf();
                break;
            case R.id.txt100percent:
                if (listener != null) listener.onStringChanged("100%");
                dismissSelf();
                break;
            case R.id.txtAuto:
                // The auto value comes from a string resource, so its text follows the app's
                // language, unlike the fixed "50%" and "100%".
                if (listener != null) listener.onStringChanged(getContext().getResources().getString(R.string.title_auto_brigh));
                dismissSelf();
                break;
            case R.id.txtCancelBrighy:
                dismissSelf();
                break;
        }
    }

    private void dismissSelf() {
        this.dismiss();
    }

    @Override
    public void onResume() {
        // getDialog() exists by the time the fragment resumes. Placement is redone on every resume
        // because the window attributes can be reset.
        super.onResume();
        // stretch the dialog across the bottom of the screen
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wmlp);
    }
}
