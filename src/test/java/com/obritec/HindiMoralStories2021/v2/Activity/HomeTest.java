/*
 * Robolectric tests of HomeActivity: its bottom-navigation tabs swapping fragments in
 * R.id.container, the confirm dialog shown on back, the notification-permission request with its
 * rationale, and the rows and shortcuts that open the story and video screens. start() builds a
 * single HomeActivity and idles the main looper, so the first fragment and the startup requests
 * are in place before each test reads fragments, menu checks, dialogs or started intents through
 * the Robolectric shadows.
 */
package com.obritec.HindiMoralStories2021.v2.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandIn;
import com.obritec.HindiMoralStories2021.R;
import com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity;
import com.obritec.HindiMoralStories2021.Video.VideoFavoriteActivity;
import com.obritec.HindiMoralStories2021.Video.VideoSinglePlayActivity;
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity;
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeFragment;
import app.home.StoryListFragment;
import app.thumbnails.ThumbnailUrlsViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity home;

    @Before
    public void start() {
        // Cleared before the activity is built, so a contains check only sees ad units requested
        // by this start.
        StandIn.requestedAdUnits.clear();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work posted during setup, such as fragment commits, before any test inspects
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchFragmentsAndBackAsksBeforeExiting() {
        Menu menu = home.getBinding().bottomNavigation.getMenu();
        // Before any tab is touched, the container holds StoryListFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoryListFragment);
        // Starting the home screen must request the interstitial ad unit.
        assertTrue(StandIn.requestedAdUnits.contains("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));

        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // nav_home is the menu item at index 1, and it becomes checked.
        assertTrue(menu.getItem(1).isChecked());

        // Showing a different fragment through showFragment must not move the check away from item
        // 1.
        home.showFragment(new StoryListFragment(), 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.getItem(1).isChecked());

        // The first back press only opens the exit dialog; cancelling it must close the dialog and
        // keep the activity running.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The second back press is confirmed, which finishes the activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_confirm).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDeniedNotificationPermissionShowsTheRationaleWhoseOkAsksAgain() {
        // At startup the activity asks for permissions through an activity-result request, which
        // is what the shadow recorded here.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Builds the reply the system would give when POST_NOTIFICATIONS is refused.
        Intent denied = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.POST_NOTIFICATIONS})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, denied);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        // OK on the rationale must launch a new permissions request.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void rowsOpenTheVideoTheStoriesAndTheVideoCategories() {
        StoryListFragment stories = (StoryListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(home).clearNextStartedActivities();
        RecyclerView textRow = stories.getBinding().textStoriesRow.recyclerView;
        // The text row shows one item per entry of the bundled R.array.text_stories.
        assertEquals(home.getResources().getStringArray(R.array.text_stories).length, textRow.getAdapter().getItemCount());
        RecyclerView premchand = stories.getBinding().premchandRow.recyclerView;
        // A fresh ThumbnailUrlsViewModel is used to get the same premchand list that the fragment
        // shows; the check relies on that list being the same on every construction.
        ThumbnailUrlsViewModel urls = new ThumbnailUrlsViewModel();
        assertEquals(urls.getPremchandVideos().size(), premchand.getAdapter().getItemCount());

        // Tapping the first premchand thumbnail must pass its URL as "videoId" to the single
        // player.
        premchand.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoSinglePlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(urls.getPremchandVideos().get(0), video.getStringExtra("videoId"));

        stories.getBinding().textStoriesRow.moreText.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        textRow.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The cartoon row's "more" link opens the video categories, not the stories.
        stories.getBinding().cartoonMoviesRow.moreText.performClick();
        assertEquals(VideoCategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShortcutsOpenTheSavedStoriesAndTheSavedVideos() {
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        shadowOf(home).clearNextStartedActivities();

        // middleLayout opens the saved stories, which ShayariListActivity selects with "_id" 0.
        fragment.binding.middleLayout.performClick();
        Intent saved = shadowOf(home).getNextStartedActivity();
        assertEquals(ShayariListActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(0, saved.getIntExtra("_id", -1));
        fragment.binding.topLayout.performClick();
        // topLayout starts no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        fragment.binding.bottomLayout.performClick();
        assertEquals(VideoFavoriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
