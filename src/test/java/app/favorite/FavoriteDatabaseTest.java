/*
 * Checks FavoriteDao against the process-wide FavoriteDatabase, with suspending calls made through
 * await and the blocking getAll through background, as the app reaches them. It pins that rows
 * read back in insertion order and that a read-back id deletes its row. It also pins that id 0
 * gets a fresh id while an existing id replaces its row in place.
 */
package app.favorite;

import static app.TestSupport.await;
import static app.TestSupport.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase;

import app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDatabaseTest {
    private FavoriteDao dao;

    @Before
    public void openAsTheCallersDo() {
        // The database is shared across the process, so both tables are emptied first to keep rows
        // from earlier tests out of the counts.
        TestSupport.clearStore();
        dao = FavoriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao();
    }

    @Test
    public void savesReadsAndDeletesStoriesAndVideos() {
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "first story", "*"), c));
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "second story", "#"), c));
        await(c -> dao.insertVideoFavorite(new VideoFavoriteEntity(0, true, "x7tgad0"), c));

        List<FavoriteEntity> stories = await(c -> dao.getFavorites(c));
        assertEquals(2, stories.size());
        assertEquals("first story", stories.get(0).getShayari());
        assertEquals("#", stories.get(1).getEmoji());
        // getAll blocks, so it runs on a worker thread, like the app's other database work.
        List<VideoFavoriteEntity> videos = background(dao::getAll);
        assertEquals("x7tgad0", videos.get(0).getVideoLink());

        await(c -> dao.deleteFavorite(stories.get(0).getId(), c));
        await(c -> dao.deleteVideoFavorite(videos.get(0).getId(), c));
        List<FavoriteEntity> left = await(c -> dao.getFavorites(c));
        assertEquals(1, left.size());
        assertEquals("second story", left.get(0).getShayari());
        assertEquals(0, background(dao::getAll).size());
    }

    @Test
    public void idZeroGetsANewIdAndAnExistingIdReplacesItsRow() {
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "a", "*"), c));
        await(c -> dao.insertFavorite(new FavoriteEntity(0, true, "b", "*"), c));
        List<FavoriteEntity> two = await(c -> dao.getFavorites(c));
        assertNotEquals(0, two.get(0).getId());
        assertNotEquals(two.get(0).getId(), two.get(1).getId());

        int id = two.get(0).getId();
        // The same id comes back with new values: the count stays 2 and row 0 now equals the new
        // entity, so the insert replaced the row rather than adding one.
        await(c -> dao.insertFavorite(new FavoriteEntity(id, false, "a again", "!"), c));
        List<FavoriteEntity> after = await(c -> dao.getFavorites(c));
        assertEquals(2, after.size());
        assertEquals(new FavoriteEntity(id, false, "a again", "!"), after.get(0));
    }
}
