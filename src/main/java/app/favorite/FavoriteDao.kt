/*
 * Declares the queries on the saved-stories and saved-videos tables. FavoriteDatabase_Impl hands
 * out FavoriteDaoImpl for it, and an insert that reuses an existing id replaces that row.
 */
package app.favorite

/**
 * Each suspending method completes asynchronously. getAll alone blocks and returns its list
 * directly.
 */
interface FavoriteDao {

    suspend fun insertFavorite(favoriteEntity: FavoriteEntity)

    suspend fun getFavorites(): List<FavoriteEntity>

    /**
     * Deletes by id. An id with no row changes nothing.
     */
    suspend fun deleteFavorite(id: Int)

    suspend fun insertVideoFavorite(videoFavoriteEntity: VideoFavoriteEntity)

    fun getAll(): List<VideoFavoriteEntity>

    suspend fun deleteVideoFavorite(id: Int)
}
