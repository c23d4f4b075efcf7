/*
 * Drives the modes grid and the mode editor it opens through Robolectric, and checks what the grid
 * shows against what SettingModeDatabase stores. setUp builds a fresh ModeActivity for each test.
 * edit() taps a tile, takes the intent the grid started for a result and builds the editor from
 * it. save() clicks save, then hands the editor's result code and data back to the grid with
 * receiveResult, so the grid refreshes as if the editor had returned. Every test starts from three
 * stored modes ("Long play", "Power play", "Offline play"), and the grid adds a trailing "Add
 * mode" tile after them.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.DeleteModeDialog;
import com.project.aktual.booster.dialog.SelectImageDialog;
import com.project.aktual.booster.ui.BrightnessDialog;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The modes screen and the mode editor. */
@RunWith(RobolectricTestRunner.class)
public class ModeScreenTest {
    /**
     * Both fields are rebuilt in setUp, so no test sees another test's activity or grid.
     */
    private ModeActivity modes;
    private RecyclerView grid;

    @Before
    public void setUp() {
        Fixtures.offline();
        modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
        Fixtures.idle();
        grid = modes.findViewById(R.id.recyclerMode);
    }

    /**
     * Names as the grid shows them, in tile order, so the trailing "Add mode" tile is included.
     */
    private List<String> titles() {
        return Fixtures.texts(grid, R.id.txtNameMode);
    }

    /**
     * Reads titles from a new database object rather than from the grid, so it checks what was
     * persisted and leaves out the "Add mode" tile.
     */
    private List<String> stored() {
        List<String> titles = new ArrayList<>();
        for (ItemInfo mode : new SettingModeDatabase(modes).getAllModes()) {
            titles.add(mode.title);
        }
        return titles;
    }

    /** Taps a grid tile and opens the editor it starts. */
    private AddAndUpdateModeActivity edit(int tile) {
        Fixtures.tapRow(grid, tile, R.id.rlClickModeItem);
        // Robolectric keeps started activities in a queue and this call takes the oldest entry, so
        // an earlier click whose intent was never taken would be returned here instead.
        Intent editor = shadowOf(modes).getNextStartedActivityForResult().intent;
        assertEquals(AddAndUpdateModeActivity.class.getName(), editor.getComponent().getClassName());
        return Robolectric.buildActivity(AddAndUpdateModeActivity.class, editor).setup().get();
    }

    private void save(AddAndUpdateModeActivity editor) {
        editor.findViewById(R.id.rlSave).performClick();
        assertTrue(editor.isFinishing());
        // The editor's own intent stands in as the request, and its result code and data are
        // delivered to the grid; without this the grid would never learn that the editor saved
        // anything.
        shadowOf(modes).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Fixtures.idle();
    }

