/*
 * Lists saved apps as rows that show the title of the mode rule matching each app's mode id, and
 * runs a boost for a tapped app. Tapping a row shows an interstitial ad. Its callback stores the
 * row's index and package in shared fields, copies the rule's settings, and opens a press dialog
 * one second later. The press button opens the booster dialog and starts BoosterTask. The task
 * applies and clears those settings, kills background processes of non-system apps, then launches
 * the stored package. The delete and mode dialogs also act on the stored index.
 */
package com.project.aktual.booster.adapter;

import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.project.aktual.booster.R;
import com.project.aktual.booster.ads.AdCallback;
import com.project.aktual.booster.ads.AdManager;
import com.project.aktual.booster.db.AppListDatabase;
import com.project.aktual.booster.dialog.AppActionDialog.AppActionListener;
import com.project.aktual.booster.dialog.BoostingDialog;
import com.project.aktual.booster.dialog.DeleteItemDialog;
import com.project.aktual.booster.dialog.SelectModeDialog;
import com.project.aktual.booster.utils.AppInfo;
import com.project.aktual.booster.utils.ItemInfo;
import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.ui.RoundRectCornerImageView;
import com.project.aktual.booster.ui.WidthAnimation;

import java.util.List;

public class MainAppListAdapter extends RecyclerView.Adapter<MainAppListAdapter.AppViewHolder> implements View.OnClickListener, DeleteItemDialog.OnDeleteConfirmListener, AppActionListener, SelectModeDialog.OnModeApplyListener {

    private Context context;

    private RoundRectCornerImageView pressIcon;
    private RoundRectCornerImageView boosterIcon;
    private TextView pressText;

    private Dialog boosterDialog;
    private Dialog optionsDialog;
    private Dialog pressDialog;
    private RelativeLayout boosterLayout;
    private RelativeLayout applyModeLayout;
    private RelativeLayout deleteLayout;
    private TextView appNameText;
    private TextView sizeText;
    private TextView boostingText;
    private TextView boosterNameText;
    private TextView boosterSizeText;
    private TextView percentText;
    private ImageView rockerImage;
    /**
     * Package of the row last acted on. BoosterTask launches this package when it finishes.
     */
    private String selectedPackage;
    private WifiManager wifiManager;
    private List<AppInfo> apps;
    private List<ItemInfo> rules;
    private OnRuleSelectedListener listener;
    /**
     * Index of the row last acted on, read by the dialogs, by removal and by the rule callbacks.
     * Each new click overwrites it, so it always refers to the row touched most recently.
     */
    private int position;
    /**
     * Holds the app_selected preference string while an entry is removed from it.
     */
    private String selectedApps = "";
    private AudioManager audioManager;

    /**
     * Settings copied from the matched rule for the next boost. An empty string leaves that
     * setting unchanged, and BoosterTask clears all six after applying them.
     */
    private String mobileDataSetting = "";
    private String bluetoothSetting = "";
    private String brightnessSetting = "";
    private String rotationSetting = "";
    private String backupSetting = "";
    private String soundSetting = "";
    private int[] iconIds;
    private boolean ruleEnabled;
    private Boolean pending;
    /**
     * Number of packages whose background processes were killed in the current run. It is shown as
     * the progress number.
     */
    int boostCount = 0;


