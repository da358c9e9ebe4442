/*
 * Creates the two favorite tables on first open under schema version 1 and has Room's invalidation
 * tracker watch them. It can empty both tables together, and it builds one FavoriteDaoImpl on
 * first use.
 */
package com.obritec.newlovestatusinhindiapp.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.favorite.FavoriteDao;
import app.favorite.FavoriteDaoImpl;

import java.util.HashMap;

/**
 * The Room implementation of FavoriteDatabase, written by hand in the form Room generates: it
 * creates both tables and hands out the project's FavoriteDaoImpl.
 */
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
    /**
     * Volatile, so a DAO published inside the lock is seen complete by threads that read it
     * without locking.
     */
    private volatile FavoriteDao favoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing an id after its row is deleted; the
                // boolean isFavorite is stored in an INTEGER column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFavorite` INTEGER NOT NULL, `shayari` TEXT NOT NULL, `emoji` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `videoFavoriteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isFavorite` INTEGER NOT NULL, `video_link` TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The file name comes from the builder's config, which FavoriteDatabase sets to
        // "favorite_database".
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "favoriteTable", "videoFavoriteTable");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful and rolls back, so both tables stay as they were.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `favoriteTable`");
            db.execSQL("DELETE FROM `videoFavoriteTable`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            synchronized (this) {
                // The second check under the lock keeps two threads that both saw null from
                // creating two DAOs.
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
            }
        }
        return favoriteDao;
    }
}
