/*
 * Robolectric tests of the video screens: the category grid, a category's video list with its like
 * stars, the saved-videos list and the single-video player. Each test builds its activities
 * against Firestore data given as a quoted-JSON string through useFirestoreData and against an
 * emptied favorites store. It then clicks views and checks the started intents, the list contents,
 * the toasts and the player's state. setUp and tearDown reset the shared state: the companion's
 * favorite list, the Firestore data property and the player's setup-failure count.
 */
package com.obritec.HindiMoralStories2021.Video;

import static app.TestSupport.idleUntil;
import static app.TestSupport.startedFromHome;
import static app.TestSupport.useFirestoreData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dailymotion.player.android.sdk.PlayerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.like.LikeButton;
import com.obritec.HindiMoralStories2021.R;
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.TestSupport;
import app.favorite.FavoriteDao;
import app.favorite.VideoFavoriteEntity;
import app.model.VideoData;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private FavoriteDao dao;

    @Before
    public void setUp() {
        TestSupport.startProviders(RuntimeEnvironment.getApplication());
        // The one category, 'fables', keeps its video ids in a single comma-separated string. The
        // list test expects ' x1, x2 ,,x3,' to become five entries, "x1", "x2", "", "x3", "":
        // spaces are trimmed and empty pieces are kept.
        useFirestoreData("{'VideoRecycler': {'fables': {'name': 'Fables', 'imageLink': 'https://example.com/f.jpg',"
                + " 'vData': {'data': {'data': ' x1, x2 ,,x3,'}}}}}");
        // The store is emptied before the DAO is fetched, so that no favorite from another test
        // shows as liked.
        TestSupport.clearStore();
        dao = FavoriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao();
        // The favorite list sits on the companion object, shared by every VideoCategoryActivity,
        // so each test starts it empty.
        VideoCategoryActivity.Companion.setFavoriteList(new ArrayList<>());
    }

    @After
    public void tearDown() {
        // DATA_PROPERTY is a JVM-wide system property, so it would outlive this test unless it is
        // removed here.
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        // Sets the count back to zero after the player tests ask for 1 and 100 failed setups.
        PlayerView.failNextSetups(0);
    }

    /**
     * VideoPlayActivity reads its category from the serializable "vData" extra;
     * withoutVDataItToastsAndShowsNothing covers the case where the extra is absent.
     */
    private static Intent playIntent(VideoData category) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("vData", category);
    }

    @Test
    public void categoriesAppearInAGridAndATapOpensTheCategory() {
        VideoCategoryActivity categories = Robolectric.buildActivity(VideoCategoryActivity.class).setup().visible().get();
        RecyclerView grid = categories.binding.recyclerView;
        // One item matches the single 'fables' category in the Firestore data.
        idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, categories.binding.progressBar.getVisibility());
        assertEquals("Mega Videos Collection", categories.getSupportActionBar().getTitle());
        // Drops any activities started during setup, so the next getNextStartedActivity returns
        // the one started by the click.
        shadowOf(categories).clearNextStartedActivities();

        // Lets the RecyclerView lay out its rows; until then findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(categories).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The check relies on VideoData equality: the id, name and image link must all match the
        // Firestore record.
        assertEquals(new VideoData("fables", "Fables", "https://example.com/f.jpg"), play.getSerializableExtra("vData"));

        categories.binding.fab.performClick();
        assertEquals(VideoFavoriteActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Needs the row at that position to be laid out; if it is not, the holder is null and this
     * throws.
     */
    private static LikeButton star(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.star_button);
    }

    @Test
    public void aCategorysVideosListTrimmedAndALikeIsSavedAndShownLiked() {
        // Stores "x2" as a favorite first, so the row at position 1 must come up liked.
        TestSupport.await(c -> dao.insertVideoFavorite(new VideoFavoriteEntity(0, true, "x2"), c));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, playIntent(new VideoData("fables", "Fables", ""))).setup().visible().get();
        // Also waits for more than one child, because star(list, 1) below needs the holder at
        // position 1.
        idleUntil(() -> play.getVideoList().size() == 5 && play.binding.recyclerView.getChildCount() > 1);
        assertEquals("Fables", play.getSupportActionBar().getTitle());
        assertEquals(View.GONE, play.binding.progressBar.getVisibility());
        String[] expected = {"x1", "x2", "", "x3", ""};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], play.getVideoList().get(i).getVideoLink());
        }

        RecyclerView list = play.binding.recyclerView;
        idleUntil(() -> star(list, 1).isLiked());
        // Likes "x1", so the store now holds x2 (inserted earlier) and then x1.
        star(list, 0).performClick();
        idleUntil(() -> ShadowToast.showedToast("Video Added to favorite list"));

        VideoFavoriteActivity saved = Robolectric.buildActivity(VideoFavoriteActivity.class).setup().visible().get();
        RecyclerView savedList = saved.binding.recyclerView;
        // The saved list must show both rows in insertion order, which is why x2 comes first and
        // x1 second.
        idleUntil(() -> savedList.getChildCount() == 2);
        assertEquals("x2", saved.favoriteList.get(0).getVideoLink());
        assertEquals("x1", saved.favoriteList.get(1).getVideoLink());
        assertTrue(star(savedList, 1).isLiked());

        shadowOf(saved).clearNextStartedActivities();
        // Tapping the saved "x1" row opens the single player with the bare id as "videoId".
        savedList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent single = shadowOf(saved).getNextStartedActivity();
        assertEquals(VideoSinglePlayActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("x1", single.getStringExtra("videoId"));
    }

    @Test
    public void savedVideosOpenedFromHomeShowTheirStarsAndAnUnlikeRemovesOne() {
        TestSupport.await(c -> dao.insertVideoFavorite(new VideoFavoriteEntity(0, true, "x1"), c));
        TestSupport.await(c -> dao.insertVideoFavorite(new VideoFavoriteEntity(0, true, "x2"), c));
        // The intent comes from home's bottomLayout, the same route HomeTest checks for opening
        // VideoFavoriteActivity.
        VideoFavoriteActivity saved = Robolectric.buildActivity(VideoFavoriteActivity.class, startedFromHome(home -> home.bottomLayout)).setup().visible().get();
        RecyclerView list = saved.binding.recyclerView;
        idleUntil(() -> list.getChildCount() == 2);
        assertTrue(star(list, 0).isLiked());

        // Counting toasts first makes the check below demand exactly one new toast for the unlike.
        int toasts = ShadowToast.shownToastCount();
        star(list, 0).performClick();
        idleUntil(() -> TestSupport.background(dao::getAll).size() == 1);
        // Lets the work that follows the removal finish before the toast count is read.
        TestSupport.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Video removed from favorite list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutVDataItToastsAndShowsNothing() {
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Something Went Wrong please Restart App :("));
        // Without "vData" no adapter is ever set.
        assertEquals(null, play.binding.recyclerView.getAdapter());
    }

    @Test
    public void thePlayerGetsTheStrippedIdAndFillsTheFrameAfterAFailedSetup() {
        // One failed setup: the screen has to try again and still end up with a working player.
        PlayerView.failNextSetups(1);
        // A full thumbnail URL is passed; the player must receive only its last part, "x7tgad0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSinglePlayActivity.class)
                .putExtra("videoId", "https://www.dailymotion.com/thumbnail/video/x7tgad0");
        VideoSinglePlayActivity single = Robolectric.buildActivity(VideoSinglePlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PlayerView player = single.dplayer;
        assertEquals("x7tgad0", player.getVideoId());
        assertEquals(player, single.binding.frameLayout.getChildAt(0));
        // The retry must leave exactly one view in the frame, not one per attempt.
        assertEquals(1, single.binding.frameLayout.getChildCount());
        assertEquals("fit", player.getScaleMode());
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, single.binding.linearLayout.getVisibility());
    }

    @Test
    public void aPlayerThatKeepsFailingToSetUpClosesTheScreenWithAToast() {
        // With 100 failures setup never succeeds, so the screen gives up: it finishes, shows a
        // toast and leaves the frame empty.
        PlayerView.failNextSetups(100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSinglePlayActivity.class).putExtra("videoId", "x7tgad0");
        VideoSinglePlayActivity single = Robolectric.buildActivity(VideoSinglePlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(single.isFinishing());
        assertTrue(ShadowToast.showedToast("Please Select Video Again"));
        assertEquals(0, single.binding.frameLayout.getChildCount());
    }

    @Test
    public void aSecondVideoLoadedOnTheSameViewModelReplacesTheFirstsList() {
        // 'x1,x2' has no trailing comma, so it yields exactly two entries.
        useFirestoreData("{'VideoRecycler': {'fables': {'vData': {'data': {'data': 'x1,x2'}}}, 'myths': {'vData': {'data': {'data': 'x3'}}}}}");
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, playIntent(new VideoData("fables", "Fables", ""))).setup().get();
        idleUntil(() -> play.getVideoList().size() == 2);
        // Loads a second category on the same view model; the assertion below needs ["x3"] alone,
        // not x3 added after x1 and x2.
        play.viewmodel.loadVideo(new VideoData("myths", "Myths", ""));
        idleUntil(() -> play.viewmodel.getSegmentLiveData().getValue().contains("x3"));
        assertEquals(List.of("x3"), play.viewmodel.getSegmentLiveData().getValue());
    }
}
