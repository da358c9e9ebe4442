package com.facebook.ads;

/** Stand-in for the Audience Network banner view; nothing creates one here. */
public class AdView {
    /**
     * Does nothing here; Audience Network frees the banner.
     */
    public void destroy() {
    }
}
