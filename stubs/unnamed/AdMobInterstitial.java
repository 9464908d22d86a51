package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdMob interstitial: a network with no fill. A load reports
 * {@link AdRequest#ERROR_CODE_NO_FILL} to the listener, so no ad is ever loaded or shown.
 */
public class AdMobInterstitial {
    private String adUnitId;
    private AdMobInterstitialListener listener;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdMobInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdMobInterstitial", "no fill for " + adUnitId);
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show() {
    }
}
