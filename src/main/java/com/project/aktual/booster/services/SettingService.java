/*
 * Started-only service that reschedules itself after its task is removed and, when the
 * notification preference is on, sends a broadcast to NotificationReceiver to post its
 * notification. onStartCommand only stores the application context and asks to be recreated if
 * killed; the real work happens in onTaskRemoved.
 */
package com.project.aktual.booster.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.project.aktual.booster.prefs.PrefKeys;
import com.project.aktual.booster.prefs.PrefUtils;

public class SettingService extends Service {

    private boolean notificationEnabled;

    /**
     * Set only in onStartCommand; onTaskRemoved reads the preference through it, and
     * PrefUtils.getBoolean falls back to false on any exception.
     */
    private Context context;

    public SettingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();


        return START_STICKY;
    }

    private void sendNotificationBroadcast() {

        Intent intent = new Intent(this, NotificationReceiver.class);
        sendBroadcast(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Intent restartServiceIntent = new Intent(getApplicationContext(), SettingService.class);
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1001, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME with 500L is an absolute time of 500 ms after boot, a moment already
        // passed, so the alarm fires as soon as it is set.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, 500L, restartServicePendingIntent);

        notificationEnabled = PrefUtils.getBoolean(context, PrefKeys.PREF_NOTIFICATION, false);

        if (notificationEnabled) {
            sendNotificationBroadcast();
        }
    }
}
