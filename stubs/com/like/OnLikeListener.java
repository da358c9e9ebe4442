package com.like;

/** Stand-in for the like button's listener (the library is not served here). */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
