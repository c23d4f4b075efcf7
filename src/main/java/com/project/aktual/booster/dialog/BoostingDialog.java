/*
 * Builds a plain alert dialog whose only content is the boosting layout, with no title or buttons,
 * so it stays up until the code that showed it dismisses it.
 */
package com.project.aktual.booster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.project.aktual.booster.R;

/**
 * Shows that a boost is under way; the caller dismisses it.
 */
public class BoostingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The parent is null because the AlertDialog supplies its own container once the view is
        // passed to setView.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_boosting, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);

        return builder.create();
    }
}
