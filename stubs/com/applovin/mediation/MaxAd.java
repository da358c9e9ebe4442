package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's ad (not served here). */
public interface MaxAd {
}
