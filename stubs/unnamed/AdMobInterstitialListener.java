package unnamed;

/**
 * Stand-in for the AdMob interstitial listener (an abstract class, as the app calls
 * super.onAdFailedToLoad). With the stand-in network only {@link #onAdFailedToLoad} is called.
 */
public abstract class AdMobInterstitialListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
