/*
 * Lets the user pick installed non-system apps and appends their package names to the
 * "app_selected" preference as a ";"-separated list. An AsyncTask loads the apps in the background
 * and drops any package already stored there; the list is then built on the main thread. Sorting
 * is by name or install time. sortOrder starts from the "load_text_sort" preference and changes
 * with the sort dialog's radio buttons. OK applies and saves it, while Cancel restores it from the
 * preference. Saving needs at least one enabled app and returns RESULT_OK without data.
 */
package com.project.aktual.booster;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.project.aktual.booster.adapter.AppListAdapter;
import com.project.aktual.booster.ads.MyBaseActivityWithAds;
import com.project.aktual.booster.listener.StringCallback;
import com.project.aktual.booster.utils.AppInfo;
import com.project.aktual.booster.utils.AppSorter;
import com.project.aktual.booster.utils.FormatUtils;
import com.project.aktual.booster.prefs.PrefUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AddApplicationActivity extends MyBaseActivityWithAds implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RecyclerView appsRecycler;
    /**
     * Apps shown in the list. The background task replaces it, sorting reorders it in place, and
     * saving reads its enabled flags.
     */
    private List<AppInfo> appList = new ArrayList<>();
    private ImageView backButton;
    private Dialog progressDialog, sortDialog;
    private UsageStatsManager usageStatsManager;
    private DateFormat dateFormat = new SimpleDateFormat();
    private TextView sortLabel, cancelText, okSortText;
    private AppListAdapter appsAdapter;
    private RadioGroup sortGroup;
    private RadioButton nameRadio, installRadio;
    /**
     * Either "name" or "install". It may hold a dialog choice that is not yet applied.
     */
    private String sortOrder;
    private StringCallback sortHelper;
    private List<String> sortedNames = new ArrayList<>(), sortKeys = new ArrayList<>();
    /**
     * Filled by getUserApps, which returns this same list.
     */
    public List<AppInfo> filteredApps = new ArrayList<>();
    private int selectedCount = 0;
    private List<String> selectedPackageList = new ArrayList<>();
    private String selectedPackagesToSave;
    private String savedPackages;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_application);
        bindViews();
        // onPostExecute runs on the main thread after onCreate has returned, so loadSortOrder
        // below has set sortOrder before setupAppList reads it.
        AppLoadTask loadTask = new AppLoadTask();
        loadTask.execute();
        loadSortOrder();
    }

    /**
     * Reads the saved order, defaulting to "name", and labels it. A value other than "name" or
     * "install" leaves the label as the layout sets it.
     */
    private void loadSortOrder() {
        sortOrder = PrefUtils.getString(this, "load_text_sort", "name");

        if (sortOrder.equals("name")) {

            sortLabel.setText(getResources().getString(R.string.title_name));

        } else if (sortOrder.equals("install")) {

            sortLabel.setText(getResources().getString(R.string.title_time));

        }
    }

    private void bindViews() {
        appsRecycler = findViewById(R.id.recycApps);
        sortLabel = findViewById(R.id.txtNameSort);
    }

    /**
     * Sorts before attaching the adapter so the first draw is already in order, then passes
     * sortOrder to the adapter's callback.
     */
    private void setupAppList() {
        appsAdapter = new AppListAdapter(appList);
        sortHelper = appsAdapter.getCallback();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appsRecycler.setLayoutManager(layoutManager);
        AppSorter.sortApps(sortOrder, appList);
        updateSortLabel(sortOrder);
        appsRecycler.setAdapter(appsAdapter);
        sortHelper.onTextChanged(sortOrder);
    }

    /**
     * Builds an AppInfo for each installed package that is neither a system app nor this app. Each
     * holds the label, icon, package name, and first install time in milliseconds as text. A
     * package that cannot be looked up by name is skipped. Returns null when the package manager
     * gives no packages.
     */
    private List<AppInfo> getUserApps(Context context) {

        PackageManager packageManager = context.getPackageManager();

        List<PackageInfo> applications = packageManager.getInstalledPackages(0);

        String mMyPackageName = context.getPackageName();

        if (applications != null && !applications.isEmpty()) {
            for (int i = 0; i < applications.size(); i++) {
                PackageInfo appInfo = applications.get(i);
                try {
                    // Looked up again by package name for the flags that decide inclusion below.
                    ApplicationInfo ai = packageManager.
                            getApplicationInfo(appInfo.packageName, 0);
                    AppInfo app = new AppInfo();
                    app.setName(appInfo.applicationInfo.loadLabel(packageManager).toString());
                    app.setDetail(appInfo.packageName);
                    app.setIcon(appInfo.applicationInfo.loadIcon(packageManager));
                    File f = new File(appInfo.applicationInfo.publicSourceDir);
                    app.setPackageName(appInfo.packageName);
                    app.setInstallDate("" + appInfo.firstInstallTime);
                    // only user-installed apps, excluding this app itself
                    if (((ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0) && !mMyPackageName.equals(app.getPackageName())) {
                        filteredApps.add(app);
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return filteredApps;
        }
        return null;
    }

    /**
     * onPreExecute shows the progress dialog on the main thread, doInBackground loads and filters
     * the apps, and onPostExecute dismisses the dialog and builds the list.
     */
    class AppLoadTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Dialog(AddApplicationActivity.this, R.style.SpinnerDialogDropdown);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.dialog_progress_add);
            progressDialog.show();
            ProgressBar bar = progressDialog.findViewById(R.id.progressBarx);
            // Animates the bar from 0 to 80 once; nothing later moves it with the real loading.
            ObjectAnimator animator = ObjectAnimator.ofInt(bar, "progress", 0, 80);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            appList = getUserApps(AddApplicationActivity.this);

            savedPackages = PrefUtils.getString(getApplication(), "app_selected", "");

            // The stored text ends each name with ";". For example, "com.x.one;com.x.two;" splits
            // into two names, since split drops trailing empty pieces.
            for (String s : savedPackages.split(";")) {
                selectedPackageList.add(s);
            }

            /**
             * if user already chose an app before, don't show up again in the list.
             * search through 2 lists and if contain then delete item in `appList`
             */

            for (int i = 0; i < selectedPackageList.size(); i++) {
                for (int j = 0; j < appList.size(); j++) {
                    // A saved entry is a whole package name, so it must equal the app's.
                    if (selectedPackageList.get(i).equals(appList.get(j).getPackageName())) {
                        // the next app has moved into index j, so it is checked next
                        appList.remove(j--);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismisses the dialog that onPreExecute created, then builds the list on the main
            // thread.
            hideProgressDialog();
            setupAppList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlSave:
                confirmSelection();
                break;
            case R.id.imgBackAdd:
                onBackPressed();
                break;

            case R.id.rlSortApp:
                showSortDialog();
                break;

            case R.id.txtCancel:
                hideSortDialog();
                // drops the radio choice that was not applied
                loadSortOrder();
                break;

            case R.id.txtOkSort:
                // Applies the pending choice: sorts appList in place, refreshes the adapter and
                // its callback, relabels, and saves the order so the next visit starts with it.
                AppSorter.sortApps(sortOrder, appList);
                appsAdapter.notifyDataSetChanged();
                hideSortDialog();
                sortHelper.onTextChanged(sortOrder);
                updateSortLabel(sortOrder);
                PrefUtils.putString(this, "load_text_sort", sortOrder);
        }

    }

    /**
     * Counts the enabled apps and appends each package name plus ";" to the stored string. For
     * example, "com.x.one;" with com.x.two chosen becomes "com.x.one;com.x.two;". With no app
     * enabled it shows a toast and stays open.
     */
    private void confirmSelection() {
        selectedCount = 0;
        selectedPackagesToSave = PrefUtils.getString(getApplication(),"app_selected","");

        for (int i = 0; i < appList.size(); i++) {

            if (appList.get(i).isEnabled()) {
                selectedCount++;

                // remember chosen packages so they are left out of the list next time

                selectedPackagesToSave = selectedPackagesToSave + appList.get(i).getPackageName() + ";";
            }
        }

        if (selectedCount > 0 && selectedCount <= appList.size()) {
            setResult(Activity.RESULT_OK);
            finish();
            // finish only schedules the close, so this write still runs.
            PrefUtils.putString(this,"app_selected",selectedPackagesToSave);
        } else {
            Toast.makeText(this, getText(R.string.toast_defauletselect), Toast.LENGTH_LONG).show();
        }
    }

    private void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reachable only from the sort dialog's own buttons, whose listeners showSortDialog sets, so
     * sortDialog exists by then.
     */
    private void hideSortDialog() {
        if (sortDialog.isShowing()) {
            sortDialog.dismiss();
        }
    }

    private void updateSortLabel(String order) {
        if (order.equals("name")) {

            sortLabel.setText(getResources().getString(R.string.title_name));
        } else if (order.equals("install")) {
            sortLabel.setText(getResources().getString(R.string.title_time));
        }
    }

    /**
     * Builds a fresh full-width dialog each time and preselects the radio matching sortOrder.
     * Checking it fires onCheckedChanged, which stores the same value.
     */
    private void showSortDialog() {
        sortDialog = new Dialog(this);
        sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sortDialog.setContentView(R.layout.dialog_sort);
        sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        cancelText = sortDialog.findViewById(R.id.txtCancel);
        okSortText = sortDialog.findViewById(R.id.txtOkSort);
        sortGroup = sortDialog.findViewById(R.id.rdGroup);
        nameRadio = sortDialog.findViewById(R.id.rdName);
        installRadio = sortDialog.findViewById(R.id.rdTimeInstallation);

        sortGroup.setOnCheckedChangeListener(this);

        cancelText.setOnClickListener(this);
        okSortText.setOnClickListener(this);


        if (sortOrder.equals("name")) {
            nameRadio.setChecked(true);
        } else if (sortOrder.equals("install")) {
            installRadio.setChecked(true);
        }

        sortDialog.show();
    }

    /**
     * Only records the pending order; nothing is sorted until OK is pressed.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = group.getCheckedRadioButtonId();

        switch (selectedId) {

            case R.id.rdName:

                sortOrder = "name";

                break;

            case R.id.rdTimeInstallation:
                sortOrder = "install";
                break;

        }

    }


}
