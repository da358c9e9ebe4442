/*
 * Value object for one saved video link row, with an id and a favorite flag. The DAO maps
 * videoFavoriteTable rows into it and binds its getters into inserts. All three fields take part
 * in equality and hashing.
 */
package app.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFavoriteEntity {
    private int id;
    private boolean isFavorite;
    private String videoLink;

    public VideoFavoriteEntity(int id, boolean isFavorite, String videoLink) {
        // A null link throws, and the message names the column video_link rather than the field.
        Intrinsics.checkNotNullParameter(videoLink, "video_link");
        this.id = id;
        this.isFavorite = isFavorite;
        this.videoLink = videoLink;
    }

    public final int getId() {
        return id;
    }

    public final String getVideoLink() {
        return videoLink;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoFavoriteEntity)) {
            return false;
        }
        VideoFavoriteEntity other = (VideoFavoriteEntity) o;
        if (id != other.id) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(videoLink, other.videoLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based folding as FavoriteEntity; id 2 with false (Boolean hash 1237)
        // gives 2*31+1237 = 1299 before the link hash is added.
        return (id * 31 + Boolean.hashCode(isFavorite)) * 31 + videoLink.hashCode();
    }

    @Override
    public String toString() {
        return "VideoFavorateEntity(id=" + id + ", isFavorite=" + isFavorite + ", video_link=" + videoLink + ")";
    }

    // Defaults: id = 0, isFavorite = true
    public VideoFavoriteEntity(int id, boolean isFavorite, String videoLink, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces id with 0 and bit 2 replaces the flag with true. So mask 1 with id 5
        // and false gives id 0 and keeps false.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? true : isFavorite, videoLink);
    }
}
