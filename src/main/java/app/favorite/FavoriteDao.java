package app.favorite;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method taking a Continuation completes asynchronously. getVideoFavorites alone blocks and
 * returns its list directly.
 */
public interface FavoriteDao {

    Object insertFavorite(FavoriteEntity favoriteEntity, Continuation<? super Unit> continuation);

    Object getFavorites(Continuation<? super List<FavoriteEntity>> continuation);

    /**
     * Deletes by id. An id with no row changes nothing.
     */
    Object deleteFavorite(int id, Continuation<? super Unit> continuation);

    Object insertVideoFavorite(VideoFavoriteEntity videoFavoriteEntity, Continuation<? super Unit> continuation);

    List<VideoFavoriteEntity> getVideoFavorites();

    Object deleteVideoFavorite(int id, Continuation<? super Unit> continuation);
}
