package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's entry point: the IMA SDK is not part of this build. */
public final class ImaSdkFactory {
    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        // Always throws here; IMA returns its factory.
        throw new NoClassDefFoundError("The IMA SDK is not part of this build");
    }
}
