/*
 * Room data access for two tables, favoriteTable and videoFavoriteTable, all built on the one
 * RoomDatabase given to the constructor. The constructor prepares the insert adapters and reusable
 * delete statements once. The suspend-style methods hand a Callable to CoroutinesRoom.execute,
 * which runs it and resumes the given continuation with the result. Writes open an explicit
 * transaction and release any borrowed statement in finally blocks, so a failure rolls back and
 * frees the statement. Reads map each cursor row to an entity by column name, and getAll is the
 * one blocking read.
 */
package app.favorite;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * Shared by every adapter, statement and callable below; all reads and writes go through it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter favoriteInsertionAdapter;
    private final EntityInsertionAdapter videoFavoriteInsertionAdapter;
    private final SharedSQLiteStatement deleteFavoriteStatement;
    private final SharedSQLiteStatement deleteVideoFavoriteStatement;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.favoriteInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif sends an id of 0 as NULL rather than as key 0, while a nonzero id
                // replaces any row with the same key through OR REPLACE.
                return "INSERT OR REPLACE INTO `favoriteTable` (`id`,`isFavorite`,`shayari`,`emoji`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (FavoriteEntity) obj);
            }

            // Binds in column order id, isFavorite, shayari, emoji; isFavorite is stored as 1 or
            // 0, and the two strings are non-null because the entity constructor rejects null.
            protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, ((entity.isFavorite() ? 1 : 0)));
                statement.bindString(3, entity.getShayari());
                statement.bindString(4, entity.getEmoji());
            }
        };
        this.videoFavoriteInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Same id handling as the favorite insert; isFavorite is stored as 1 or 0 and the
                // link goes to video_link.
                return "INSERT OR REPLACE INTO `videoFavoriteTable` (`id`,`isFavorite`,`video_link`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (VideoFavoriteEntity) obj);
            }

            protected void bind(SupportSQLiteStatement statement, VideoFavoriteEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, ((entity.isFavorite() ? 1 : 0)));
                statement.bindString(3, entity.getVideoLink());
            }
        };
        // Compiled once and borrowed with acquire; each caller must release the same statement
        // afterward so later calls can reuse it.
        this.deleteFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from favoriteTable where id =?";
            }
        };
        this.deleteVideoFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from videoFavoriteTable where id =?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to an int, a boolean stored as 0 or
     * 1, or a string.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteFavorite(final int id, Continuation<? super Unit> continuation) {
        // Passing true runs the work under Room's transaction dispatcher; the returned Object
        // follows the suspend-function convention for the given continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FavoriteDaoImpl.this.deleteFavoriteStatement.acquire();
                // The id is bound before the transaction starts; deleting an id with no row
                // changes nothing and raises no error, and the affected-row count is discarded.
                statement.bindLong(1, id);
                try {
                    FavoriteDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marked successful only after the delete returns; if it throws,
                        // endTransaction in the finally rolls the change back.
                        FavoriteDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FavoriteDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // Released even when the transaction throws, so the shared statement is never
                    // left held.
                    FavoriteDaoImpl.this.deleteFavoriteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteVideoFavorite(final int id, Continuation<? super Unit> continuation) {
        // Same acquire, bind, transact and release order as deleteFavorite, but against
        // videoFavoriteTable.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FavoriteDaoImpl.this.deleteVideoFavoriteStatement.acquire();
                statement.bindLong(1, id);
                try {
                    FavoriteDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FavoriteDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FavoriteDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FavoriteDaoImpl.this.deleteVideoFavoriteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getFavorites(Continuation<? super List<FavoriteEntity>> continuation) {
        // Acquired before dispatch and released in the callable's finally, so the query goes back
        // to Room's pool only after its cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from favoriteTable", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FavoriteEntity>>() {
            @Override
            public List<FavoriteEntity> call() {
                Cursor query = DBUtil.query(FavoriteDaoImpl.this.database, acquire, false, (CancellationSignal) null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws instead of reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
                    int shayariIndex = CursorUtil.getColumnIndexOrThrow(query, "shayari");
                    int emojiIndex = CursorUtil.getColumnIndexOrThrow(query, "emoji");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A nonzero isFavorite becomes true; a NULL shayari or emoji makes the
                        // FavoriteEntity constructor throw, which aborts the whole read.
                        arrayList.add(new FavoriteEntity(query.getInt(idIndex), query.getInt(isFavoriteIndex) != 0, query.getString(shayariIndex), query.getString(emojiIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertFavorite(final FavoriteEntity favoriteEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // The insert runs in its own transaction; because the adapter's SQL uses OR
                // REPLACE, an entity whose id already exists overwrites that row.
                FavoriteDaoImpl.this.database.beginTransaction();
                try {
                    FavoriteDaoImpl.this.favoriteInsertionAdapter.insert(favoriteEntity);
                    FavoriteDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from videoFavoriteTable", 0);
        // Throws if called from inside a suspending transaction, because this read blocks the
        // calling thread instead of going through CoroutinesRoom.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, (CancellationSignal) null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavorite");
            int videoLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "video_link");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Rows map as in getFavorites; a NULL video_link makes the constructor throw.
                arrayList.add(new VideoFavoriteEntity(query.getInt(idIndex), query.getInt(isFavoriteIndex) != 0, query.getString(videoLinkIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws, closing the cursor before releasing the query, the same
            // order getFavorites uses.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object insertVideoFavorite(final VideoFavoriteEntity videoFavoriteEntity, Continuation<? super Unit> continuation) {
        // Mirrors insertFavorite, using the video insertion adapter and videoFavoriteTable.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                FavoriteDaoImpl.this.database.beginTransaction();
                try {
                    FavoriteDaoImpl.this.videoFavoriteInsertionAdapter.insert(videoFavoriteEntity);
                    FavoriteDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
