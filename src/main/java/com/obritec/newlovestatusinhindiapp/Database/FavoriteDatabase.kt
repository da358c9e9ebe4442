/*
 * Keeps one Room database per process, built on the first getDatabase call and returned unchanged
 * after that.
 */
package com.obritec.newlovestatusinhindiapp.Database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.favorite.FavoriteDao

/**
 * The saved stories (favoriteTable) and saved videos (videoFavoriteTable). One instance serves the
 * whole process; Room finds its FavoriteDatabase_Impl by name.
 */
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

    companion object {
        @Volatile
        private var instance: FavoriteDatabase? = null

        fun getDatabase(context: Context): FavoriteDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FavoriteDatabase::class.java,
                    "favorite_database"
                ).build().also { instance = it }
            }
    }
}
