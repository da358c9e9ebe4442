/*
 * Feeds data messages to MyFirebaseMessagingService and checks the notification each one posts:
 * its channel, title and text, and the Intent saved in its tap's PendingIntent. data_type picks
 * the case: 0 a story category, 1 an update, 2 a video category and 3 a link. Any other value, a
 * missing one or a non-number posts nothing. The last tests cover the fallbacks for missing
 * fields, and check that NotificationHelper's starts from the application context carry
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.obritec.HindiMoralStories2021.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.obritec.HindiMoralStories2021.Video.VideoPlayActivity;
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.VideoData;
import app.notify.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private MyFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void receive(String title, String body, String... data) {
        Map<String, String> map = new HashMap<>();
        // The varargs are key, value pairs: ("data_type", "0", "cate_id", "fables") gives two
        // entries.
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage("sender", map, new RemoteMessage.Notification(title, body)));
    }

    private Notification only() {
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Intent tap(Notification notification) {
        // Robolectric keeps the Intent that a PendingIntent wraps, so the test can read what a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aShayariMessageNotifiesAndItsTapOpensTheCategory() {
        receive("New stories", "Read them", "data_type", "0", "cate_id", "fables", "cate_title", "Fables");
        Notification notification = only();
        assertEquals("New stories", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("SHAYARI_NOTI", notification.getChannelId());
        Intent tap = tap(notification);
        assertEquals(ShayariListActivity.class.getName(), tap.getComponent().getClassName());
        // _id 2 is the value that opens a Firestore category's stories, where 1 would open a
        // bundled array.
        assertEquals(2, tap.getIntExtra("_id", -1));
        assertEquals("fables", tap.getStringExtra("cate_id"));
        assertEquals("Fables", tap.getStringExtra("cate_title"));
    }

    @Test
    public void updateVideoAndLinkMessagesNotifyWithTheirTaps() {
        receive("Update", "New version", "data_type", "1");
        assertEquals("https://play.google.com/store/apps/details?id=com.obritec.HindiMoralStories2021", tap(only()).getDataString());
        // Cancelling after each case makes only() see just the notification from the next message.
        manager.cancelAll();

        receive("Videos", "Watch", "data_type", "2", "cate_id", "fables");
        Notification video = only();
        assertEquals("VIDEO_NOTI", video.getChannelId());
        assertEquals(VideoPlayActivity.class.getName(), tap(video).getComponent().getClassName());
        // No cate_title was sent, so the VideoData carries the fallback title and an empty image
        // link.
        assertEquals(new VideoData("fables", "name not found", ""), tap(video).getSerializableExtra("vData"));
        manager.cancelAll();

        receive("Link", "Open", "data_type", "3", "UPDATE_LINK", "https://example.com/page");
        Notification link = only();
        assertEquals("OTHER_NOTI", link.getChannelId());
        assertEquals("https://example.com/page", tap(link).getDataString());
        manager.cancelAll();

        // Type 3 without UPDATE_LINK falls back to the same store listing URL as the update
        // message.
        receive("Link", "Open", "data_type", "3");
        assertEquals("https://play.google.com/store/apps/details?id=com.obritec.HindiMoralStories2021", tap(only()).getDataString());
    }

    @Test
    public void anUnknownMissingOrNonNumericTypeNotifiesNothing() {
        receive("Title", "Body", "data_type", "9");
        receive("Title", "Body", "cate_id", "fables");
        receive("Title", "Body", "data_type", "video");
        // Three messages and no notification: type 9 is unknown, the second message has no
        // data_type, and "video" is not a number.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void linksAndStoryListsOpenFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.INSTANCE.openLink(app, "https://example.com/page");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/page", link.getDataString());
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context;
        // the mask tests that one bit, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationHelper.INSTANCE.startShayariList(app, "fables", "Fables");
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ShayariListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("fables", list.getStringExtra("cate_id"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, list.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void aMissingTitleAndBodyFallBack() {
        receive(null, null, "data_type", "3");
        Notification notification = only();
        // A null title and body are replaced by these fixed strings rather than posted empty.
        assertEquals("New Message", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Enjoy Latest Collection of Best Things", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
