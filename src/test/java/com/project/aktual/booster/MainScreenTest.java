/*
 * Covers the main screen under Robolectric with no network. It tests the first and second start,
 * the write-settings prompt, the ping label and image tags in ImageTextView. It also tests the
 * popup's Sort and Select actions, the back key with the start notification, and the navigation
 * drawer. The helpers start, launch and rows are also used by AddApplicationTest and AppListTest,
 * so changes to what they idle or assert reach those tests. Every helper idles the main looper
 * after acting, so callers can read views, dialogs and preferences at once.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.project.aktual.booster.db.AppListDatabase;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.SelectModeDialog;
import com.project.aktual.booster.utils.AppInfo;
import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.ui.ImageTextView;
import com.project.aktual.booster.ui.PopupActivity;
import com.project.aktual.booster.utils.ItemInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        Fixtures.offline();
    }

    /**
     * Returns the controller rather than the activity, so a test can later drive lifecycle steps
     * such as pause and resume.
     */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling after setup lets posted work, such as loading the list and showing dialogs,
        // finish before callers look at the screen.
        Fixtures.idle();
        return controller;
    }

    static MainActivity start() {
        return launch().get();
    }

    /**
     * Reads only rows attached to the RecyclerView, which covers every row for the short lists
     * used here.
     */
    static List<String> rows(MainActivity main) {
        return Fixtures.texts((RecyclerView) main.findViewById(R.id.recyclerApp), R.id.txtNameGameMain);
    }

    @Test
    public void firstStartSeedsTheBuiltInModesOnceListsTheChosenAppsAndClearsTheNotification() throws Exception {
        NotificationManager notifications = (NotificationManager) Fixtures.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under id 999, the id the main screen clears on start and later posts its start
        // notification under.
        notifications.notify(999, new Notification());
        // No apps are chosen yet, so the empty-state text shows and the list is hidden.
        MainActivity empty = start();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtStrOne).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerApp).getVisibility());
        assertNull(shadowOf(notifications).getNotification(999));
        // Starting the main screen also starts SettingService.
        assertEquals("com.project.aktual.booster.services.SettingService",
                shadowOf(Fixtures.app()).getNextStartedService().getComponent().getClassName());

        Fixtures.installGame("com.example.racing", "Racing", 1L);
        Fixtures.installGame("com.example.chess", "Chess", 2L);
        Fixtures.installGame("com.example.notes", "Notes", 3L);
        // Notes is installed, and its package name only begins a chosen one.
        Fixtures.choose("com.example.racing", "com.example.chess", "com.example.notesbook");
        // On this second start the modes already exist, so the list must hold exactly three
        // titles, not six.
        MainActivity second = start();

        List<String> names = new ArrayList<>();
        for (ItemInfo mode : new SettingModeDatabase(second).getAllModes()) {
            names.add(mode.title);
        }
        assertEquals(Arrays.asList("Long play", "Power play", "Offline play"), names);
        assertEquals(View.GONE, second.findViewById(R.id.txtStrOne).getVisibility());
        // Only chosen apps that are installed appear, in name order. Notes is left out because
        // only whole entries count, and notesbook is left out because it is not installed.
        assertEquals(Arrays.asList("Chess", "Racing"), rows(second));
        assertEquals("Booster", ((android.support.v7.widget.Toolbar) second.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void withoutWriteSettingsTheDialogsOkOpensTheSystemScreen() {
        AppOpsManager appOps = (AppOpsManager) Fixtures.app().getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED for write_settings denies the permission, so the access dialog appears at
        // start.
        shadowOf(appOps).setMode("android:write_settings", Process.myUid(), Fixtures.app().getPackageName(), AppOpsManager.MODE_ERRORED);
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // OK dismisses the dialog and opens the system write-settings screen for this package
        // through a package: URI.
        dialog.findViewById(R.id.txt_OkDialogNotification_access).performClick();

        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals("package:com.project.aktual.booster", opened.getDataString());
    }

    @Test
    public void withWriteSettingsNoDialogShows() {
        start();
        // Under the default app-op mode the permission counts as granted, and no dialog is ever
        // created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutNetworkThePingReadsCannotPingInMagenta() {
        TextView ping = start().findViewById(R.id.ping);
        // With no active network the ping probe fails, and the label shows that in magenta.
        assertEquals("Cannot ping", ping.getText().toString());
        assertEquals(Color.MAGENTA, ping.getCurrentTextColor());
    }

    @Test
    public void anImageTagNamingNoDrawableStaysText() {
        ImageTextView text = new ImageTextView(Fixtures.app());
        // A tag naming no drawable is left in place as literal text.
        text.setText("Boost [img src=no_such_icon/] now");
        assertEquals("Boost [img src=no_such_icon/] now", text.getText().toString());
    }

    /** Opens the main screen's popup from imgMore and picks "Select" or "Sort" in it. */
    static void popup(MainActivity main, int item) {
        main.findViewById(R.id.imgMore).performClick();
        Intent popup = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
        // The popup is a separate activity built from the captured intent. Clicking an item there
        // acts on the main screen, and idle lets that work finish.
        Robolectric.buildActivity(PopupActivity.class, popup).setup().get().findViewById(item).performClick();
        Fixtures.idle();
    }

    static ActivityController<MainActivity> launchWithTwoApps() throws Exception {
        // Different install times make install order the reverse of name order.
        Fixtures.installGame("com.example.alpha", "Alpha", 1500000000000L);
        Fixtures.installGame("com.example.zulu", "Zulu", 1600000000000L);
        Fixtures.choose("com.example.alpha", "com.example.zulu");
        return launch();
    }

    @Test
    public void sortByInstallTimeStoresTheOrderAndCancelKeepsIt() throws Exception {
        ActivityController<MainActivity> controller = launchWithTwoApps();
        MainActivity main = controller.get();
        // The default order is by name.
        assertEquals(Arrays.asList("Alpha", "Zulu"), rows(main));

        popup(main, R.id.rlSortMain);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rdTimeInstallation).performClick();
        sort.findViewById(R.id.txtOkSort).performClick();
        Fixtures.idle();
        assertFalse(sort.isShowing());
        assertEquals(Arrays.asList("Zulu", "Alpha"), rows(main));
        // The applied order is kept under load_text_sort as "install".
        assertEquals("install", PrefUtils.getString(main, "load_text_sort", ""));

        popup(main, R.id.rlSortMain);
        sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rdName).performClick();
        // Cancelling after picking Name must leave both the order and the radio state as last
        // applied.
        sort.findViewById(R.id.txtCancel).performClick();
        popup(main, R.id.rlSortMain);
        sort = ShadowDialog.getLatestDialog();
        assertTrue("the dialog shows the applied order again", ((RadioButton) sort.findViewById(R.id.rdTimeInstallation)).isChecked());
        sort.findViewById(R.id.txtCancel).performClick();
        // A pause and resume cycle reloads the list, and the stored install order still holds.
        controller.pause().resume();
        Fixtures.idle();
        assertEquals("install", PrefUtils.getString(main, "load_text_sort", ""));
        assertEquals(Arrays.asList("Zulu", "Alpha"), rows(main));
    }

    @Test
    public void selectAppliesTheChosenModeToEveryListedAppAndDeleteRemovesThemAll() throws Exception {
        MainActivity main = launchWithTwoApps().get();
        popup(main, R.id.rlSelect);
        // Select mode swaps the add button for the apply and delete bar.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llApplyView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgBtnAdd).getVisibility());

        main.findViewById(R.id.llApply).performClick();
        SelectModeDialog dialog = Fixtures.dialog(main, SelectModeDialog.class);
        dialog.getDialog().findViewById(R.id.txt_ApplyDialogSelectMode).performClick();
        assertTrue("Apply with no mode keeps the dialog open", dialog.getDialog().isShowing());
        // Row 2 is Offline play; id 0 taps the row itself.
        Fixtures.tapRow((RecyclerView) dialog.getDialog().findViewById(R.id.rcv_DialogSelectMode), 2, 0);
        dialog.getDialog().findViewById(R.id.txt_ApplyDialogSelectMode).performClick();
        Fixtures.idle();

        // Index 2 of the seeded modes is Offline play, and every stored app must carry its id.
        int offlinePlay = new SettingModeDatabase(main).getAllModes().get(2).id;
        for (AppInfo app : new AppListDatabase(main).getAllApps()) {
            assertEquals(offlinePlay, app.getModeId());
        }
        RecyclerView list = main.findViewById(R.id.recyclerApp);
        // Each row shows its app's mode title; the second row is checked as a sample.
        assertEquals("Offline play", ((TextView) list.getChildAt(1).findViewById(R.id.txtMode)).getText().toString());
        // Applying a mode leaves select mode.
        assertEquals(View.GONE, main.findViewById(R.id.llApplyView).getVisibility());

        popup(main, R.id.rlSelect);
        // Delete in select mode removes every listed app. The preference becomes empty, the
        // database holds no apps, and the empty-state text returns.
        main.findViewById(R.id.llDelete).performClick();
        Fixtures.idle();
        assertEquals("", PrefUtils.getString(main, "app_selected", null));
        assertTrue(new AppListDatabase(main).getAllApps().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtStrOne).getVisibility());
    }

    @Test
    public void backPostsTheStartNotificationOnlyWhenTheDrawerIsClosed() {
        // Turning on the notification preference makes leaving the screen post the start
        // notification.
        PrefUtils.putBoolean(Fixtures.app(), "notification", true);
        NotificationManager notifications = (NotificationManager) Fixtures.app().getSystemService(Context.NOTIFICATION_SERVICE);
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);

        // The first back press only closes the drawer. settle draws frames so the closing
        // finishes, and no notification is posted.
        main.onBackPressed();
        Fixtures.settle(main.getWindow().getDecorView());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(notifications).getNotification(999));

        // With the drawer closed, back finishes the screen and posts notification 999, whose tap
        // reopens MainActivity.
        main.onBackPressed();
        Fixtures.idle();
        assertTrue(main.isFinishing());
        Notification posted = shadowOf(notifications).getNotification(999);
        assertEquals("Click to start boosting", shadowOf(posted).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void drawerOpensFromTheHeaderAndItsItemsRateShareAndOpenScreens() {
        MainActivity main = start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Clicking navHeard opens the drawer, and settle runs its animation to the end.
        main.findViewById(R.id.navHeard).performClick();
        Fixtures.settle(main.getWindow().getDecorView());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Both rate and share use this package's store page.
        String storePage = "https://play.google.com/store/apps/details?id=com.project.aktual.booster";
        menu.performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = shadowOf(Fixtures.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storePage, rate.getDataString());

        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(Fixtures.app()).getNextStartedActivity();
        // Share goes through a chooser whose wrapped intent carries text ending with the store
        // page address.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(storePage));

        menu.performIdentifierAction(R.id.nav_mode, 0);
        assertEquals(ModeActivity.class.getName(), shadowOf(Fixtures.app()).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(Fixtures.app()).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.nav_about, 0);
        // The about dialog shows the author line and closes on btnOK.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Developer", ((TextView) about.findViewById(R.id.txtAuthor)).getText().toString());
        about.findViewById(R.id.btnOK).performClick();
        assertFalse(about.isShowing());

        // llAbout shows a new about dialog instead of reopening the closed one.
        main.findViewById(R.id.llAbout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != about);
    }
}
