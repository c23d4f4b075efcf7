/*
 * Edits one mode's settings (name, icon, mobile data, bluetooth, brightness, rotation, auto backup
 * and sound) and hands them back through the launching intent as a result. Every setting arrives
 * as a string extra. Switch states become tokens such as "bluetooth_on", while brightness and
 * sound live in their labels and are read back from them on save. onCreate must bind the views
 * first, then build the icon selection source, and only then call populateFields, because
 * populateFields writes to both. In update mode a visible trash button opens a confirmation
 * dialog, and onConfirm removes the mode from SettingModeDatabase by name.
 */
package com.project.aktual.booster;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.project.aktual.booster.adapter.IconPickerAdapter;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.DeleteModeDialog;
import com.project.aktual.booster.dialog.SelectImageDialog;
import com.project.aktual.booster.listener.IntCallback;
import com.project.aktual.booster.listener.IntListener;
import com.project.aktual.booster.listener.StringListener;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;
import com.project.aktual.booster.ui.BrightnessDialog;

public class AddAndUpdateModeActivity extends AppCompatActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, DeleteModeDialog.OnDeleteModeListener, SelectImageDialog.OnImageApplyListener, StringListener, IntListener {




    SwitchCompat mobileDataSwitch, bluetoothSwitch, rotationSwitch, autoBackupSwitch;
    RelativeLayout brightnessLayout, soundLayout, saveLayout;
    TextView brightnessText, soundText, titleText;
    EditText nameEdit;
    private ImageView selectedImage;
    IntCallback imageAdapter;
    /**
     * Setting values exchanged as extras: the switch states hold words like "rotation_off", while
     * brightnessValue and soundState hold display text like "50%".
     */
    String modeName, title, sendView, mobileDataState,
            bluetoothState, brightnessValue,
            rotationState, autoBackupState, soundState;
    ItemInfo mode;
    /**
     * Index into IconIds.icons, sent back as a decimal string under "positon".
     */
    int imagePosition;
    /**
     * Current step of the sound cycle. A tap on the sound row advances it only if it equals the
     * off, on or vibrate string.
     */
    String soundMode = "";
    private ImageView trashButton;

