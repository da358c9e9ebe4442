/*
 * Checks the app's start-up. Creating the Application and idling the looper must turn on crash
 * collection, subscribe to the "shayari" topic, log "app_open" first and create four notification
 * channels. The splash must then start HomeActivity, which opens with its first bottom-navigation
 * item checked.
 */
package com.obritec.HindiMoralStories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obritec.HindiMoralStories2021.v2.Activity.HomeActivity;
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startRunsTheAppThenTheLauncherReachesHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Start-up work posted to the main looper runs here, before any check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("shayari"));
        assertEquals("app_open", FirebaseAnalytics.getInstance(app).getLoggedEvents().get(0).first);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Two of the four channels have their importance pinned: image notifications high, other
        // notifications default.
        assertEquals(4, manager.getNotificationChannels().size());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("IMAGE_NOTI").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("OTHER_NOTI").getImportance());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the exact Intent the splash started, so any extras the splash put on
        // it reach Home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getBinding().bottomNavigation.getMenu().getItem(0).isChecked());
    }
}