    public MainAppListAdapter(Context context, List<AppInfo> apps, boolean ruleEnabled, List<ItemInfo> rules, int[] iconIds) {
        super();
        this.context = context;
        this.apps = apps;
        this.ruleEnabled = ruleEnabled;
        this.rules = rules;
        this.iconIds = iconIds;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new AppViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_gridview_swipe, parent, false));

    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, final int index) {
        final AppInfo app = apps.get(index);
        // A rule matches a row when app.getModeId() equals the rule's id. If several rules
        // match, the last one in the list sets the mode text; with none it stays empty.
        holder.modeText.setText("");
        for (int j = 0; j < rules.size(); j++) {
            if (app.getModeId() == rules.get(j).id) {
                holder.modeText.setText(rules.get(j).title);
            }
        }
        holder.appNameText.setText(app.getName());
        try {
            // The icon is looked up by the package name. If that package is not installed, the
            // exception is only logged and no icon is loaded.
            Glide.with(MainAppListAdapter.this.context).load(MainAppListAdapter.this.context.getPackageManager().getApplicationIcon(app.getPackageName())).into(holder.appIcon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This stores the row's current left width as the app's expanded width. The width can still
        // be 0 before layout, and animateWidth then uses the live width instead.
        holder.setWidth(app);

        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read before the toggle so that animateWidth sees the old state, and
                // it is flipped only afterwards.
                boolean isCollapsed = app.isSelected();
                holder.animateWidth(app);
                notifyItemChanged(index);

                app.setSelected(!isCollapsed);

            }
        });

        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index and package are stored before the dialog opens, because onConfirm
                // removes the row at position.
                MainAppListAdapter.this.position = index;
                MainAppListAdapter.this.selectedPackage = app.getPackageName();
                DeleteItemDialog dialog = new DeleteItemDialog();
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                dialog.setListener(MainAppListAdapter.this);

            }
        });

        holder.selectModeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainAppListAdapter.this.position = index;
                MainAppListAdapter.this.selectedPackage = app.getPackageName();
                // Marks the app with setSystem(true) before the mode dialog opens. A mode applied
                // there reaches onApply, which forwards the app at position and the chosen rule to
                // the listener.
                holder.collapse(app);
                SelectModeDialog selectModeDialog = new SelectModeDialog();
                selectModeDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                selectModeDialog.setListener(MainAppListAdapter.this);
            }
        });

        holder.leftItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Everything below runs inside the ad callback, so nothing happens for this row
                // until AdManager calls back.
                AdManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAdEvent(Object value, int adPos) {

                        MainAppListAdapter.this.position = index;
                        MainAppListAdapter.this.selectedPackage = app.getPackageName();
                        final BoostingDialog boostingDialog = new BoostingDialog();
                        boostingDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                        // After one second the loading dialog is dismissed and the press dialog is
                        // shown. Any exception from either step is swallowed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    boostingDialog.dismiss();
                                    showPressDialog();
                                } catch (Exception exp) {
                                }
                            }
                        }, 1000);
                        // The rule fields are copied here, synchronously, before the delayed press
                        // dialog appears, so BoosterTask finds them set. When no rule matches, the
                        // fields keep their earlier values, which are empty at the start and after
                        // any finished boost.
                        for (int j = 0; j < rules.size(); j++) {
                            if (app.getModeId() == rules.get(j).id) {
                                mobileDataSetting = rules.get(j).mobileData;
                                bluetoothSetting = rules.get(j).bluetooth;
                                brightnessSetting = rules.get(j).brightness;
                                rotationSetting = rules.get(j).rotation;
                                backupSetting = rules.get(j).autoBackup;
                                soundSetting = rules.get(j).sound;
                            }
                        }


                    }
                });


            }
        });

    }


    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onRuleSelectedItem(ItemInfo rule) {
        // Forwards the app at the stored position together with the rule. The listener must
        // already be set through setOnRuleSelectedListener, and position must still be a valid
        // index.
        listener.onRuleSelected(apps.get(position), rule);

    }

    @Override
    public void onApply(ItemInfo selectedMode) {
        onRuleSelectedItem(selectedMode);
    }

    @Override
    public void openNotificationPolicySettings() {
        // Opens the system screen for notification policy access.
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        context.startActivity(intent);
    }

    @Override
    public void onConfirm() {
        removeApp();
    }


    /**
     * Refills, in place, the list object that was given to the constructor, so the caller's list
     * changes too. A null argument keeps the current items but still refreshes the view.
     */
    public void setApps(List<AppInfo> apps) {
        if (apps != null) {
            this.apps.clear();
            this.apps.addAll(apps);
        }
        notifyDataSetChanged();
    }

    private void showOptionsDialog() {
        this.optionsDialog = new Dialog(this.context);
        // The window is transparent before the rounded background resource is applied.
        this.optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.optionsDialog.setContentView(R.layout.dialog_options);
        this.optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.optionsDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        this.optionsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        this.boosterLayout = optionsDialog.findViewById(R.id.rlBooster);
        this.applyModeLayout = optionsDialog.findViewById(R.id.rlApplyMode);
        this.deleteLayout = optionsDialog.findViewById(R.id.rlDelete);
        // All three rows route to onClick, which tells them apart by view id.
        this.boosterLayout.setOnClickListener(this);
        this.applyModeLayout.setOnClickListener(this);
        this.deleteLayout.setOnClickListener(this);

        this.optionsDialog.show();
    }


    /**
     * The package name is read before apps.remove, because after the removal position would point
     * at the next app. The entry is removed from the preference string, the database row is
     * deleted, and the updated string is saved last.
     */
    private void removeApp() {
        selectedApps = PrefUtils.getString(context, "app_selected", "");
        selectedApps = PrefUtils.removeEntry(selectedApps, apps.get(position).getPackageName());
        new AppListDatabase(context).deleteApp(apps.get(position).getPackageName());
        this.apps.remove(position);
        notifyDataSetChanged();
        PrefUtils.putString(context, "app_selected", selectedApps);
    }

    /**
     * Performs the same removal as removeApp, then closes the options dialog, so optionsDialog
     * must already exist.
     */
    private void removeAppAndDismiss() {
        selectedApps = PrefUtils.getString(context, "app_selected", "");
        selectedApps = PrefUtils.removeEntry(selectedApps, apps.get(position).getPackageName());
        new AppListDatabase(context).deleteApp(apps.get(position).getPackageName());
        this.apps.remove(position);
        notifyDataSetChanged();
        PrefUtils.putString(context, "app_selected", selectedApps);

        if (this.optionsDialog.isShowing()) {
            this.optionsDialog.dismiss();
        }
    }


    /**
     * Reads the app at position for its name, size and icon. If the package is not installed, only
     * the icon is missing. The press text's click goes to onClick, which opens the booster dialog.
     */
    private void showPressDialog() {
        this.pressDialog = new Dialog(this.context);
        this.pressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.pressDialog.setContentView(R.layout.dialog_press_icon_app);
        this.pressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.pressDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        this.pressDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        this.appNameText = this.pressDialog.findViewById(R.id.txtNameApp);
        this.sizeText = this.pressDialog.findViewById(R.id.txtSize);
        this.pressIcon = this.pressDialog.findViewById(R.id.imgIconAppPress);
        this.pressText = this.pressDialog.findViewById(R.id.AppPress);
        this.appNameText.setText(this.apps.get(this.position).getName());
        this.sizeText.setText("Size:" + this.apps.get(this.position).getDetail());

        try {
            this.pressIcon.setImageDrawable(this.context.getPackageManager().getApplicationIcon(this.apps.get(this.position).getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.pressText.setOnClickListener(this);
        this.pressDialog.show();
    }

    public void setOnRuleSelectedListener(OnRuleSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRuleSelectedListener {
        void onRuleSelected(AppInfo app, ItemInfo rule);
    }

    /**
     * Fills the dialog from the app at position and starts BoosterTask as soon as the dialog is
     * shown. The arguments passed to execute are not read.
     */
    private void showBoosterDialog() {
        this.boosterDialog = new Dialog(this.context);
        this.boosterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.boosterDialog.setContentView(R.layout.dialog_booster);
        this.boosterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.boosterDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounds_dialog);
        this.boosterDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        boosterNameText = this.boosterDialog.findViewById(R.id.txtNameBooster);
        boosterSizeText = this.boosterDialog.findViewById(R.id.txtSizeBooster);
        percentText = this.boosterDialog.findViewById(R.id.txtPercentBoosting);
        rockerImage = this.boosterDialog.findViewById(R.id.imv_Rocker);
        boosterIcon = this.boosterDialog.findViewById(R.id.imgIconAppBooster);
        boostingText = this.boosterDialog.findViewById(R.id.txtBoosting);
        boosterNameText.setText(apps.get(position).getName());
        boosterSizeText.setText("Size:" + this.apps.get(this.position).getDetail());
        boostingText.setText(Html.fromHtml(context.getResources().getString(R.string.title_boosting)));
        try {
            boosterIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(apps.get(position).getPackageName()));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.boosterDialog.show();

        new BoosterTask().execute("", null, null);

    }

    @Override
    public void onClick(View v) {
        // Each handled case returns. Clicks from views with any other id fall through without any
        // action.
        switch (v.getId()) {

            // Opens the press dialog first, then closes the options dialog if it is showing.
            case R.id.rlBooster:
                this.showPressDialog();
                if (this.optionsDialog.isShowing()) {
                    this.optionsDialog.dismiss();
                }
                return;
            case R.id.rlApplyMode:
                if (this.optionsDialog.isShowing()) {
                    this.optionsDialog.dismiss();
                }
                SelectModeDialog dialog = new SelectModeDialog();
                dialog.show(((AppCompatActivity) this.context).getSupportFragmentManager(), "");
                dialog.setListener(this);
                return;
            case R.id.rlDelete:
                this.removeAppAndDismiss();
                return;
            // The booster dialog opens before the press dialog closes, and BoosterTask starts
            // inside showBoosterDialog.
            case R.id.AppPress:
                this.showBoosterDialog();
                if (this.pressDialog.isShowing()) {
                    this.pressDialog.dismiss();
                }
                return;
        }
    }

    /**
     * Launches only when the package exists and its ApplicationInfo is enabled. Otherwise it does
     * nothing.
     */
    public void launchApp(Context context, String packageName) {
        if (this.isInstalled(context, packageName) && this.isAppEnabled(context, packageName)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        }
    }

    /**
     * A lookup that throws NameNotFoundException means the package is not installed.
     */
    private boolean isInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Stays false when the lookup fails.
     */
    private boolean isAppEnabled(Context context, String packageName) {
        boolean appStatus = false;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (ai != null) {
                appStatus = ai.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appStatus;
    }

    /**
     * Returns the adapter's result when a change is needed, and true when the state already
     * matches. Traced cases: enable with Bluetooth off calls enable(); enable with it on returns
     * true; disable with it off returns true; disable with it on calls disable().
     */
    public boolean setBluetooth(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = adapter.isEnabled();
        if (enable && !isEnabled) {
            return adapter.enable();
        }
        if (enable || !isEnabled) {
            return true;
        }
        return adapter.disable();
    }

    /**
     * Values outside 0 to 255 are ignored without error. BoosterTask passes 127 or 254.
     */
    public void setBrightness(int brightness) {
        if (brightness < 0 || brightness > 255)
            return;
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                brightness);
    }

    /**
     * Compares the text against the localized on and off titles. Any other text, such as a
     * non-empty value passed by BoosterTask that matches neither, selects vibrate.
     */
    public void setRingerMode(String mode) {
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (mode.equals(this.context.getResources().getString(R.string.title_on))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } else if (mode.equals(this.context.getResources().getString(R.string.title_off))) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        }
    }

    public void setAutoSync(Boolean status) {
        if (status) {
            ContentResolver.setMasterSyncAutomatically(true);
        } else {
            ContentResolver.setMasterSyncAutomatically(false);
        }
    }

    /**
     * Writes 1 for on and 0 for off.
     */
    public void setAutoRotate(final Context context, boolean value) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, value ? 1 : 0);
    }

    /**
     * Changes Wi-Fi only when its current state differs from the requested one.
     */
    public void setWifi(boolean enable) {
        this.wifiManager = ((WifiManager) this.context
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        final boolean isEnabled = this.wifiManager.isWifiEnabled();
        if (enable && !isEnabled) {
            wifiManager.setWifiEnabled(true);
        } else if (!enable && isEnabled) {
            wifiManager.setWifiEnabled(false);
        }
    }


    /**
     * Applies the settings changes and process kills off the main thread, and reports the running
     * count to onProgressUpdate on the main thread. Once finished, it launches selectedPackage.
     */
    public class BoosterTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(String... params) {

            // Empty or unrecognized values skip a setting. The mobile-data values drive setWifi.
            if (bluetoothSetting.equals("bluetooth_off")) {
                setBluetooth(false);
            } else if (bluetoothSetting.equals("bluetooth_on")) {
                setBluetooth(true);
            }

            if (mobileDataSetting.equals("mobidata_off")) {
                setWifi(false);
            } else if (mobileDataSetting.equals("mobidata_on")) {
                setWifi(true);
            }

            // The brightness mode is switched to manual before a fixed level is written: 127 for
            // "50%" and 254 for "100%". The auto title switches only the mode.
            if (brightnessSetting.equals("50%")) {
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                setBrightness(127);
            } else if (brightnessSetting.equals("100%")) {
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                setBrightness(254);
            } else if (brightnessSetting.equals(context.getResources().getString(R.string.title_auto_brigh))) {
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            }

            if (rotationSetting.equals("rotation_off")) {
                setAutoRotate(context, false);
            } else if (rotationSetting.equals("rotation_on")) {
                setAutoRotate(context, true);
            }

            if (backupSetting.equals("backup_off")) {
                setAutoSync(false);
            } else if (backupSetting.equals("backup_on")) {
                setAutoSync(true);
            }

            if (!soundSetting.isEmpty()) {
                setRingerMode(soundSetting);
            }
            // Every field is reset after applying, so a later boost with no new rule match changes
            // no settings.
            boostCount = 0;
            mobileDataSetting = "";
            bluetoothSetting = "";
            brightnessSetting = "";
            rotationSetting = "";
            backupSetting = "";
            soundSetting = "";

            List<ApplicationInfo> packages;
            PackageManager pm = context.getPackageManager();
            packages = pm.getInstalledApplications(0);

            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ApplicationInfo packageInfo : packages) {
                // Skips packages that have the system flag or the name "mypackage". Each other
                // package counts once and publishes the new count.
                if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1
                        || (packageInfo.packageName.equals("mypackage"))) {
                    // System application
                } else {
                    mActivityManager.killBackgroundProcesses(packageInfo.packageName);
                    boostCount = boostCount + 1;
                    publishProgress(boostCount, 100);
                }

            }
            return null;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The count is shown as the percent number while it is at most 100. For example, after
            // 12 packages the text reads "12 %" and the rocket image gets 120 px of bottom
            // padding. Counts above 100 stop updating the view.
            if (values[0] <= 100) {
                percentText.setText(values[0] + " %");
                rockerImage.setPadding(0, 0, 0, (values[0] * 10));
            }

        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Waits half a second, sets the text to 100%, launches the stored package and
            // dismisses the booster dialog, swallowing any exception from the dismiss.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    percentText.setText(100 + "%");
                    launchApp(context, selectedPackage);
                    try {
                        if (boosterDialog.isShowing()) {
                            boosterDialog.dismiss();
                        }
                    } catch (Exception e) {

                    }
                }
            }, 500);
        }

    }

    /**
     * Holds one row: a resizable left part, a detail toggle, and the delete and mode icons.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView appNameText;
        public TextView modeText;
        public ImageView selectModeIcon;
        public ImageView deleteIcon;
        public ImageView appIcon;
        public RelativeLayout rightItem;
        public RelativeLayout leftItem;
        public RelativeLayout detailLayout;
        public ImageView detailIcon;

        public AppViewHolder(View view) {
            super(view);

            detailLayout = view.findViewById(R.id.rdetail);
            detailIcon = view.findViewById(R.id.detail);
            leftItem = view.findViewById(R.id.left_item);
            rightItem = view.findViewById(R.id.right_item);

            appIcon = view.findViewById(R.id.imgIconAppMain);
            modeText = view.findViewById(R.id.txtMode);
            appNameText = view.findViewById(R.id.txtNameGameMain);
            deleteIcon = view.findViewById(R.id.delete);
            selectModeIcon = view.findViewById(R.id.select_mode);
            // These adapter listeners are replaced by the ones set in onBindViewHolder.
            deleteIcon.setOnClickListener(MainAppListAdapter.this);
            selectModeIcon.setOnClickListener(MainAppListAdapter.this);

        }


        private void setWidth(AppInfo app) {
            // Collapse reuses the system flag. Only the first laid-out width is kept, so a shrunken
            // row can't replace it.
            if (app.getExpandedWidth() == 0) app.setExpandedWidth(leftItem.getWidth());
        }

        /**
         * Only changes the app's flag; the row's width stays as it is.
         */
        private void collapse(AppInfo app) {
            app.setSystem(true);
        }


        /**
         * A selected item shrinks to 70% of its current width; an unselected one grows back to the
         * stored width. For example, 400 px becomes 280 px, and a stored width of 0 falls back to
         * the live width.
         */
        private void animateWidth(AppInfo app) {
            boolean isCollapsed = app.isSelected();
            int expandedWidth = app.getExpandedWidth();
            if (expandedWidth == 0) expandedWidth = leftItem.getWidth();

            if (isCollapsed) {
                // The collapsed size comes from the live width, while expandedWidth is used only
                // when growing back.
                int collapsedWidth = (int) Math.round(leftItem.getWidth() * 0.7);

                WidthAnimation collapseAnimation = new WidthAnimation(leftItem, collapsedWidth);
                // Both directions run for 100 ms.
                collapseAnimation.setDuration(100);
                leftItem.startAnimation(collapseAnimation);
            } else {
                WidthAnimation collapseAnimation = new WidthAnimation(leftItem, expandedWidth);
                collapseAnimation.setDuration(100);
                leftItem.startAnimation(collapseAnimation);
            }

        }


    }


}
