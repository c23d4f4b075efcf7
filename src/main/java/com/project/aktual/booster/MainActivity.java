/*
 * Shows the list of apps the user picked and lets the user give each app, or all marked apps at
 * once, one of the mode profiles stored in a database. Each list rebuild scans launcher apps,
 * saves those whose package appears in the "app_selected" preference, then reads the shown list
 * back from the app database, so the database is what the screen displays. A select mode, switched
 * on through BooleanNotifier, shows an apply/delete bar, and its actions end by rebuilding the
 * adapter and leaving select mode. A background HandlerThread runs PingTask to show connection
 * time: the ping starts in initViews and onResume, stops in onPause and onStop, and the thread
 * quits in onDestroy. Drawer and button actions that open other screens go through an interstitial
 * ad callback first.
 */
package com.project.aktual.booster;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.project.aktual.booster.adapter.MainAppListAdapter;
import com.project.aktual.booster.ads.AdCallback;
import com.project.aktual.booster.ads.AdManager;
import com.project.aktual.booster.ads.MyBaseActivityWithAds;
import com.project.aktual.booster.db.AppListDatabase;
import com.project.aktual.booster.db.SettingModeDatabase;
import com.project.aktual.booster.dialog.SelectModeDialog;
import com.project.aktual.booster.listener.BooleanListener;
import com.project.aktual.booster.utils.AppInfo;
import com.project.aktual.booster.utils.BooleanNotifier;
import com.project.aktual.booster.utils.ConnectionStatus;
import com.project.aktual.booster.utils.AppSorter;
import com.project.aktual.booster.utils.FormatUtils;
import com.project.aktual.booster.utils.IconIds;
import com.project.aktual.booster.utils.ItemInfo;
import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.services.NotificationReceiver;
import com.project.aktual.booster.services.SettingService;
import com.project.aktual.booster.ui.PopupActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity menampilkan daftar aplikasi yang dipilih pengguna dengan menggunakan RecyclerView.
 */

