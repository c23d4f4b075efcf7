/*
 * Posts a persistent notification whenever any broadcast reaches this receiver, ignoring the
 * intent's contents. Tapping it opens MainActivity, with its declared parent activities stacked
 * beneath it by TaskStackBuilder. On Android O and later the notification is tagged with a channel
 * id, and that channel is created before posting, since such a notification is not shown without
 * an existing channel.
 */
package com.project.aktual.booster.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.project.aktual.booster.MainActivity;
import com.project.aktual.booster.R;

public class NotificationReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "Channel2019";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras, instead of creating a new one on each broadcast.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        // Ongoing and not auto-cancelled, the notification stays after it is tapped and cannot be
        // swiped away by the user.
        builder
                .setContentTitle(context.getString(R.string.title_click_to_start))
                .setTicker("New Message Alert!")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }

        // build only after the channel id is set, so it is part of the notification
        Notification notification = builder.build();

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The fixed id 999 means each broadcast replaces the earlier notification instead of
        // adding another one.
        mNotificationManager.notify(999, notification);
    }


}
