/*
 * Checks the boolean preference "notification" across three places: the switch in
 * SettingsActivity, the notifications posted through NotificationManager, and SettingService.
 * setUp looks up the NotificationManager once, and each test reads the posted notifications and
 * channels through its Robolectric shadow. The service test also reads the restart alarm from the
 * AlarmManager shadow.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.project.aktual.booster.prefs.PrefUtils;
import com.project.aktual.booster.services.SettingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The settings switch and the service that re-posts the start notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Fixtures.offline();
        notifications = (NotificationManager) Fixtures.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theSettingsSwitchStoresThePreferenceAndPostsOrCancelsTheNotification() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat notification = settings.findViewById(R.id.stNotification);
        assertFalse(notification.isChecked());

        notification.performClick();
        // Passing false as the default means a true result can only come from a stored value.
        assertTrue(PrefUtils.getBoolean(settings, "notification", false));
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tap to open the booster", shadowOf(posted).getContentText().toString());
        // The saved intent inside the notification's PendingIntent names MainActivity as the
        // screen a tap opens.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        notification.performClick();
        // This time true is the default, so a false result proves the second click wrote false.
        assertFalse(PrefUtils.getBoolean(settings, "notification", true));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        settings.findViewById(R.id.imgBackSetting).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reopeningSettingsWithTheNotificationOnKeepsOneNotificationAndOneChannelAndOffClearsIt() {
        // The preference is set before the activity is built, so the notification is posted while
        // the screen starts up.
        PrefUtils.putBoolean(Fixtures.app(), "notification", true);
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Opening the screen a second time with the preference still on leaves one notification
        // and one channel, not two of each.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(1, shadowOf(notifications).getNotificationChannels().size());
        again.findViewById(R.id.stNotification).performClick();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aNotificationValueOfAnotherTypeReadsAsOff() {
        // A string stored under the same key as the boolean.
        PrefUtils.putString(Fixtures.app(), "notification", "on");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The switch reads the mismatched type as off, and nothing is posted.
        assertFalse(((SwitchCompat) settings.findViewById(R.id.stNotification)).isChecked());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void theServiceSchedulesItsRestartAndRepostsTheNotificationOnlyWhenItIsOn() {
        AlarmManager alarms = (AlarmManager) Fixtures.app().getSystemService(Context.ALARM_SERVICE);
        // startCommand passes flags 0 and start id 1.
        SettingService service = Robolectric.buildService(SettingService.class).create().startCommand(0, 1).get();
        service.onTaskRemoved(new Intent());
        Fixtures.idle();
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
        // Removing the task schedules an alarm whose PendingIntent starts SettingService again.
        assertEquals(SettingService.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        // While the preference is off, no notification with id 999 is posted.
        assertNull(shadowOf(notifications).getNotification(999));

        PrefUtils.putBoolean(service, "notification", true);
        service.onTaskRemoved(new Intent());
        Fixtures.idle();
        // Once the preference is on, the same call posts notification 999 with this title.
        assertEquals("Click to start boosting", shadowOf(shadowOf(notifications).getNotification(999)).getContentTitle().toString());
    }
}
