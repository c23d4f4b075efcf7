/*
 * Exercises each tappable part of a main-list row against the real databases and preferences. The
 * mode icon opens a picker whose choice is saved for that app. The delete icon removes the app
 * from both the chosen-app preference and the app database. The detail area animates the row's
 * left part to 70% width and back, and a tap on the row runs the boost. setUp installs and chooses
 * Racing; start builds the main screen and keeps its list for Fixtures.tapRow.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.aktual.booster.adapter.MainAppListAdapter;
import com.project.aktual.booster.db.AppListDatabase;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.BoostingDialog;
import com.project.aktual.booster.dialog.DeleteItemDialog;
import com.project.aktual.booster.dialog.SelectModeDialog;
import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.utils.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The rows of the main list: mode icon, delete icon, detail area and the boost. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    private MainActivity main;
    /**
     * Set by start, so every test calls start or startWithSecondGame before touching rows.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Fixtures.offline();
        Fixtures.installGame("com.example.racing", "Racing", 1L);
        Fixtures.choose("com.example.racing");
    }

    private void start() {
        main = MainScreenTest.start();
        list = main.findViewById(R.id.recyclerApp);
    }

    /** Installs a second game, chooses it beside Racing and starts the main screen. */
    private void startWithSecondGame(String packageName, String label) throws Exception {
        Fixtures.installGame(packageName, label, 2L);
        Fixtures.choose("com.example.racing", packageName);
        start();
    }

    @Test
    public void theModeIconStoresTheChosenModeForThatApp() throws Exception {
        // Chess sorts before Racing by name, so row 0 is Chess and row 1 is Racing.
        startWithSecondGame("com.example.chess", "Chess");
        Fixtures.tapRow(list, 0, R.id.select_mode);
        SelectModeDialog dialog = Fixtures.dialog(main, SelectModeDialog.class);
        RecyclerView modes = dialog.getDialog().findViewById(R.id.rcv_DialogSelectMode);
        // Mode rows fill the dialog's width instead of wrapping their content.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, modes.getChildAt(0).getLayoutParams().width);
        // View id 0 makes tapRow click the row itself; tapping row 1 after row 0 must move the
        // single check mark.
        Fixtures.tapRow(modes, 0, 0);
        Fixtures.tapRow(modes, 1, 0);
        assertEquals("only the last tapped row is checked", Arrays.asList(R.drawable.ic_uncheck, R.drawable.ic_check, R.drawable.ic_uncheck),
                Arrays.asList(checkMark(modes, 0), checkMark(modes, 1), checkMark(modes, 2)));
        dialog.getDialog().findViewById(R.id.txt_ApplyDialogSelectMode).performClick();
        Fixtures.idle();

        // Modes are seeded as Long play, Power play, Offline play, so index 1 is Power play. Its
        // id is read rather than assumed.
        int powerPlay = new SettingModeDatabase(main).getAllModes().get(1).id;
        // The chosen mode is kept in the app database, not in preferences.
        assertEquals(powerPlay, new AppListDatabase(main).getAllApps().get(0).getModeId());
        MainAppListAdapter.AppViewHolder chess = (MainAppListAdapter.AppViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Power play", chess.modeText.getText().toString());

        // The row, recycled for Racing, which has no mode, shows no mode text.
        ((MainAppListAdapter) list.getAdapter()).onBindViewHolder(chess, 1);
        assertEquals("Racing", chess.appNameText.getText().toString());
        assertEquals("", chess.modeText.getText().toString());
    }

    private static int checkMark(RecyclerView modes, int row) {
        ImageView mark = modes.getChildAt(row).findViewById(R.id.imv_CheckitemSelectMode);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theDeleteIconRemovesTheAppAfterConfirming() throws Exception {
        // The other chosen package name ends with the deleted one's.
        startWithSecondGame("my.com.example.racing", "Rally");
        // Row 0 is Racing, which sorts before Rally. Deleting it must remove only the whole
        // "com.example.racing;" entry and leave the other name, which ends with it, intact.
        Fixtures.tapRow(list, 0, R.id.delete);
        DeleteItemDialog dialog = Fixtures.dialog(main, DeleteItemDialog.class);
        dialog.getDialog().findViewById(R.id.txtOkDeleteMode).performClick();
        Fixtures.idle();

        assertEquals("my.com.example.racing;", PrefUtils.getString(main, "app_selected", null));
        // Both the database and the visible list lose the deleted app.
        assertEquals(1, new AppListDatabase(main).getAllApps().size());
        assertEquals(Arrays.asList("Rally"), Fixtures.texts(list, R.id.txtNameGameMain));
    }

    @Test
    public void theDetailAreaAnimatesTheRowsWidth() {
        start();
        View left = list.getChildAt(0).findViewById(R.id.left_item);
        // Full width is read before the tap; setup has already laid the row out.
        int width = left.getWidth();
        Fixtures.tapRow(list, 0, R.id.rdetail);
        // Idling 200 ms lets the width animation reach its end value.
        Fixtures.idle(200);
        // For a 1000-pixel row the target is Math.round(700.0) = 700.
        assertEquals(Math.round(width * 0.7), left.getLayoutParams().width);

        // A rebind of the shrunken row keeps the full width for the way back.
        list.getAdapter().notifyItemChanged(0);
        Fixtures.idle();
        Fixtures.tapRow(list, 0, R.id.rdetail);
        Fixtures.idle(200);
        assertEquals(width, left.getLayoutParams().width);
    }

    @Test
    public void boostAppliesTheRowsModeKillsBackgroundAppsAndLaunchesTheApp() throws Exception {
        // The app was given "Long play" (Id 1): Wi-Fi on, Bluetooth off, 50% brightness,
        // auto-rotate on, auto-sync off, sound off.
        AppInfo racing = new AppInfo();
        // Saving an AppInfo with mode 1 before start gives Racing's row that mode when the screen
        // reads the database.
        racing.setPackageName("com.example.racing");
        racing.setName("Racing");
        racing.setModeId(1);
        new AppListDatabase(Fixtures.app()).saveApp(racing);
        WifiManager wifi = (WifiManager) Fixtures.app().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off and sync starts on, the opposite of Long play, so the later assertions
        // show the mode changed them.
        wifi.setWifiEnabled(false);
        ContentResolver.setMasterSyncAutomatically(true);
        start();

        // Tapping the row's left part starts the boost, which first shows BoostingDialog.
        Fixtures.tapRow(list, 0, R.id.left_item);
        BoostingDialog boosting = Fixtures.dialog(main, BoostingDialog.class);
        assertNotNull(boosting);
        // After 1000 ms BoostingDialog is gone, replaced by a press dialog that shows the app's
        // name.
        Fixtures.idle(1000);
        assertNull(Fixtures.dialog(main, BoostingDialog.class));
        Dialog press = ShadowDialog.getLatestDialog();
        assertEquals("Racing", ((TextView) press.findViewById(R.id.txtNameApp)).getText().toString());

        // Pressing AppPress applies the mode and clears background apps; 600 ms lets the booster
        // reach 100% and launch the app.
        press.findViewById(R.id.AppPress).performClick();
        Fixtures.idle(600);

        ContentResolver settings = Fixtures.app().getContentResolver();
        // Half of the 0–255 brightness range, rounded down, gives 127. It is set in manual mode so
        // automatic brightness does not override it.
        assertEquals(127, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(settings, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(1, Settings.System.getInt(settings, Settings.System.ACCELEROMETER_ROTATION));
        assertTrue(wifi.isWifiEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_SILENT,
                ((AudioManager) Fixtures.app().getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        ActivityManager activities = (ActivityManager) Fixtures.app().getSystemService(Context.ACTIVITY_SERVICE);
        assertNotNull("a background app was killed", shadowOf(activities).getBackgroundPackage());
        Dialog booster = ShadowDialog.getLatestDialog();
        // The booster dialog ends at 100% and is already dismissed by the time the app is
        // launched.
        assertEquals("100%", ((TextView) booster.findViewById(R.id.txtPercentBoosting)).getText().toString());
        assertFalse(booster.isShowing());
        Intent launched = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals("com.example.racing", launched.getComponent().getPackageName());
    }
}
