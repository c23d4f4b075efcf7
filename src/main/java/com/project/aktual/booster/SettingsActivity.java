/*
 * Shows a switch that turns an app notification on or off and keeps the choice in preferences
 * under the key "notification". On create, the stored value is read, shown on the switch, and if
 * true the notification is posted at once; flipping the switch stores the new value and then
 * either posts the same notification or cancels it. Both posting paths create a channel on Android
 * O and later and build a notification whose tap opens MainActivity, all keyed by NOTIFICATION_ID.
 * setupSwitch must run before showNotificationIfEnabled, because the latter reads and changes the
 * switch field.
 */
package com.project.aktual.booster;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.project.aktual.booster.ads.MyBaseActivityWithAds;
import com.project.aktual.booster.prefs.PrefUtils;

public class SettingsActivity extends MyBaseActivityWithAds implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * One id for every post, so a post replaces the earlier one, the switch turned off cancels it
     * and one channel serves them all.
     */
    private static final int NOTIFICATION_ID = 1000;
    /**
     * Bound in setupSwitch, with this activity as its change listener.
     */
    private SwitchCompat notificationSwitch;
    /**
     * Fetched again each time a notification is posted; the cancel branch uses the one last
     * fetched.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the value read on create; switch changes write preferences but do not update this
     * field.
     */
    private boolean notificationEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must come first, since showNotificationIfEnabled uses notificationSwitch.
        setupSwitch();
        showNotificationIfEnabled();
    }

    private void setupSwitch() {
        notificationSwitch = findViewById(R.id.stNotification);
        notificationSwitch.setOnCheckedChangeListener(this);
    }

    private void showNotificationIfEnabled() {
        // Falls back to false when nothing has been saved yet, so a fresh install starts with the
        // switch off and no post.
        notificationEnabled = PrefUtils.getBoolean(this, "notification", false);
        // The listener is detached while the stored state is shown, so only the post below runs.
        notificationSwitch.setOnCheckedChangeListener(null);
        notificationSwitch.setChecked(notificationEnabled);
        notificationSwitch.setOnCheckedChangeListener(this);
        if (notificationEnabled) {
            Intent intent = new Intent(this, MainActivity.class);
            // The request code is the current time cast to int, which keeps only its low 32 bits,
            // so calls made in different milliseconds get different codes.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    (int) System.currentTimeMillis(),
                    intent,
                    0
            );

            notificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);

            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is NOTIFICATION_ID as text, "1000"; creating a channel whose id
                // already exists does not add a second one, so repeating this on each post is
                // harmless.
                NotificationChannel channel = new NotificationChannel(
                        String.valueOf(NOTIFICATION_ID),
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // With auto-cancel set, tapping the notification both opens MainActivity and removes
            // it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(NOTIFICATION_ID))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.tappp))
                    .setAutoCancel(true);
            builder.setContentIntent(pendingIntent);

            // Posting again under the same id replaces the notification already shown rather than
            // adding one.
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the notification switch registers this listener in the shown code, but the id check
        // keeps other buttons out.
        if (buttonView.getId() == R.id.stNotification) {
            // Saved before posting or cancelling, so the next onCreate shows and posts the same
            // state.
            PrefUtils.putBoolean(this, "notification", isChecked);
            if (isChecked){
                Intent intent = new Intent(this, MainActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this,
                        (int) System.currentTimeMillis(),
                        intent,
                        0
                );

                notificationManager = (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
                // Same steps as showNotificationIfEnabled, with the same id.

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(
                            String.valueOf(NOTIFICATION_ID),
                            getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, String.valueOf(NOTIFICATION_ID))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.tappp))
                        .setAutoCancel(true);
                builder.setContentIntent(pendingIntent);

                notificationManager.notify(NOTIFICATION_ID, builder.build());

            } else{
                // Every post used this id, so this removes what this or an earlier screen posted.
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the settings back button is handled; it leaves the screen as the system back key
        // would.
        switch (v.getId()) {
            case R.id.imgBackSetting:
                onBackPressed();
                break;
        }
    }


}