    @Test
    public void aModeAddedThenEditedShowsInTheGridAndKeepsItsRow() {
        assertEquals(Arrays.asList("Long play", "Power play", "Offline play", "Add mode"), titles());
        modes.findViewById(R.id.rlAddMode).performClick();
        // Taking this intent here empties the queue, so the following edit(3) gets the intent from
        // the tile tap.
        assertEquals("add", shadowOf(modes).getNextStartedActivityForResult().intent.getStringExtra("send_view"));
        // With three stored modes, index 3 is the "Add mode" tile, so the editor opens for a new
        // mode and hides the trash button.
        AddAndUpdateModeActivity editor = edit(3);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.trash_mode).getVisibility());
        ((EditText) editor.findViewById(R.id.edtName)).setText("Night");
        editor.findViewById(R.id.stMobiData).performClick();
        editor.findViewById(R.id.rlSound).performClick();
        editor.findViewById(R.id.rlBrigymess).performClick();
        Fixtures.dialog(editor, BrightnessDialog.class).getDialog().findViewById(R.id.txt100percent).performClick();
        editor.findViewById(R.id.selectImage).performClick();
        SelectImageDialog icons = Fixtures.dialog(editor, SelectImageDialog.class);
        Fixtures.tapRow((RecyclerView) icons.getDialog().findViewById(R.id.rcv_DialogSelectImage), 3, 0);
        icons.getDialog().findViewById(R.id.txt_ApplyDialogSelectImage).performClick();
        assertEquals(IconIds.icons[3], shadowOf(((ImageView) editor.findViewById(R.id.selectedImage)).getDrawable()).getCreatedFromResId());
        save(editor);

        assertEquals(Arrays.asList("Long play", "Power play", "Offline play", "Night", "Add mode"), titles());
        ItemInfo night = new SettingModeDatabase(modes).getAllModes().get(3);
        // Worked through: icon row 3 gives iconIndex 3; one toggle of mobile data gives
        // "mobidata_on"; bluetooth is untouched and stays "bluetooth_off"; the brightness dialog
        // gives "100%". One sound click lands on "On", and the cycle in the next test is On,
        // Vibrate, Off, so the new mode began at Off.
        assertEquals(Arrays.asList("Night", "Custom mode", "3", "mobidata_on", "bluetooth_off", "100%", "rotation_off", "backup_off", "On"),
                Arrays.asList(night.title, night.subtitle, "" + night.iconIndex, night.mobileData, night.bluetooth, night.brightness, night.rotation, night.autoBackup, night.sound));
        assertEquals(IconIds.icons[3], shadowOf(((ImageView) grid.getChildAt(3).findViewById(R.id.imgModeSelect)).getDrawable()).getCreatedFromResId());

        editor = edit(3);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.trash_mode).getVisibility());
        assertEquals("Night", ((EditText) editor.findViewById(R.id.edtName)).getText().toString());
        ((EditText) editor.findViewById(R.id.edtName)).setText("Night 2");
        editor.findViewById(R.id.stBluetooth).performClick();
        save(editor);

        assertEquals(Arrays.asList("Long play", "Power play", "Offline play", "Night 2", "Add mode"), titles());
        ItemInfo edited = new SettingModeDatabase(modes).getAllModes().get(3);
        // The same id means the edit updated the stored row rather than adding a new one, which
        // also keeps "Night 2" at index 3.
        assertEquals(night.id, edited.id);
        assertEquals("bluetooth_on", edited.bluetooth);
        // Mobile data was not touched in this edit and keeps the value saved the first time.
        assertEquals("mobidata_on", edited.mobileData);
    }

    @Test
    public void theEditorWarnsOnAnEmptyNameAndCyclesTheSoundOnFromTheStoredOne() {
        // "Power play" is stored with the sound on.
        AddAndUpdateModeActivity editor = edit(1);
        ((EditText) editor.findViewById(R.id.edtName)).setText("");
        editor.findViewById(R.id.rlSave).performClick();
        // An empty name keeps the editor open; the save path stops at a toast instead of
        // finishing.
        assertFalse(editor.isFinishing());
        assertEquals("Please enter a name for the mode", ShadowToast.getTextOfLatestToast());

        TextView sound = editor.findViewById(R.id.txtOnandOff);
        List<String> cycle = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            editor.findViewById(R.id.rlSound).performClick();
            cycle.add(sound.getText().toString());
        }
        // Starting from the stored "On", three clicks step through Vibrate and Off and land back
        // on On.
        assertEquals(Arrays.asList("Vibrate", "Off", "On"), cycle);

        editor.findViewById(R.id.imgBackAdd).performClick();
        assertTrue(editor.isFinishing());
        // Leaving with back, without saving, reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void theIconDialogMarksTheSelectedIconTogglesItAndApplyWithNoneKeepsTheIcon() {
        AddAndUpdateModeActivity editor = edit(0);
        editor.findViewById(R.id.selectImage).performClick();
        SelectImageDialog icons = Fixtures.dialog(editor, SelectImageDialog.class);
        RecyclerView iconGrid = icons.getDialog().findViewById(R.id.rcv_DialogSelectImage);
        // When the dialog opens for "Long play", the row at position 0 carries the green circle.
        assertEquals(R.drawable.circle_green, background(iconGrid, 0));
        icons.getDialog().findViewById(R.id.txt_ApplyDialogSelectImage).performClick();
        Fixtures.idle();
        // Apply without tapping any row leaves the editor showing IconIds.icons[2].
        assertEquals(IconIds.icons[2], shadowOf(((ImageView) editor.findViewById(R.id.selectedImage)).getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.selectImage).performClick();
        iconGrid = Fixtures.dialog(editor, SelectImageDialog.class).getDialog().findViewById(R.id.rcv_DialogSelectImage);
        Fixtures.tapRow(iconGrid, 3, 0);
        assertEquals(R.drawable.circle_green, background(iconGrid, 3));
        // Tapping the same row a second time toggles its mark off instead of keeping it selected.
        Fixtures.tapRow(iconGrid, 3, 0);
        assertEquals("a second tap clears it", R.drawable.un_check_circle, background(iconGrid, 3));
    }

    /**
     * Returns the drawable resource a row's background was built from.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen.
     */
    private static int background(RecyclerView iconGrid, int position) {
        return shadowOf(iconGrid.findViewHolderForAdapterPosition(position).itemView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aDeleteDialogThatTheSystemRecreatedOnlyClosesOnOk() {
        Fixtures.tapRow(grid, 0, R.id.rlClickModeItem);
        ActivityController<AddAndUpdateModeActivity> editor = Robolectric.buildActivity(AddAndUpdateModeActivity.class,
                shadowOf(modes).getNextStartedActivityForResult().intent).setup();
        editor.get().findViewById(R.id.trash_mode).performClick();
        Fixtures.idle();
        // Recreating the editor rebuilds the activity while the delete dialog is open, so the
        // dialog found next is the one the system restored.
        editor.recreate();
        Fixtures.dialog(editor.get(), DeleteModeDialog.class).getDialog().findViewById(R.id.txtOkDeleteMode).performClick();
        Fixtures.idle();
        assertNull(Fixtures.dialog(editor.get(), DeleteModeDialog.class));
        // The restored dialog's OK only dismisses it: all three modes are still stored.
        assertEquals(3, stored().size());
    }

    /** Holds a finger on the view past the long-press timeout, then lifts it. */
    private static void longPress(View view) {
        // The UP event reuses the DOWN time, so both events belong to one gesture at the same
        // point (5, 5).
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Waiting 200 ms past the platform's long-press timeout lets the long press fire while the
        // finger is still down.
        Fixtures.idle(ViewConfiguration.getLongPressTimeout() + 200);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Fixtures.idle();
    }

    @Test
    public void aLongPressOrTheEditorsTrashDeletesTheMode() {
        longPress(grid.getChildAt(0).findViewById(R.id.rlClickModeItem));
        assertNull("the long press opens no editor", shadowOf(modes).getNextStartedActivityForResult());
        Fixtures.dialog(modes, DeleteModeDialog.class).getDialog().findViewById(R.id.txtOkDeleteMode).performClick();
        Fixtures.idle();
        // OK in the grid's delete dialog removes the first mode, "Long play".
        assertEquals(Arrays.asList("Power play", "Offline play"), stored());
        // Two stored modes plus the "Add mode" tile give a count of 3.
        assertEquals(3, grid.getAdapter().getItemCount());

        // After the delete, tile 0 holds "Power play".
        AddAndUpdateModeActivity editor = edit(0);
        assertEquals("Power play", ((EditText) editor.findViewById(R.id.edtName)).getText().toString());
        editor.findViewById(R.id.trash_mode).performClick();
        Fixtures.dialog(editor, DeleteModeDialog.class).getDialog().findViewById(R.id.txtOkDeleteMode).performClick();
        // Deleting from the editor's trash button also finishes the editor.
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("Offline play"), stored());

        modes.findViewById(R.id.imgBackMode).performClick();
        assertTrue(modes.isFinishing());
    }
}
