/*
 * Drives the add screen under Robolectric. Each test opens the main screen, clicks its add button,
 * builds the add activity from the captured intent, and waits for the app list to load. setUp
 * installs three games with different install times, so name order (Alpha, Mike, Zulu) differs
 * from install-time order (Zulu, Mike, Alpha). The tests then check which rows are listed, what
 * saving stores under app_selected, what the main list shows once the result comes back, and how
 * the sort dialog applies, cancels and keeps its choice.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.utils.FormatUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The add screen, opened from the main screen's "+" button. */
@RunWith(RobolectricTestRunner.class)
public class AddApplicationTest {
    /**
     * Kept so that the saving test can deliver the add screen's result back to the main screen
     * that started it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Fixtures.offline();
        Fixtures.installGame("com.example.alpha", "Alpha", 1500000000000L);
        Fixtures.installGame("com.example.zulu", "Zulu", 1600000000000L);
        Fixtures.installGame("com.example.mike", "Mike", 1550000000000L);
    }

    private AddApplicationActivity openAddScreen() {
        main = MainScreenTest.start();
        main.findViewById(R.id.imgBtnAdd).performClick();
        // The click only records the intent. Passing that same intent to buildActivity gives the
        // add screen exactly what the main screen sent.
        Intent add = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(AddApplicationActivity.class.getName(), add.getComponent().getClassName());
        AddApplicationActivity screen = Robolectric.buildActivity(AddApplicationActivity.class, add).setup().get();
        Fixtures.idle();
        assertFalse("the progress dialog is gone once the apps are loaded", ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static List<String> rows(AddApplicationActivity screen, int textId) {
        return Fixtures.texts((RecyclerView) screen.findViewById(R.id.recycApps), textId);
    }

    @Test
    public void savingTwoCheckedAppsStoresThemAndTheMainListShowsThem() {
        AddApplicationActivity screen = openAddScreen();
        // By default the rows are in name order, not install order.
        assertEquals(java.util.Arrays.asList("Alpha", "Mike", "Zulu"), rows(screen, R.id.txtNameGame));
        RecyclerView list = screen.findViewById(R.id.recycApps);
        // Rows 0 and 2 are Alpha and Zulu, and Mike stays unchecked. The stored string therefore
        // holds just those two packages, each followed by ";", in list order.
        Fixtures.tapRow(list, 0, R.id.cbCheckApp);
        Fixtures.tapRow(list, 2, R.id.cbCheckApp);
        screen.findViewById(R.id.rlSave).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("com.example.alpha;com.example.zulu;", PrefUtils.getString(screen, "app_selected", ""));
        // The main screen started the add screen for a result. Feeding RESULT_OK back by hand
        // makes it rebuild its list from the new preference.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Fixtures.idle();
        assertEquals(java.util.Arrays.asList("Alpha", "Zulu"), MainScreenTest.rows(main));
    }

    @Test
    public void alreadyChosenAppsAreLeftOutAndSavingNoneOnlyWarns() throws Exception {
        // A chosen package whose name holds an unchosen one's, listed right after it.
        Fixtures.installGame("com.example.mike2", "Mike 2", 1L);
        // Mike must still be listed even though "com.example.mike" is contained in the stored
        // "com.example.mike2;", so listing has to match whole entries.
        Fixtures.choose("com.example.mike2");
        AddApplicationActivity screen = openAddScreen();
        assertEquals(java.util.Arrays.asList("Alpha", "Mike", "Zulu"), rows(screen, R.id.txtNameGame));

        // With nothing checked, save keeps the screen open, shows a toast and leaves the
        // preference untouched.
        screen.findViewById(R.id.rlSave).performClick();
        assertFalse(screen.isFinishing());
        assertEquals("Select at least one app", ShadowToast.getTextOfLatestToast());
        assertEquals("com.example.mike2;", PrefUtils.getString(screen, "app_selected", ""));

        // The back image finishes the screen without saving anything.
        screen.findViewById(R.id.imgBackAdd).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sortByInstallTimeReordersShowsTheDateAndStoresTheKey() {
        AddApplicationActivity screen = openAddScreen();
        TextView label = screen.findViewById(R.id.txtNameSort);
        assertEquals("Name", label.getText().toString());
        // The radio choice in the sort dialog takes effect only when OK is pressed.
        screen.findViewById(R.id.rlSortApp).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rdTimeInstallation).performClick();
        sort.findViewById(R.id.txtOkSort).performClick();
        Fixtures.idle();

        // Newest first: Zulu has the largest firstInstallTime and Alpha the smallest.
        assertEquals(java.util.Arrays.asList("Zulu", "Mike", "Alpha"), rows(screen, R.id.txtNameGame));
        // In install-time order, the sort text of each row shows its formatted install date; row 0
        // is Zulu's.
        assertEquals(FormatUtils.formatDate(1600000000000L), rows(screen, R.id.txtSortApp).get(0));
        assertEquals("Install time", label.getText().toString());
        // The applied order is kept under load_text_sort, so it survives beyond this screen.
        assertEquals("install", PrefUtils.getString(screen, "load_text_sort", ""));

        screen.findViewById(R.id.rlSortApp).performClick();
        sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rdName).performClick();
        // Cancel discards the Name pick. The stored key stays "install", and reopening the dialog
        // checks install time again.
        sort.findViewById(R.id.txtCancel).performClick();
        assertFalse(sort.isShowing());
        assertEquals("install", PrefUtils.getString(screen, "load_text_sort", ""));
        screen.findViewById(R.id.rlSortApp).performClick();
        assertTrue("the dialog shows the applied order again",
                ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rdTimeInstallation)).isChecked());
    }
}
