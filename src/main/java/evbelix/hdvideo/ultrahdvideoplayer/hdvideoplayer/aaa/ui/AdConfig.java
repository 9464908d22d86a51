package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui;

import android.content.res.Resources;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

/**
 * The ad settings that every activity reads through LauncherActivity.adConfig: which interstitial
 * network to use, their ad unit ids and the "more apps" link.
 */
public class AdConfig {
    private final String moreapps;
    private final int isfbEnable;
    private final int isAdmobEnable;
    private final String fbInter;
    private final String adMobInter;

    public AdConfig(Resources resources) {
        moreapps = resources.getString(R.string.more_apps);
        isfbEnable = resources.getInteger(R.integer.is_fb_enable);
        isAdmobEnable = resources.getInteger(R.integer.is_admob_enable);
        fbInter = resources.getString(R.string.fb_inter);
        adMobInter = resources.getString(R.string.admob_inter);
    }

    public String getMoreapps() {
        return moreapps;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getAdMobInter() {
        return adMobInter;
    }
}
