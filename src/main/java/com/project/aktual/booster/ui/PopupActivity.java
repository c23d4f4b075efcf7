/*
 * Shows a full-width strip near the top of the screen with two choices. A tap writes the choice
 * into the shared BooleanNotifier singleton and finishes the activity. Select stores true and sort
 * stores false. Leaving any other way, such as with back, leaves the flag unchanged.
 */
package com.project.aktual.booster.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.project.aktual.booster.R;
import com.project.aktual.booster.utils.BooleanNotifier;

public class PopupActivity extends Activity implements View.OnClickListener{

    private RelativeLayout selectLayout;
    private RelativeLayout sortLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);

        // The window is set up after setContentView, and the views are bound after that.
        setupWindow();
        initViews();
    }

    private void initViews() {
        selectLayout = findViewById(R.id.rlSelect);
        sortLayout = findViewById(R.id.rlSortMain);

        selectLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
    }

    private void setupWindow() {
        final Window window = getWindow();

        // Full screen width, with the height taken from the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.x = 0;
        // Because gravity is TOP, y is a downward offset from the top edge, read in pixels from a
        // dimension resource.
        params.y = getResources().getDimensionPixelSize(R.dimen.dimenView);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlSelect:
                BooleanNotifier.getInstance().setEnabled(true);
                finish();
                break;
            case R.id.rlSortMain:
                BooleanNotifier.getInstance().setEnabled(false);
                finish();
                break;
        }
    }
}
