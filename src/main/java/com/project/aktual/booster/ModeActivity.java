/*
 * Shows the stored modes in a two-column grid followed by an add entry, and creates or updates
 * modes from the editor's result. loadModes seeds three built-in modes when SettingModeDatabase is
 * empty, reads all modes and rebuilds the adapter. It runs on create, on every resume and after
 * each accepted result. The add button opens AddAndUpdateModeActivity with request code 200 and
 * default add extras once the interstitial callback fires. onActivityResult maps the returned
 * extras onto an ItemInfo before updating or inserting it.
 */
package com.project.aktual.booster;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.aktual.booster.adapter.ModeAdapter;
import com.project.aktual.booster.ads.AdCallback;
import com.project.aktual.booster.ads.AdManager;
import com.project.aktual.booster.ads.MyBaseActivityWithAds;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;

import java.util.ArrayList;

public class ModeActivity extends MyBaseActivityWithAds implements View.OnClickListener {
    int modeIndex, modeCount;
    /**
     * Mode being written back in onActivityResult. It is set just before applyIntentToMode, which
     * needs it non-null.
     */
    ItemInfo selectedMode;
    RecyclerView modeRecycler;
    ArrayList<ItemInfo> modeList = new ArrayList<>();
    ModeAdapter modeAdapter;
    RelativeLayout addModeLayout;
    SettingModeDatabase modeStore;
    String sendView;
    String modeName, brightnessValue, mobileDataValue, positionValue, rotationValue, soundState, modeTitle, modeSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        initRecycler();
        loadModes();
    }

    private void initRecycler() {
        modeRecycler = findViewById(R.id.recyclerMode);
        modeStore = new SettingModeDatabase(this);

    }

    /**
     * Builds a new list and a new adapter on each call rather than updating the old ones in place.
     */
    private void loadModes() {

        modeCount = modeStore.getModeCount();

        // the three built-in modes are stored on first run
        if (modeCount == 0) {
            modeStore.insertMode(new ItemInfo(
                    getResources().getString(R.string.title_name_long_play),
                    getResources().getString(R.string.title_long_play),
                    2,
                    "mobidata_on",
                    "bluetooth_off",
                    "50%",
                    "rotation_on",
                    "backup_off",
                    getResources().getString(R.string.title_off)));
            modeStore.insertMode(new ItemInfo(
                    getResources().getString(R.string.title_name_power_play),
                    getResources().getString(R.string.title_power_play),
                    3,
                    "mobidata_on",
                    "bluetooth_off",
                    "100%",
                    "rotation_on",
                    "backup_on",
                    getResources().getString(R.string.title_on)));
            modeStore.insertMode(new ItemInfo(
                    getResources().getString(R.string.title_name_offline_play),
                    getResources().getString(R.string.title_offline_play),
                    6,
                    "mobidata_off",
                    "bluetooth_off",
                    "100%",
                    "rotation_on",
                    "backup_off",
                    getResources().getString(R.string.title_on)));
        }

        // Replaces the whole list, so the previous add entry is dropped before a new one is
        // appended.
        modeList = modeStore.getAllModes();

        ItemInfo last = new ItemInfo();
        last.addEntry = true;
        // Sentinel marked as the add entry, always placed last. For example, three modes plus it
        // fill two rows of two.
        modeList.add(last);
        modeAdapter = new ModeAdapter(this, modeList, IconIds.icons);
        modeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        modeRecycler.setAdapter(modeAdapter);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rlAddMode:
                openAddMode();
                break;

            case R.id.imgBackMode:
                onBackPressed();
                break;

        }
    }



    /**
     * Starts the editor inside the interstitial callback whatever resultCode it reports, so the
     * screen opens only when AdManager calls back. The extras use the keys populateFields reads,
     * and "positon" must stay a decimal string for its parseInt.
     */
    private void openAddMode() {
        AdManager.showInterstitial(new AdCallback() {
            @Override
            public void onAdEvent(Object adObject, int resultCode) {
                Intent intent = new Intent(ModeActivity.this.getApplicationContext(), AddAndUpdateModeActivity.class);
                intent.putExtra("send_view", "add");
                intent.putExtra("title", ModeActivity.this.getResources().getString(R.string.title_custom_model));
                intent.putExtra("positon", "0");
                intent.putExtra("mobidata", "mobidata_off");
                intent.putExtra("bluetooth", "bluetooth_off");
                intent.putExtra("brighy", "50%");
                intent.putExtra("rotation", "rotation_off");
                intent.putExtra("auto_back_up", "backup_off");
                intent.putExtra("sound", ModeActivity.this.getResources().getString(R.string.title_off));
                ModeActivity.this.startActivityForResult(intent, 200);
            }
        });


    }

    /**
     * Maps the editor's extras onto the mode: "name_mode" goes to title, "title" to subtitle, and
     * "positon" is parsed into the icon index, e.g. "3" to 3.
     */
    private void applyIntentToMode(Intent intent) {
        selectedMode.title = intent.getStringExtra("name_mode");
        selectedMode.subtitle = intent.getStringExtra("title");
        selectedMode.iconIndex = Integer.parseInt(intent.getStringExtra("positon"));
        selectedMode.mobileData = intent.getStringExtra("mobidata");
        selectedMode.bluetooth = intent.getStringExtra("bluetooth");
        selectedMode.brightness = intent.getStringExtra("brighy");
        selectedMode.rotation = intent.getStringExtra("rotation");
        selectedMode.autoBackup = intent.getStringExtra("auto_back_up");
        selectedMode.sound = intent.getStringExtra("sound");
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadModes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only RESULT_OK replies to request 200; the data must then carry "send_view", or
        // equals throws.
        if (requestCode == 200 && resultCode == RESULT_OK) {

            sendView = data.getStringExtra("send_view");

            if (sendView.equals("update")) {

                // The editor returns its own launching intent, so the "id" it was started with
                // comes back here and identifies the row to update.
                selectedMode = (ItemInfo) data.getSerializableExtra("id");

                applyIntentToMode(data);

                modeStore.updateMode(selectedMode);

                loadModes();

            } else {

                // A fresh ItemInfo for a new row, filled from the extras before insert.
                selectedMode = new ItemInfo();

                applyIntentToMode(data);

                modeStore.insertMode(selectedMode);

                loadModes();

            }

        }
    }



}
