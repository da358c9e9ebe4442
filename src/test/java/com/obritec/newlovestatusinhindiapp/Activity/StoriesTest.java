/*
 * Robolectric tests of the story screens: MainActivity's category grid and drawer,
 * ShayariListActivity with its three sources, likes kept in the favorites DAO, the interstitial
 * timer, and ReadingActivity. ShayariListActivity picks its source from the "_id" extra: 0 (or no
 * intent) lists saved favorites, 1 reads a bundled string array chosen by "aaratiID", and 2 loads
 * the Firestore category named by "cate_id". setUp supplies the Firestore data, empties the store
 * and resets MainActivity's shared favorite list; tearDown removes the data property. The helpers
 * wait for rows to be laid out, since view holders exist only for visible, laid-out positions.
 */
package com.obritec.newlovestatusinhindiapp.Activity;

import static app.TestSupport.await;
import static app.TestSupport.idleUntil;
import static app.TestSupport.startedFromHome;
import static app.TestSupport.useFirestoreData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandIn;
import com.google.firebase.firestore.FirebaseFirestore;
import com.like.LikeButton;
import com.obritec.HindiMoralStories2021.Activity.ReadingActivity;
import com.obritec.HindiMoralStories2021.R;
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.TestSupport;
import app.favorite.FavoriteDao;
import app.favorite.FavoriteEntity;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    private FavoriteDao dao;

    @Before
    public void setUp() {
        // DilShayariTextData gives one category with an emoji; ObritecKahaniText holds stories as
        // <item> markup. In the Java literal there are two backslashes before n, and the test
        // expects a real line break in "Two\nlines". Each category also yields one empty entry
        // after its items, as eachListPathShowsItsStories asserts.
        useFirestoreData("{'DilShayariTextData': {'fables': {'name': 'Fables', 'imageLink': 'https://example.com/f.jpg', 'emoji': '*'}},"
                + " 'ObritecKahaniText': {'fables': {'sData': {'data': {'data': '<item>One</item><item>Two\\\\nlines</item>'}}},"
                + " 'myths': {'sData': {'data': {'data': '<item>Three</item>'}}}}}");
        // Emptied so that hearts and saved lists start with no favorites.
        TestSupport.clearStore();
        dao = FavoriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao();
        // The favorite list lives on MainActivity's companion and is shared, so each test starts
        // it empty.
        MainActivity.Companion.setFavoriteList(new ArrayList<>());
    }

    @After
    public void tearDown() {
        // DATA_PROPERTY is a JVM-wide system property, so it is removed after every test.
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
    }

    /** The visible screen's story list, once its first card is laid out as wide as the container allows. */
    private static RecyclerView storyList(ShayariListActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The fragment in coordinatorContainer appears later than setup, so this waits both for
        // the fragment and for a first laid-out child.
        idleUntil(() -> fragments.findFragmentById(R.id.coordinatorContainer) != null
                && ((RecyclerView) fragments.findFragmentById(R.id.coordinatorContainer).getView()).getChildCount() > 0);
        RecyclerView list = (RecyclerView) fragments.findFragmentById(R.id.coordinatorContainer).getView();
        View card = list.getChildAt(0);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        // For example, a container 320 pixels wide with 8-pixel margins needs a card exactly 304
        // pixels wide.
        assertEquals(activity.coordinatorLayout.getWidth(), margins.leftMargin + card.getWidth() + margins.rightMargin);
        return list;
    }

    private static LikeButton heart(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.singleShyariLike);
    }

    private static String storyText(RecyclerView list, int position) {
        // Scrolls first because only laid-out rows have a holder; the idle performs that layout.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.shayari_text)).getText().toString();
    }

    @Test
    public void categoriesShowBundledAndFirestoreOnesAndOpenTheirStories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.binding.recyclerView;
        int bundled = main.getResources().getStringArray(R.array.dil_shayari_array_hindi).length;
        // Bundled categories come first and the one Firestore category is appended after them,
        // hence bundled + 1.
        idleUntil(() -> grid.getAdapter().getItemCount() == bundled + 1);
        // The grid stays hidden at first and must be visible once the clock has moved 3 seconds.
        assertEquals(View.GONE, grid.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, grid.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();

        // Bundled rows send "_id" 1 and an "aaratiID" one above their position, so position 4
        // gives 5.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent bundledStories = shadowOf(main).getNextStartedActivity();
        assertEquals(ShayariListActivity.class.getName(), bundledStories.getComponent().getClassName());
        assertEquals(1, bundledStories.getIntExtra("_id", -1));
        assertEquals(5, bundledStories.getIntExtra("aaratiID", -1));

        // Index bundled is the first Firestore row; it is scrolled to so that its holder exists.
        grid.scrollToPosition(bundled);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(bundled).itemView.performClick();
        Intent firestoreStories = shadowOf(main).getNextStartedActivity();
        assertEquals(2, firestoreStories.getIntExtra("_id", -1));
        assertEquals("fables", firestoreStories.getStringExtra("cate_id"));
        assertEquals("Fables", firestoreStories.getStringExtra("cate_title"));
        // The category's id, name and emoji travel as "cate_id", "cate_title" and "emoji".
        assertEquals("*", firestoreStories.getStringExtra("emoji"));
    }

    @Test
    public void theDrawerOpensTheSavedListAndTheVideosAndCopiesTheMailAndBackClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // Opening without animation makes isDrawerOpen true at once.
        main.binding.drawerLayout.openDrawer(Gravity.START, false);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        shadowOf(Looper.getMainLooper()).idle();
        // Back with the drawer open closes the drawer instead of finishing the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The menu handler is called directly; the saved-list entry sends "_id" 0.
        main.onNavigationItemSelected(main.binding.navigationView.getMenu().findItem(R.id.itemFavoriteList));
        Intent saved = shadowOf(main).getNextStartedActivity();
        assertEquals(ShayariListActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(0, saved.getIntExtra("_id", -1));
        main.onNavigationItemSelected(main.binding.navigationView.getMenu().findItem(R.id.itemVideo));
        assertEquals("com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onNavigationItemSelected(main.binding.navigationView.getMenu().findItem(R.id.itemAboutUs));
        // Tapping the mail id in the About Us dialog must copy it to the clipboard and confirm
        // with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMailId).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("ID Copy SuccessFully"));
    }

    @Test
    public void eachListPathShowsItsStories() {
        // "_id" 1 with "aaratiID" 9 must list R.array.sadstatus, one row per entry.
        Intent bundled = new Intent(RuntimeEnvironment.getApplication(), ShayariListActivity.class)
                .putExtra("_id", 1).putExtra("aaratiID", 9);
        RecyclerView sad = storyList(Robolectric.buildActivity(ShayariListActivity.class, bundled).setup().visible().get());
        String[] sadStatus = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sadstatus);
        assertEquals(sadStatus.length, sad.getAdapter().getItemCount());
        assertEquals(sadStatus[0], storyText(sad, 0));

        Intent firestore = new Intent(RuntimeEnvironment.getApplication(), ShayariListActivity.class)
                .putExtra("_id", 2).putExtra("cate_id", "fables").putExtra("cate_title", "Fables");
        ShayariListActivity fables = Robolectric.buildActivity(ShayariListActivity.class, firestore).setup().visible().get();
        RecyclerView fablesList = storyList(fables);
        // bodyText shows the "cate_title" extra.
        assertEquals("Fables", fables.binding.bodyText.getText().toString());
        assertEquals("One", storyText(fablesList, 0));
        assertEquals("Two\nlines", storyText(fablesList, 1));
        // The empty entry after the last item is shown as a blank story.
        assertEquals("", storyText(fablesList, 2));
        // Loading a second category on the same view model replaces the list: ["Three", ""] with
        // nothing left over from fables.
        fables.getViewModel().loadCategory("myths");
        idleUntil(() -> fables.getViewModel().getVideoLiveData().getValue().contains("Three"));
        assertEquals(List.of("Three", ""), fables.getViewModel().getVideoLiveData().getValue());

        // With no intent the screen lists saved stories; when there are none it shows a toast.
        ShayariListActivity empty = Robolectric.buildActivity(ShayariListActivity.class).setup().get();
        idleUntil(() -> ShadowToast.showedToast("You can save favorite Stories"));
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "Saved one", "*"), c));
        // A fresh list built after the insert must show the saved story.
        RecyclerView saved = storyList(Robolectric.buildActivity(ShayariListActivity.class).setup().visible().get());
        assertEquals("Saved one", storyText(saved, 0));
        // The empty screen, built earlier, keeps its subtitle hidden.
        assertTrue(empty.binding.subtitleText.getVisibility() == View.GONE);
    }

    @Test
    public void likeThenUnlikeLeavesTheStoreAsItWas() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent bundled = new Intent(RuntimeEnvironment.getApplication(), ShayariListActivity.class)
                .putExtra("_id", 1).putExtra("aaratiID", 2);
        RecyclerView list = storyList(Robolectric.buildActivity(ShayariListActivity.class, bundled).setup().visible().get());
        LikeButton like = heart(list, 0);
        String story = storyText(list, 0);

        // The stored favorite must hold exactly the text shown on the card.
        like.performClick();
        idleUntil(() -> MainActivity.Companion.getFavoriteList().size() == 1);
        List<FavoriteEntity> stored = await(c -> dao.getFavorites(c));
        assertEquals(story, stored.get(0).getShayari());

        // A second click on the same heart removes the row, so the store ends empty.
        like.performClick();
        idleUntil(() -> TestSupport.<List<FavoriteEntity>>await(c -> dao.getFavorites(c)).isEmpty());
    }

    @Test
    public void savedStoriesOpenedFromHomeShowTheirHeartsAndAnUnlikeRemovesOne() {
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "First", "*"), c));
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "Second", "*"), c));
        // The intent comes from home's middleLayout, the route HomeTest checks for the saved
        // stories.
        Intent saved = startedFromHome(home -> home.middleLayout);
        RecyclerView list = storyList(Robolectric.buildActivity(ShayariListActivity.class, saved).setup().visible().get());
        idleUntil(() -> heart(list, 0).isLiked());

        // Counting toasts first makes the check below demand exactly one new toast for the unlike.
        int toasts = ShadowToast.shownToastCount();
        heart(list, 0).performClick();
        idleUntil(() -> TestSupport.<List<FavoriteEntity>>await(c -> dao.getFavorites(c)).size() == 1);
        // Lets the work that follows the removal finish before the toast count is read.
        TestSupport.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Shayari removed from favorite list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAStoryListByItsTitleCancelsTheInterstitialTimer() {
        // Cleared so that only a request made after this point could be seen.
        StandIn.requestedAdUnits.clear();
        Intent bundled = new Intent(RuntimeEnvironment.getApplication(), ShayariListActivity.class)
                .putExtra("_id", 1).putExtra("aaratiID", 2);
        ActivityController<ShayariListActivity> controller = Robolectric.buildActivity(ShayariListActivity.class, bundled).setup();
        // Tapping the title closes the list.
        controller.get().binding.titleText.performClick();
        assertTrue(controller.get().isFinishing());
        // Drives the closed activity through to destroy, the step expected to cancel its pending
        // interstitial.
        controller.pause().stop().destroy();

        // Moves the clock 31 seconds, so any timer left pending would already have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(StandIn.requestedAdUnits.contains(controller.get().getString(R.string.main_admob_interstitial_id)));
    }

    @Test
    public void readingShowsTheStoryOrNull() {
        Intent story = new Intent(RuntimeEnvironment.getApplication(), ReadingActivity.class).putExtra("editshayari", "A story");
        assertEquals("A story", Robolectric.buildActivity(ReadingActivity.class, story).setup().get().getBinding().textView.getText().toString());
        // Without "editshayari" the text view shows the four characters "null", not an empty
        // string.
        assertEquals("null", Robolectric.buildActivity(ReadingActivity.class).setup().get().getBinding().textView.getText().toString());
    }
}
