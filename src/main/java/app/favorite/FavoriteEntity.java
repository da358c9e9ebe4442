/*
 * Value object for one favorite text row, holding an id, a favorite flag and two required strings,
 * with no setters. Equality and hashing use all four fields, so rows with the same content compare
 * equal. FavoriteDaoImpl builds these from cursor rows and reads the getters to bind insert
 * parameters.
 */
package app.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    private int id;
    private boolean isFavorite;
    private String shayari;
    private String emoji;

    public FavoriteEntity(int id, boolean isFavorite, String shayari, String emoji) {
        // Null text is rejected here with an exception, so the getters never return null.
        Intrinsics.checkNotNullParameter(shayari, "shayari");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.id = id;
        this.isFavorite = isFavorite;
        this.shayari = shayari;
        this.emoji = emoji;
    }

    public final String getEmoji() {
        return emoji;
    }

    public final int getId() {
        return id;
    }

    public final String getShayari() {
        return shayari;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity other = (FavoriteEntity) o;
        if (id != other.id) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(shayari, other.shayari)) {
            return false;
        }
        if (!Intrinsics.areEqual(emoji, other.emoji)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For example, id 1 and isFavorite true (Boolean hash
        // 1231) give 1*31+1231 = 1262, which is then multiplied by 31 before the shayari hash is
        // added.
        return ((id * 31 + Boolean.hashCode(isFavorite)) * 31 + shayari.hashCode()) * 31 + emoji.hashCode();
    }

    @Override
    public String toString() {
        return "FavorateEntity(id=" + id + ", isFavorite=" + isFavorite + ", shayari=" + shayari + ", emoji=" + emoji + ")";
    }

    // Defaults: id = 0, isFavorite = true
    public FavoriteEntity(int id, boolean isFavorite, String shayari, String emoji, int mask, DefaultConstructorMarker marker) {
        // Each mask bit overrides one argument: bit 1 forces id to 0 and bit 2 forces isFavorite
        // to true. So mask 3 with id 7 and false yields id 0 and true.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? true : isFavorite, shayari, emoji);
    }
}
