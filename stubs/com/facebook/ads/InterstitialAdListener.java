package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's interstitial listener. With the stand-in
 * network only {@link #onError} is ever called.
 */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onLoggingImpression(Ad ad);
}