@SuppressWarnings("ResultOfMethodCallIgnored")
public class MainActivity extends MyBaseActivityWithAds implements
                                                NavigationView.OnNavigationItemSelectedListener,
                                                View.OnClickListener, RadioGroup.OnCheckedChangeListener,
                                                MainAppListAdapter.OnRuleSelectedListener,
                                                SelectModeDialog.OnModeApplyListener, BooleanListener
{
    /**
     * The annotation applies to the apps field below. apps is the list handed to each adapter, and
     * every reload clears and refills this same list object from the app database.
     */
    @SuppressWarnings("UnusedAssignment")

    //Variable Declaration...
    private List<AppInfo> apps = new ArrayList<>();
    private List<String> selectedAppNames = new ArrayList<>();
    private List<String> selectedAppPackages = new ArrayList<>();
    /**
     * Filled by deleteSelectedApps. Each entry is the semicolon-joined string of packages removed
     * so far, so marked packages a and b give the entries "a;" and "a;b;".
     */
    private List<String> removedAppNames = new ArrayList<>();
    /**
     * Kept across passes of the loop in loadInstalledApps, so when the lookup for an app throws,
     * that app gets the value read for the previous app, or 0 if none was read yet.
     */
    private long firstInstallTime;
    private DateFormat dateFormat = new SimpleDateFormat();
    private TextView emptyText;
    private RecyclerView recyclerView;
    private NotificationManager notificationManager;
    private boolean selectMode = false;
    private MainAppListAdapter appAdapter;
    /**
     * Holds the "app_selected" preference: package names that each end in ';'. For example, with
     * "com.a;com.b;", loadInstalledApps tests ";com.a;com.b;" for ";com.b;" and finds it.
     */
    private String selectedApps;
    /**
     * Only used as the loop counter in deleteSelectedApps, which resets it to 0 before each use.
     */
    private int loopIndex = 0;
    private String removedAppList = "";
    private UsageStatsManager usageStatsManager;
    private LinearLayout applyLayout, applyButtonLayout, deleteLayout, aboutLayout;
    private TextView addButton;
    private TextView emailView, privacyView, authorView;
    private boolean notificationEnabled;
    private Dialog aboutDialog, sortDialog;
    private TextView okAboutButton, cancelSortButton, okSortButton;
    /**
     * One of "name", "install" or "recent", read from the "load_text_sort" preference with "name"
     * as the default. onCheckedChanged may change it before it is saved.
     */
    private String sortOrder;
    private RadioGroup sortGroup;
    private RadioButton recentRadio, nameRadio, installRadio;
    private TextView pingView;
    private AppListDatabase appDatabase;
    private SettingModeDatabase profileDatabase;
    /**
     * Every mode row from profileDatabase. It is passed to each adapter built here and reloaded in
     * refreshList.
     */
    private List<ItemInfo> profiles = new ArrayList<>();
    private ItemInfo selectedProfile;
    /**
     * Bound to handlerThread's looper in initViews, so PingTask does its network work off the main
     * thread.
     */
    private Handler pingHandler;
    private PingTask pingTask;
    /**
     * One thread per activity instance. It is started once in initViews and quit in onDestroy.
     */
    private HandlerThread handlerThread = new HandlerThread("HandlerThread");

    /**
     * Fungsi onCreate() akan dipanggil  pertama kali
     * @param savedInstanceState
     * @see android.os.Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts SettingService before the ad and view setup below.
        startService(new Intent(this, SettingService.class));

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, AdManager.getAppId(getApplicationContext()));
        AdManager.initialize(getApplicationContext());
        // The interstitial is loaded here, before any menu or button handler calls
        // AdManager.showInterstitial.
        AdManager.loadInterstitial(this);
        AdManager.setActivity(this);

        // Set activity content view
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Inisialisasi appDatabase dan profileDatabase dan terapkan mode default profile yang akan di-set
        appDatabase = new AppListDatabase(this);
        profileDatabase = new SettingModeDatabase(this);
        // Seeds the three preset modes only when the mode table is empty, so later launches add no
        // duplicates. The numeric and string arguments are stored as given.
        if(profileDatabase.getModeCount() == 0)
        {
            profileDatabase.insertMode(new ItemInfo(getResources().getString(R.string.title_name_long_play), getResources().getString(R.string.title_long_play), 2, "mobidata_on", "bluetooth_off", "50%", "rotation_on", "backup_off", getResources().getString(R.string.title_off)));
            profileDatabase.insertMode(new ItemInfo(getResources().getString(R.string.title_name_power_play), getResources().getString(R.string.title_power_play), 3, "mobidata_on", "bluetooth_off", "100%", "rotation_on", "backup_on", getResources().getString(R.string.title_on)));
            profileDatabase.insertMode(new ItemInfo(getResources().getString(R.string.title_name_offline_play), getResources().getString(R.string.title_offline_play), 6, "mobidata_off", "bluetooth_off", "100%", "rotation_on", "backup_off", getResources().getString(R.string.title_on)));
        }
        // The profiles must be loaded before setupList, because the adapter built there takes
        // them.
        profiles = profileDatabase.getAllModes();

        // Menginisialisasi Views, seperti: Layout, Menyetup List dari Views yang menampilkan informasi Aplikasi, Mematikan Notifikasi dan Menyetup Navigation Drawer
        initViews();
        setupList();
        cancelNotification();
        updateEmptyState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // From Android M on, a missing system-settings write permission brings up a dialog that
        // cannot be dismissed. Its OK button is the only way out, and it opens the system
        // permission screen. Older versions show nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this))
            {
                final Dialog notifyDialog = new Dialog(this);
                notifyDialog.setContentView(R.layout.dialog_notification_access);
                notifyDialog.setCancelable(false);
                notifyDialog.setCanceledOnTouchOutside(false);
                TextView txtOkDialogNotify = notifyDialog.findViewById(R.id.txt_OkDialogNotification_access);
                notifyDialog.show();
                txtOkDialogNotify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDialog.cancel();
                        requestWriteSettings();
                    }
                });
            }
        }
    }

    /**
     * Fungsi stopPing() merupakan fungsi yang berisi menu fungsi untuk menghentikan pingHandler.
     */
    public void stopPing()
    {
        // removeCallbacks drops only PingTask posts still waiting in the queue. A task already
        // running on the handler thread keeps going until its ten rounds end.
        pingHandler.removeCallbacks(pingTask);
    }

    /**
     * Fungsi startPing() merupakan fungsi untuk memulai ping dan menampilkan hasilnya pada TextView.
     * @param view
     * @throws MalformedURLException
     * @see android.widget.TextView
     */
    public void startPing(TextView view) throws MalformedURLException
    {
        // pingTask always holds the latest task, so stopPing can remove it from the queue.
        pingTask=new PingTask(view);
        ConnectionStatus cstatus=new ConnectionStatus();
        Context cxt=getApplicationContext();
        // With no active network nothing is posted, and "Cannot ping" shows in magenta right away.
        // Both failure branches write to pingView rather than to the view parameter.
        if(isNetworkAvailable(cxt))
        {
            // getNetworkType returns the active network's type name, or null.
            cstatus.status=getNetworkType(cxt);
            try
            {
                pingTask = new PingTask(view);
                pingHandler.post(pingTask);
            } catch (Exception e)
            {
                pingView.setText("Cannot ping");
                pingView.setTextColor(Color.MAGENTA);
            }
        } else {
            pingView.setText("Cannot ping");
            pingView.setTextColor(Color.MAGENTA);
        }
    }

    /**
     * Fungsi initViews() merupakan fungsi yang berisi menu fungsi untuk menginisialisasi view.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recyclerApp);
        emptyText = findViewById(R.id.txtStrOne);
        applyLayout = findViewById(R.id.llApplyView);
        applyButtonLayout = findViewById(R.id.llApply);
        aboutLayout = findViewById(R.id.llAbout);
        deleteLayout = findViewById(R.id.llDelete);
        addButton = findViewById(R.id.imgBtnAdd);
        pingView = findViewById(R.id.ping);
        aboutLayout.setOnClickListener(this);
        applyButtonLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Registers this activity to receive onBooleanChanged events.
        BooleanNotifier.getInstance().setListener(this);
        // start() has to come before getLooper(), which returns null for a thread that is not yet
        // alive.
        handlerThread.start();
        pingHandler = new Handler(handlerThread.getLooper());

        // Exceptions from this first ping are ignored. onResume follows onCreate and posts another
        // PingTask, and the single handler thread runs the queued tasks one after another.
        try {
            startPing(pingView);
        }
        catch (Exception ignore) {
        }
    }

    /**
     * Jika tombol Back ditekan, fungsi onBackPressed() akan dieksekusi
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when no drawer is open does it finish the
        // activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // When the "notification" preference is on, a broadcast to NotificationReceiver is
            // sent before leaving. AdManager is released before the activity finishes.
            notificationEnabled = PrefUtils.getBoolean(this, "notification", false);
            if(notificationEnabled)
                sendBroadcast(new Intent(MainActivity.this, NotificationReceiver.class));
            AdManager.release();

            super.onBackPressed();
        }
    }

    /**
     * Fungsi shareApp() merupakan fungsi untuk membagikan aplikasi dengan menggunakan media sosial.
     */
    private void shareApp() {
        // Opens a chooser for plain-text sharing. The text is a title string followed by a store
        // link built from this app's package name.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.title_dowload) + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_with)));
    }

    /**
     * Fungsi showAboutDialog() merupakan dialog informasi mengenai developer dari aplikasi, seperti: Alamat Email, Privacy Policy dan Website Developer.
     */
    private void showAboutDialog() {
        // Builds a new dialog on every call and reassigns the about-dialog view fields to the new
        // views.
        aboutDialog = new Dialog(this);
        aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        aboutDialog.setContentView(R.layout.dialog_info_app);
        authorView = aboutDialog.findViewById(R.id.txtAuthor);
        privacyView = aboutDialog.findViewById(R.id.txtPrivacy);
        emailView = aboutDialog.findViewById(R.id.txtEmail);
        okAboutButton = aboutDialog.findViewById(R.id.btnOK);
        // The dialog is full width and only as tall as its content.
        aboutDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        okAboutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                aboutDialog.cancel();
            }
        });

        authorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the developer website in a browser.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/"));
                startActivity(intent);
            }
        });

        privacyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the privacy policy page in a browser.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://developer.example/privacy_policy/CameraApps/PrivacyPolicyCameraApps.htm"));
                startActivity(intent);
            }
        });

        emailView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL takes an array of addresses, so the single address from resources is
                // wrapped in one.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.title_link_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback)  + " " + getString(R.string.app_name));
                emailIntent.setType("text/html");
                startActivity(Intent.createChooser(emailIntent, getString(R.string.title_choser_email)));
            }
        });

        aboutDialog.show();
    }

    /**
     * Fungsi onNavigationItemSelected merupakan fungsi memilih menu navigation drawer pada aplikasi, seperti: Mode, Settings, Rate, Share dan About
     * @param item
     * @see android.support.design.widget.NavigationView.OnNavigationItemSelectedListener
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Mode, settings and about run their action inside the ad callback, so they wait for the
        // interstitial flow. Rate and share run at once.
        int id = item.getItemId();
        if (id == R.id.nav_mode) {
            AdManager.showInterstitial(new AdCallback() {
                @Override
                public void onAdEvent(Object data, int v)
                {
                    startActivity(new Intent(getApplicationContext(), ModeActivity.class));
                }
            });
        }else if(id == R.id.nav_settings) {
            AdManager.showInterstitial(new AdCallback() {
                @Override
                public void onAdEvent(Object data, int v)
                {
                    startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                }
            });
        } else if(id == R.id.nav_rate) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        } else if(id == R.id.nav_share) {
            shareApp();
        } else if(id == R.id.nav_about) {
            AdManager.showInterstitial(new AdCallback() {
                @Override
                public void onAdEvent(Object data, int v)
                {
                    showAboutDialog();
                }
            });
        }
        // The drawer closes for every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Fungsi showProfileDialog() merupakan dialog untuk mengatur profile mode per aplikasi.
     */
    private void showProfileDialog() {
        // The listener is attached right after show(). The dialog reports the chosen mode back
        // through onApply.
        SelectModeDialog dialog = new SelectModeDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(this);
    }

    /**
     * Fungsi checkWriteSettings() merupakan fungsi untuk mengecek WRITE_SETTINGS.
     * @return boolean
     */
    private boolean checkWriteSettings() {
        // Returns true only on Android M or later when the permission is already granted. In the
        // other M+ case it opens the permission screen and returns false. Below M it returns false
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                return true;
            } else
                requestWriteSettings();
            return false;
        }
        return false;
    }

    /**
     * Fungsi requestWriteSettings() merupakan fungsi untuk memberikan ijin WRITE_SETTINGS untuk sdk versi Marshmallow ke atas.
     */
    private void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            i.setData(Uri.parse("package:" + getPackageName()));
            // The result comes back with request code 1. onActivityResult acts only on request
            // code 200, so returning from this screen refreshes nothing.
            startActivityForResult(i, 1);
        }
    }

    /**
     * Fungsi showSortDialog() merupakan dialog untuk mengurutkan tampilan list aplikasi dengan pilihan mode sort.
     */
    private void showSortDialog() {
        // Builds a new dialog on every call. The OK and cancel buttons go to onClick, and radio
        // changes go to onCheckedChanged.
        sortDialog = new Dialog(this);
        sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sortDialog.setContentView(R.layout.dialog_sort);
        // The dialog is full width and only as tall as its content.
        sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        okSortButton = sortDialog.findViewById(R.id.txtOkSort);
        cancelSortButton = sortDialog.findViewById(R.id.txtCancel);
        sortGroup = sortDialog.findViewById(R.id.rdGroup);
        nameRadio = sortDialog.findViewById(R.id.rdName);
        installRadio = sortDialog.findViewById(R.id.rdTimeInstallation);
        okSortButton.setOnClickListener(this);
        cancelSortButton.setOnClickListener(this);
        sortGroup.setOnCheckedChangeListener(this);

        // The listener is set before these setChecked calls, so checking a button fires
        // onCheckedChanged, which stores the same order back into sortOrder.
        if (sortOrder.equals("recent")) {
            recentRadio.setChecked(true);
        } else if (sortOrder.equals("name")) {
            nameRadio.setChecked(true);
        } else if (sortOrder.equals("install")) {
            installRadio.setChecked(true);
        }

        sortDialog.show();
    }

    /**
     * Fungsi loadInstalledApps() memuat aplikasi yang terpasang pada smartphone, menyimpan aplikasi yang dipilih ke database, lalu memuat daftar aplikasi dari database.
     */
    private void loadInstalledApps() {
        // Reads the preference each time, so a value saved just before, as in deleteSelectedApps,
        // takes effect here.
        selectedApps = PrefUtils.getString(this, "app_selected", "");
        final PackageManager pm = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Finds every launcher activity. A package with several launcher activities appears more
        // than once, and saveApp can then be called more than once for it.
        List<ResolveInfo> packages = pm.queryIntentActivities(mainIntent, 0);

        for (ResolveInfo resolveInfo : packages) {
            String packageName = resolveInfo.activityInfo.packageName;
            CharSequence labelCS = resolveInfo.loadLabel(pm);
            // A null or empty label, like an empty package name, makes the check below skip the
            // app.
            String label = labelCS != null ? labelCS.toString() : null;

            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(label))
            {
                AppInfo app = new AppInfo();
                app.setPackageName(packageName);
                app.setName(label);
                app.setSystem(true);
                // The detail is the formatted APK file size. The cast to int wraps for files of
                // 2 GiB or more.
                app.setDetail(FormatUtils.formatMegabytes((int) new File(resolveInfo.activityInfo.applicationInfo.publicSourceDir).length()));

                try {
                    // firstInstallTime, a millisecond timestamp on PackageInfo, is read through
                    // reflection. It is stored below as a decimal string.
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                    Class<PackageInfo> packageInfoClass = PackageInfo.class;
                    Field firstInstallTimeField = packageInfoClass.getField("firstInstallTime");
                    firstInstallTime = firstInstallTimeField.getLong(packageInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
                // The value is turned into a string, so a timestamp of 1500000000000 becomes
                // "1500000000000".
                app.setInstallDate(""+firstInstallTime);
                // Only launcher apps whose package name is a whole entry of the "app_selected"
                // preference string are written to the database. Apps that do not match are skipped.
                if ((";" + selectedApps).contains(";" + packageName + ";")) {
                    appDatabase.saveApp(app);
                }
            }
        }
        // The displayed list always comes from the database, not from the launcher query. Every
        // entry is reset to system, selected and expanded width 0 on each reload, which discards
        // any flags set on the previous list objects.
        apps.clear();
        apps.addAll(appDatabase.getAllApps());
        for (int i = 0; i < apps.size(); i++) {
            apps.get(i).setSystem(true);
            apps.get(i).setSelected(true);
            apps.get(i).setExpandedWidth(0);
        }
    }

    /**
     * Fungsi updateEmptyState() merupakan fungsi untuk memeriksa dan menetapkan apakah jumlah aplikasi = 0.
     */
    private void updateEmptyState() {
        // Only hides the list when apps is empty and never shows it again. setupList, refreshList
        // and deleteSelectedApps make the list visible.
        if (apps.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fungsi setupList() merupakan fungsi untuk memuat installed dari aplikasi pada smartphone dan menampilkan hasilnya pada list aplikasi yang ditampilkan.
     */
    private void setupList() {

        // The stored sort order is read before loading, so the first sort uses the saved choice.
        sortOrder = PrefUtils.getString(this, "load_text_sort", "name");
        loadInstalledApps();
        AppSorter.sortApps(sortOrder, apps);
        // The first call builds the adapter and sets up the RecyclerView. Later calls pass the
        // reloaded list through setApps.
        if (appAdapter == null) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
            // The item animator is cast to SimpleItemAnimator, the type of the default animator a
            // RecyclerView starts with. Turning off change animations makes changed rows redraw in
            // place without a cross-fade.
            appAdapter.setOnRuleSelectedListener(this);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(appAdapter);
            recyclerView.setHasFixedSize(true);
        } else
            appAdapter.setApps(apps);
    }

    /**
     * Fungsi cancelNotification() merupakan fungsi untuk mematikan notifikasi.
     */
    public void cancelNotification() {
        // Removes the notification posted under id 999, if one is shown.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(999);
    }

    /**
     * Memberikan event saat View atau Layout ditekan/diklik
     * @param view
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.imgMore:
                // When select mode is on, it is turned off and the adapter is rebuilt in normal
                // mode before the popup screen opens.
                if (selectMode) {
                    selectMode = false;
                    appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setAdapter(appAdapter);
                    appAdapter.setOnRuleSelectedListener(this);
                    applyLayout.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                }
                Intent intent = new Intent(this, PopupActivity.class);
                startActivity(intent);
                // Called right after startActivity so the popup opens with these custom enter and
                // exit animations.
                overridePendingTransition(R.anim.righttoleft, R.anim.stable);
                break;
            case R.id.navHeard:
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
                break;
            case R.id.imgBtnAdd:
                AdManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAdEvent(Object data, int v)
                    {
                        // Request code 200 matches onActivityResult, which rebuilds the list when
                        // the add screen returns RESULT_OK.
                        startActivityForResult(new Intent(getApplicationContext(), AddApplicationActivity.class), 200);
                    }
                });
                break;
            case R.id.llApply:
                // Hides the apply bar but leaves selectMode true. onApply sets it back to false
                // once a mode is chosen.
                applyLayout.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                showProfileDialog();
                break;
            case R.id.llDelete:
                deleteSelectedApps();
                break;
            case R.id.llAbout:
                AdManager.showInterstitial(new AdCallback() {
                    @Override
                    public void onAdEvent(Object data, int v)
                    {
                        showAboutDialog();
                    }
                });
                break;
            case R.id.txtCancel:
                dismissSortDialog();
                // Cancel throws away any radio choice by reading the stored order again.
                sortOrder = PrefUtils.getString(this, "load_text_sort", "name");
                break;
            // sortOrder was already updated by onCheckedChanged(). Saving it here makes onResume()
            // and setupList() use it again. Cancel does not save it and reloads the stored order.
            case R.id.txtOkSort:
                // Sorts the current list in place and tells the existing adapter its data changed,
                // without building a new adapter.
                AppSorter.sortApps(sortOrder, apps);
                appAdapter.notifyDataSetChanged();
                dismissSortDialog();
                PrefUtils.putString(this, "load_text_sort", sortOrder);
                break;
        }
    }

    /**
     * Fungsi deleteSelectedApps() merupakan fungsi untuk menghapus aplikasi yang telah dipilih.
     */
    private void deleteSelectedApps() {
        // loopIndex and the removed-app fields are reset here, so an earlier delete leaves nothing.
        loopIndex = 0;
        removedAppList = "";
        removedAppNames.clear();
        // For each app flagged as system, removes its package from the selectedApps string and
        // appends it to removedAppList, adding a snapshot of that string to removedAppNames.
        while (loopIndex < apps.size()) {
            if (apps.get(loopIndex).getSystem()) {
                selectedApps = PrefUtils.removeEntry(selectedApps, apps.get(loopIndex).getPackageName());
            }

            if (apps.get(loopIndex).getSystem()) {
                removedAppList = removedAppList + apps.get(loopIndex).getPackageName() + ";";
                removedAppNames.add(removedAppList);
            }

            loopIndex++;
        }
        // The shortened preference is saved before loadInstalledApps below, because that method
        // reads it again and would otherwise write the removed apps back into the database.
        PrefUtils.putString(this, "app_selected", selectedApps);
        // Deletes from the database each listed app whose package name occurs in any snapshot
        // string.
        for (int k = 0; k < removedAppNames.size(); k++) {
            for (int i = 0; i < apps.size(); i++) {
                if (removedAppNames.get(k).contains(apps.get(i).getPackageName())) {
                    appDatabase.deleteApp(apps.get(i).getPackageName());
                    apps.remove(i);
                }
            }
        }
        applyLayout.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);
        // The list is then cleared and rebuilt from the database, and a new adapter is always
        // created with select mode off.
        apps.clear();
        loadInstalledApps();
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        appAdapter = new MainAppListAdapter(this, apps, false, profiles, IconIds.icons);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AppSorter.sortApps(sortOrder, apps);
        appAdapter.setOnRuleSelectedListener(this);
        recyclerView.setAdapter(appAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setHasFixedSize(true);
        updateEmptyState();
    }

    /**
     * Needs sortDialog to have been created by showSortDialog. It is only called from that
     * dialog's buttons.
     */
    private void dismissSortDialog() {
        if (sortDialog.isShowing()) {
            sortDialog.dismiss();
        }
    }

    /**
     * Fungsi onActivityResult() dieksekusi jika Activity telah selesai dijalankan
     * @param requestCode int
     * @param resultCode. int
     * @param data. Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-application screen, request 200, triggers a refresh, and only when it
        // returned RESULT_OK.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            refreshList();
        }
    }

    /**
     * Fungsi refreshList() merupakan fungsi untuk mereset list views aplikasi.
     */
    private void refreshList() {
        apps.clear();

        // loadInstalledApps refills apps from the database, after which profiles is replaced by a
        // fresh read so new adapters get the current modes.
        loadInstalledApps();

        profiles.clear();
        profiles = profileDatabase.getAllModes();

        // When the list is empty, the old adapter stays attached and only the empty message is
        // shown.
        if (apps.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            appAdapter.setOnRuleSelectedListener(this);
            // The sort runs in place on apps before the adapter is attached to the RecyclerView.
            AppSorter.sortApps(sortOrder, apps);
            recyclerView.setAdapter(appAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setHasFixedSize(true);
        }
    }

    /**
     * Fungsi onBooleanChanged() mengaktifkan mode pilih aplikasi jika status bernilai true, atau menampilkan dialog sort jika false.
     * @param status. boolean
     */
    @Override
    public void onBooleanChanged(boolean status)
    {
        // true switches into select mode: the apply bar shows, the add button hides and the
        // adapter is rebuilt in select mode. false opens the sort dialog.
        if (status) {
            applyLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            selectMode = true;
            appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
            appAdapter.setOnRuleSelectedListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(appAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setHasFixedSize(true);
        } else {
            showSortDialog();
        }
    }

    /**
     * Fungsi onCheckedChanged() berisi fungsi-fungsi yang mengacu pada metode pengurutan aplikasi (name/install).
     * @param group.RadioGroup
     * @param checkedId.int
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // The checked id is read again from the group, which replaces the parameter value.
        checkedId = group.getCheckedRadioButtonId();

        // Only the name and install-time buttons change sortOrder. Any other id leaves the current
        // value.
        if (checkedId == R.id.rdName) {
            sortOrder = "name";
        } else if (checkedId == R.id.rdTimeInstallation) {
            sortOrder = "install";
        }
    }

    /**
     * Fungsi onResume() dieksekusi setiap kali Activity kembali aktif
     * @see android.app.Activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so at launch the list is loaded once in setupList and again
        // here.
        sortOrder = PrefUtils.getString(this, "load_text_sort", "name");
        refreshList();

        try {
            // Restarts the ping that onPause and onStop removed from the queue.
            startPing(pingView);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("UnnecessaryContinue")
    @Override
    public void onApply(ItemInfo mode) {
        // Leaves select mode and remembers the chosen mode in selectedProfile.
        selectMode = false;
        selectedProfile = mode;
        // Each app flagged as system gets its database row overwritten with the chosen mode id.
        // Unflagged apps are skipped. The local AppInfo shadows the String field of the same name.
        for (int j = 0; j < apps.size(); j++) {
            if (apps.get(j).getSystem()) {
                AppInfo selectedApps = new AppInfo();
                selectedApps.setPackageName(apps.get(j).getPackageName());
                selectedApps.setName(apps.get(j).getName());
                selectedApps.setDetail(apps.get(j).getDetail());
                selectedApps.setInstallDate(apps.get(j).getInstallDate());
                // Only package, name, detail, install date and mode id are copied into the new
                // AppInfo given to updateApp.
                selectedApps.setModeId(mode.id);
                appDatabase.updateApp(selectedApps, apps.get(j).getPackageName());
            } else {
                continue;
            }
        }
        // The list is reloaded from the database so the new mode ids show. Each entry is then
        // reset to system, selected and expanded width 0, like loadInstalledApps does.
        apps.clear();
        apps.addAll(appDatabase.getAllApps());
        for (int i = 0; i < apps.size(); i++) {
            apps.get(i).setSystem(true);
            apps.get(i).setSelected(true);
            apps.get(i).setExpandedWidth(0);
        }
        // The adapter is rebuilt with selectMode, now false, and the apply bar is hidden.
        appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(appAdapter);
        appAdapter.setOnRuleSelectedListener(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setHasFixedSize(true);
        applyLayout.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRuleSelected(AppInfo app, ItemInfo selectedProfile)
    {
        // Writes the chosen mode for this one app. The parameter selectedProfile shadows the
        // field, which stays unchanged here.
        AppInfo selectedApps = new AppInfo();

        selectedApps.setPackageName(app.getPackageName());
        selectedApps.setName(app.getName());
        selectedApps.setDetail(app.getDetail());
        selectedApps.setInstallDate(app.getInstallDate());
        selectedApps.setModeId(selectedProfile.id);
        appDatabase.updateApp(selectedApps, app.getPackageName());
        apps.clear();
        // As in onApply, the rows are read back and reset, and a new adapter replaces the old one
        // using the current selectMode.
        apps.addAll(appDatabase.getAllApps());

        for (int i = 0; i < apps.size(); i++) {
            apps.get(i).setSystem(true);
            apps.get(i).setSelected(true);
            apps.get(i).setExpandedWidth(0);
        }

        appAdapter = new MainAppListAdapter(this, apps, selectMode, profiles, IconIds.icons);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(appAdapter);
        appAdapter.setOnRuleSelectedListener(this);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setHasFixedSize(true);
        applyLayout.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopPing runs in both onPause and onStop, and the second call finds nothing left to
        // remove.
        stopPing();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quit() ends the looper without running messages still queued, so pending ping posts are
        // dropped.
        handlerThread.quit();
    }

    /**
     * Returns false when there is no active network. Otherwise it returns true if that network is
     * connected or connecting.
     */
    public static boolean isNetworkAvailable(Context cxt) {

        // checks whether a network connection is available
        final ConnectivityManager connManager = (ConnectivityManager) cxt
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connManager.getActiveNetworkInfo();

        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Returns the active network's type name, such as "WIFI" or "MOBILE", or null when there is no
     * active network.
     */
    @Nullable
    public static String getNetworkType(Context cxt) {

        final ConnectivityManager connManager = (ConnectivityManager) cxt
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connManager.getActiveNetworkInfo();

        if (netInfo != null) {
            return netInfo.getTypeName();
        }
        return null;
    }

    /**
     * PingTask mengukur waktu koneksi socket ke server sebanyak 10 kali dan menampilkan hasilnya pada TextView.
     */
    final class PingTask implements Runnable {

        /**
         * The view that receives the results. It is always touched on the UI thread through
         * showPingResult.
         */
        private TextView resultView;

        PingTask(TextView tv) {
            this.resultView = tv;
        }

        /**
         * run() executes on handlerThread, so view updates are posted to the UI thread. "red"
         * shows in magenta and any other value in white.
         */
        public void showPingResult(final String text, final String color) {
            runOnUiThread(new Runnable() {

                public void run() {
                    resultView.setText(text);
                    if (color == "red") {
                        resultView.setTextColor(Color.MAGENTA);
                    } else {
                        resultView.setTextColor(Color.WHITE);
                    }
                }
            });
        }

        /**
         * Ten rounds, each resolving the host, opening and closing a TCP connection and showing
         * the connect time, with a one-second sleep after each. A round takes at least one second,
         * so one task lasts at least ten seconds.
         */
        public void run() {

            for(int i=0; i<10; i++) {
                try {
                    // The port is written in the URL, so getPort() returns 443 and not -1.
                    URL url = new URL("https://google.com:443");
                    Long startTime = System.currentTimeMillis();

                    // The DNS lookup falls between startTime and midTime, so the figure shown is
                    // only the connect time measured from midTime.
                    InetAddress address = InetAddress.getByName(url.getHost());
                    String ip = address.getHostAddress();

                    Long midTime = System.currentTimeMillis();

                    try {
                        // The Socket constructor connects before it returns and sets no timeout
                        // here, so the round waits for the connect to succeed or fail.
                        Socket socket = new Socket(ip, url.getPort());
                        socket.close();
                    } catch (Exception e) {
                        // no figure for a connect that failed
                        showPingResult("Cannot ping", "red");
                        SystemClock.sleep(1000);
                        // A failed connect sleeps and moves on with continue, which skips the
                        // sleep at the end of the loop, so each round still waits one second.
                        continue;
                    }

                    Long endTime = System.currentTimeMillis();

                    Integer dnsLookupTime = (int) (midTime - startTime);
                    Integer socketConnectTime = (int) (endTime - midTime);

                    // Times above 100 ms show in magenta. For example, 140 ms shows "140ms" in
                    // magenta, while exactly 100 ms shows "100ms" in white.
                    if (socketConnectTime > 100) {
                        showPingResult(socketConnectTime + "ms", "red");
                    } else {
                        showPingResult(socketConnectTime + "ms", "white");
                    }

                } catch (MalformedURLException e) {
                    showPingResult("Cannot ping", "red");
                } catch (UnknownHostException e) {
                    showPingResult("Cannot ping", "red");
                } catch (Exception e) {
                    showPingResult("Cannot ping", "red");
                }
                SystemClock.sleep(1000);
            }
        }
    }

    /**
     * Replaces the calling thread's StrictMode policy with one that allows all operations, network
     * access on that thread included.
     */
    public void disableStrictMode() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }
}