    private LinearLayout selectImageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mode_v1);
        // Order matters here: initImageSelector uses selectedImage bound in initViews, and
        // populateFields uses the imageAdapter created in initImageSelector.
        initViews();
        initImageSelector();
        populateFields();
    }


    private void initViews() {

        trashButton = findViewById(R.id.trash_mode);
        selectImageLayout = findViewById(R.id.selectImage);
        selectedImage = findViewById(R.id.selectedImage);

        brightnessLayout = findViewById(R.id.rlBrigymess);
        soundLayout = findViewById(R.id.rlSound);
        brightnessText = findViewById(R.id.txtPercentBrigymess);
        soundText = findViewById(R.id.txtOnandOff);
        mobileDataSwitch = findViewById(R.id.stMobiData);
        bluetoothSwitch = findViewById(R.id.stBluetooth);
        rotationSwitch = findViewById(R.id.stRotation);
        autoBackupSwitch = findViewById(R.id.stAuto);
        titleText = findViewById(R.id.txtTitle);
        nameEdit = findViewById(R.id.edtName);
        saveLayout = findViewById(R.id.rlSave);

        // All clicks and checked changes land in the single onClick and onCheckedChanged, which
        // branch on the view id.
        trashButton.setOnClickListener(this);
        selectImageLayout.setOnClickListener(this);
        brightnessLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        mobileDataSwitch.setOnCheckedChangeListener(this);
        bluetoothSwitch.setOnCheckedChangeListener(this);
        rotationSwitch.setOnCheckedChangeListener(this);

        autoBackupSwitch.setOnCheckedChangeListener(this);

        // The sound cycle starts from off; populateFields moves it to the stored sound.
        soundMode = getResources().getString(R.string.title_off);
        soundText.setText(getResources().getString(R.string.title_off));
    }


    /**
     * Builds the result from the current screen and finishes with RESULT_OK. The name comes from
     * the edit text, sound and brightness from their labels, and switch tokens from the fields
     * onCheckedChanged keeps. An empty name only shows a warning and keeps the screen open.
     */
    private void saveMode(){

        // Reuses the launching intent, so extras not overwritten below, such as the "id" read by
        // populateFields in update mode, return unchanged to the caller.
        Intent intent = getIntent();

        modeName = nameEdit.getText().toString();
         soundState = soundText.getText().toString();
        brightnessValue = brightnessText.getText().toString();

        if (modeName.length()==0){
            Toast.makeText(this, getResources().getString(R.string.title_warning), Toast.LENGTH_SHORT).show();
        }else {
            intent.putExtra("send_view", sendView);
            intent.putExtra("name_mode", modeName);
            intent.putExtra("title", title);
            // Sent as a string because the receiver parses it with Integer.parseInt; index 3
            // becomes "3".
            intent.putExtra("positon", imagePosition + "");
            intent.putExtra("mobidata", mobileDataState);
            intent.putExtra("bluetooth", bluetoothState);
            intent.putExtra("brighy", brightnessValue);
            intent.putExtra("rotation", rotationState);
            intent.putExtra("auto_back_up", autoBackupState);
            intent.putExtra("sound", soundState);
            setResult(RESULT_OK, intent);
            // Runs after setResult so the result is already set when the activity closes.
            onBackPressed();
        }

    }

    /**
     * Shows the first icon as the default preview and wraps an IconPickerAdapter over
     * IconIds.icons. Only its selection source is kept, and populateFields uses it to mark the
     * starting icon.
     */
    private void initImageSelector() {

        selectedImage.setImageResource(IconIds.icons[0]);

        LinearLayoutManager imgLayoutManager = new LinearLayoutManager(this);

        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        IconPickerAdapter adapter = new IconPickerAdapter(this, IconIds.icons);

        adapter.setSelectionCallback(this);

        imageAdapter = adapter.asSelectionSource();
    }

    /**
     * Shows the bottom brightness dialog and makes this activity its listener, so text sent to
     * onStringChanged replaces the brightness label that saveMode later reads.
     */
    private void showBrightnessDialog() {
        BrightnessDialog brightnessDialog = new BrightnessDialog();
        brightnessDialog.show(getSupportFragmentManager(), "dialog_fragment_bottom");
        brightnessDialog.setListener(this);
    }

    /**
     * Copies every extra into the fields and widgets. Preconditions: "send_view" must be present,
     * and "positon" must be a decimal string within the range of IconIds.icons, or equals,
     * parseInt or the array lookup throws. The update branch also shows the trash button, the name
     * and the chosen icon. The add branch keeps the default first icon in the preview while the
     * selection source still gets imagePosition.
     */
    private void populateFields() {


        sendView = getIntent().getStringExtra("send_view");
        title = getIntent().getStringExtra("title");
        imagePosition = Integer.parseInt(getIntent().getStringExtra("positon"));
        mobileDataState = getIntent().getStringExtra("mobidata");
        bluetoothState = getIntent().getStringExtra("bluetooth");
        brightnessValue = getIntent().getStringExtra("brighy");
        rotationState = getIntent().getStringExtra("rotation");
        autoBackupState = getIntent().getStringExtra("auto_back_up");
        soundState = getIntent().getStringExtra("sound");



        // Only the exact value "update" selects edit mode; any other value, such as "add", takes
        // the else branch.
        if (sendView.equals("update")) {
            trashButton.setVisibility(View.VISIBLE);
            mode = (ItemInfo) getIntent().getSerializableExtra("id");
            modeName = getIntent().getStringExtra("name_mode");


            // Posted so it runs after setText below has filled the field, putting the cursor at
            // the end of the name, e.g. offset 5 for "Games".
            nameEdit.post(new Runnable() {
                @Override
                public void run() {
                    nameEdit.setSelection(modeName.length());
                }
            });


            selectedImage.setImageResource(IconIds.icons[imagePosition]);
            titleText.setText(title);
            nameEdit.setText(modeName);
            imageAdapter.onIntValue(imagePosition);

            // Any token other than "mobidata_on" leaves the switch off; the same rule applies to
            // the three switches below.
            if (mobileDataState.equals("mobidata_on")) {
                mobileDataSwitch.setChecked(true);
            } else mobileDataSwitch.setChecked(false);

            if (bluetoothState.equals("bluetooth_on")) {
                bluetoothSwitch.setChecked(true);
            } else bluetoothSwitch.setChecked(false);

            brightnessText.setText(brightnessValue);


            if (rotationState.equals("rotation_on")) {
                rotationSwitch.setChecked(true);
            } else rotationSwitch.setChecked(false);


            if (autoBackupState.equals("backup_on")) {
                autoBackupSwitch.setChecked(true);
            } else autoBackupSwitch.setChecked(false);

            // Shown as passed. The sound row can cycle from this text only if it matches one of
            // the three sound strings.
            soundText.setText(soundState);

        } else {

            trashButton.setVisibility(View.INVISIBLE);
            titleText.setText(title);

            imageAdapter.onIntValue(imagePosition);

            if (mobileDataState.equals("mobidata_on")) {
                mobileDataSwitch.setChecked(true);
            } else mobileDataSwitch.setChecked(false);

            if (bluetoothState.equals("bluetooth_on")) {
                bluetoothSwitch.setChecked(true);
            } else bluetoothSwitch.setChecked(false);

            brightnessText.setText(brightnessValue);


            if (rotationState.equals("rotation_on")) {
                rotationSwitch.setChecked(true);
            } else rotationSwitch.setChecked(false);


            if (autoBackupState.equals("backup_on")) {
                autoBackupSwitch.setChecked(true);
            } else autoBackupSwitch.setChecked(false);

            soundText.setText(soundState);
        }
        // Aligns the tap cycle with the loaded sound, so the next tap advances from it; for
        // example, a stored on becomes vibrate.
        soundMode = soundState;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.trash_mode:
                // The trash button is visible only in update mode, so this dialog opens only for
                // an existing mode.
                DeleteModeDialog deleteModeDialog=new DeleteModeDialog();
                deleteModeDialog.show(getSupportFragmentManager(),"");
                deleteModeDialog.setListener(this);
                break;

            case R.id.selectImage:
                SelectImageDialog dialog = new SelectImageDialog();
                dialog.show(getSupportFragmentManager(), "");
                dialog.setListener(this);
                break;



            case R.id.rlBrigymess:
                showBrightnessDialog();
                break;

            // soundMode and the label always change together; a soundMode matching none of the
            // three strings leaves both unchanged.
            case R.id.rlSound:
                // cycles off -> on -> vibrate -> off
                if (soundMode.equals(getResources().getString(R.string.title_off))) {
                    soundMode = getResources().getString(R.string.title_on);
                    soundText.setText(getResources().getString(R.string.title_on));
                } else if (soundMode.equals(getResources().getString(R.string.title_on))) {
                    soundMode = getResources().getString(R.string.vibrate);
                    soundText.setText(getResources().getString(R.string.vibrate));
                } else if (soundMode.equals(getResources().getString(R.string.vibrate))) {
                    soundMode = getResources().getString(R.string.title_off);
                    soundText.setText(getResources().getString(R.string.title_off));
                }
                break;

            case R.id.imgBackAdd:
                onBackPressed();
                break;

            case R.id.rlSave:
                saveMode();
                break;

        }
    }







    /**
     * Turns each switch into the on or off token that saveMode returns. Calling setChecked with
     * the value the switch already has does not fire this listener again, so the echo does not
     * loop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.stMobiData:
                if (isChecked == true) {
                    mobileDataState = "mobidata_on";
                    mobileDataSwitch.setChecked(true);
                } else {
                    mobileDataState = "mobidata_off";
                    mobileDataSwitch.setChecked(false);
                }
                break;

            case R.id.stBluetooth:
                if (isChecked == true) {
                    bluetoothState = "bluetooth_on";
                    bluetoothSwitch.setChecked(true);
                } else {
                    bluetoothState = "bluetooth_off";
                    bluetoothSwitch.setChecked(false);
                }
                break;

            case R.id.stRotation:
                if (isChecked == true) {
                    rotationState = "rotation_on";
                    rotationSwitch.setChecked(true);
                } else {
                    rotationState = "rotation_off";
                    rotationSwitch.setChecked(false);
                }
                break;

            case R.id.stAuto:
                if (isChecked == true) {
                    autoBackupState = "backup_on";
                    autoBackupSwitch.setChecked(true);
                } else {
                    autoBackupState = "backup_off";
                    autoBackupSwitch.setChecked(false);
                }
                break;




        }
    }

    @Override
    public void onStringChanged(String string) {
        brightnessText.setText(string);
    }

    @Override
    public void onIntChanged(int value) {
        // Records an icon index without touching the preview, unlike onApply.
        imagePosition = value;
    }

    @Override
    public void onApply(Integer position) {
        // The position must lie within IconIds.icons. The preview updates at once, and saveMode
        // returns the index.
        imagePosition = position;
        selectedImage.setImageResource(IconIds.icons[position.intValue()]);
    }

    /**
     * Deletes the stored mode whose name equals modeName, which is the "name_mode" extra loaded in
     * update mode. It then closes without setResult, so the caller gets no RESULT_OK for a
     * deletion.
     */
    @Override
    public void onConfirm() {
        SettingModeDatabase settingModeDatabase=new SettingModeDatabase(this);
        settingModeDatabase.getModeCount();
        settingModeDatabase.deleteMode(modeName);
        onBackPressed();

    }


}
