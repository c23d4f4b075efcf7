/*
 * Starts MainActivity in Robolectric, prints what the main screen shows and saves an image of it,
 * for running by hand rather than as an assertion test. An optional "apps" system property holds
 * comma-separated names; each name is installed as a package before the activity is built, and all
 * of them are passed to Fixtures.choose. NATIVE graphics mode makes the view draw real pixels, so
 * the saved image shows actual content.
 */
package com.project.aktual.booster;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Starts the app in its host: MainActivity through Robolectric's activity controller. Prints what
 * the main screen shows and writes it to target/main-screen.png. Run it with
 * mvn -q test -Dtest=StartMain (the test suite leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    public void start() throws Exception {
        Fixtures.offline();
        String chosen = System.getProperty("apps", "");
        if (!chosen.isEmpty()) {
            String[] names = chosen.split(",");
            for (int i = 0; i < names.length; i++) {
                // For example, -Dapps=Chess,Go installs com.example.chess with 0L and
                // com.example.go with 1000L as the third argument.
                Fixtures.installGame("com.example." + names[i].toLowerCase(), names[i], 1000L * i);
                // The entry is replaced only after the install, since installGame needs both the
                // package form and the name as given; afterwards the array holds package names for
                // choose.
                names[i] = "com.example." + names[i].toLowerCase();
            }
            Fixtures.choose(names);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fixtures.idle();

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        System.out.println("Ping:    " + ((TextView) main.findViewById(R.id.ping)).getText());
        RecyclerView list = main.findViewById(R.id.recyclerApp);
        TextView empty = main.findViewById(R.id.txtStrOne);
        // The empty-list text is visible instead of the rows when there is nothing to list, so
        // only one of the two is printed.
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println("List:    " + empty.getText());
        } else {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("Row:     " + ((TextView) row.findViewById(R.id.txtNameGameMain)).getText()
                        + "  " + ((TextView) row.findViewById(R.id.txtMode)).getText());
            }
        }
        // Only a dialog still showing is reported; getLatestDialog may return null or a dialog
        // that was already dismissed.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("Dialog:  " + ((TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.txt_OkDialogNotification_access)).getText() + " (write-settings access)");
        }
        File png = new File("target/main-screen.png");
        Fixtures.png(main.getWindow().getDecorView(), png);
        System.out.println("Screen:  " + png.getAbsolutePath());
    }
}
