package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the like button library (not served here): a small working button. A tap toggles
 * the liked state and tells the listener; setLiked changes the state without telling it.
 */
public class LikeButton extends TextView {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        showState();
        setOnClickListener(view -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    private void showState() {
        // Text hearts with no animation here, unlike the library's animated icon button.
        setText(liked ? "♥" : "♡");
        setTextColor(liked ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
        setTextSize(24);
    }
}
