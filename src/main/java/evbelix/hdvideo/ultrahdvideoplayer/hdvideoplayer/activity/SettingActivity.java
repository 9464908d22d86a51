/*
 * Runs the settings screen: two on/off options and a resume-mode choice, each stored as a string
 * through PrefsHelper, plus a native ad and interstitials from two networks. onCreate calls
 * setupToolbar before loadPreferences, because loadPreferences uses the action bar, and
 * loadPreferences finds the views that bindClickListeners then wires. Each option has two click
 * targets, its checkbox and its row, and both run the same logic: flip the stored string and set
 * the box from it. Back returns RESULT_OK with a boolean extra named "a".
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui.LauncherActivity;

import unnamed.AdHelper;
import unnamed.AdMobInterstitial;
import unnamed.AdMobInterstitialListener;
import unnamed.AdRequest;
import unnamed.DialogAction;
import unnamed.MaterialDialog;
import unnamed.PrefsHelper;
import unnamed.ThemeHelper;

public class SettingActivity extends AppCompatActivity {
    /**
     * Rows and checkboxes are looked up in loadPreferences and have to be set before
     * bindClickListeners attaches listeners to them.
     */
    RelativeLayout lastPlayLayout;
    RelativeLayout folderLayout;
    RelativeLayout resumeLayout;
    CheckBox autoRotateCheck;
    CheckBox lastPlayCheck;
    private FirebaseAnalytics analytics;
    private InterstitialAd fbInterstitial;
    private AdMobInterstitial admobInterstitial;
    private Toolbar toolbar;
    public TextView titleView;
    /**
     * Sent back as extra "a" on back press; onCreate sets it to false.
     */
    boolean resultFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_setting);

        resultFlag = false;
        // Analytics is set before initAds because the ad load calls log events at once.
        analytics = FirebaseAnalytics.getInstance(this);
        initAds();
        // The native ad is loaded into the placeholder view from the inflated layout.
        AdHelper.loadNative(this, findViewById(R.id.ad_fb_native));
        setupToolbar(R.string.tital_settings, true);
        loadPreferences();
        bindClickListeners();
    }

    /**
     * Puts a string resource into the custom title view and hides the action bar's own title, so
     * only the custom one shows. With showBackButton true, up navigation is enabled. With false,
     * the home button is hidden and a navigation click finishes with RESULT_OK.
     */
    public void setupToolbar(int id, boolean showBackButton) {
        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.tv_tital);
        titleView.setText(getResources().getString(id));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (showBackButton) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        } else {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

        }
    }

    public void loadPreferences() {
        // Turns up navigation on again, even if setupToolbar was called with showBackButton false.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The flag exists from API 21, hence the version guard.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        lastPlayLayout = findViewById(R.id.last_play);
        folderLayout = findViewById(R.id.folder_layout);
        lastPlayCheck = findViewById(R.id.last_check);
        autoRotateCheck = findViewById(R.id.check_folders);
        resumeLayout = findViewById(R.id.resume_layout);

        // For last_played, "0" unchecks the box and any other value, such as "1", checks it.
        if (PrefsHelper.getPreferenceString(getApplicationContext(), "last_played").equals("0"))
            lastPlayCheck.setChecked(false);
        else
            lastPlayCheck.setChecked(true);

        // AUTO_ROTATED1 is inverted: "0" checks the box and any other value unchecks it. The click
        // handlers keep this same mapping.
        if (PrefsHelper.getPreferenceString(getApplicationContext(), "AUTO_ROTATED1").equals("0"))
            autoRotateCheck.setChecked(true);
        else
            autoRotateCheck.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: " + resultFlag);
        // The result is set before super.onBackPressed finishes the activity; a result set after
        // finishing would not reach the caller.
        Intent intent = new Intent();
        intent.putExtra("a", resultFlag);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public void bindClickListeners() {
        // The checkbox flips itself when clicked, but this handler then sets it from the stored
        // value, so box and preference stay in step. A stored "1" becomes "0" and unchecked; any
        // other value, even a missing or unexpected one, becomes "1" and checked.
        lastPlayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsHelper.getPreferenceString(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "last_played", "1");
                }
            }
        });

        // The row repeats the checkbox logic, so tapping anywhere on it flips the same preference.
        lastPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsHelper.getPreferenceString(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "last_played", "1");
                }
            }
        });

        // Inverted mapping: a stored "1" becomes "0" with the box checked, and anything else
        // becomes "1" with the box unchecked, matching loadPreferences.
        autoRotateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsHelper.getPreferenceString(getApplicationContext(), "AUTO_ROTATED1").equals("1")) {
                    autoRotateCheck.setChecked(true);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "AUTO_ROTATED1", "0");
                } else {
                    autoRotateCheck.setChecked(false);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "AUTO_ROTATED1", "1");
                }
            }
        });

        // The folder row mirrors the auto-rotate checkbox handler exactly.
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsHelper.getPreferenceString(getApplicationContext(), "AUTO_ROTATED1").equals("1")) {
                    autoRotateCheck.setChecked(true);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "AUTO_ROTATED1", "0");
                } else {
                    autoRotateCheck.setChecked(false);
                    PrefsHelper.putPreferenceString(getApplicationContext(), "AUTO_ROTATED1", "1");
                }
            }
        });

        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a single-choice dialog over the R.array.resume entries. The preselected
                // index is SHOW_RESUME1 parsed as an int, so that preference has to hold a number
                // or Integer.parseInt throws NumberFormatException.
                new MaterialDialog.Builder(SettingActivity.this)
                        .title("Resume")
                        .items(R.array.resume)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The positive button only closes the dialog and tries an ad,
                                // because the choice was already saved when the item was tapped.
                                dialog.dismiss();
                                showResumeAd();
                            }
                        })
                        .itemsCallbackSingleChoice(Integer.parseInt(PrefsHelper.getPreferenceString(getApplicationContext(), "SHOW_RESUME1")), new MaterialDialog.ItemSelectCallback() {
                            @Override
                            public boolean onSelect(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Saves the choice as soon as it is tapped, stored as the text of
                                // its index; the third item, for example, stores "2".
                                PrefsHelper.putPreferenceString(getApplicationContext(), "SHOW_RESUME1", String.valueOf(which));
                                return true; // allow selection
                            }
                        })
                        .show();
            }
        });
    }

    private void initAds() {
        // handle ads
        createFbInterstitial();
        // Creation precedes loading because the load methods skip a null ad object.
        loadFbInterstitial();
        setupAdMob(this);
        loadAdMobInterstitial();
    }

    /**
     * Prefers AdMob when isAdmobEnable is 1, otherwise Facebook. If the chosen network has nothing
     * loaded, no ad appears and the other network is not tried.
     */
    private void showResumeAd() {
        if (LauncherActivity.adConfig.getIsAdmobEnable() == 1)
            showAdMobInterstitial();
        else
            showFbInterstitial();
    }

    /**
     * A new Facebook interstitial is built only when none exists or the current one has no ad
     * loaded. Its listener logs loads and starts the next load when the ad is dismissed.
     */
    private void createFbInterstitial() {
        if (fbInterstitial == null || !fbInterstitial.isAdLoaded()) {
            fbInterstitial = new InterstitialAd(this, LauncherActivity.adConfig.getFbInter());
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Bundle bundle = new Bundle();
                    bundle.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
                    analytics.logEvent("FbInterLoaded", bundle);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadFbInterstitial();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
    }

    /**
     * A request goes out only when no ad is loaded, with a loading event logged first.
     */
    private void loadFbInterstitial() {
        if (fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
            analytics.logEvent("FBInterLoading", bundle);
            fbInterstitial.loadAd();
        }
    }

    /**
     * Shows the ad only when one is loaded; otherwise the call does nothing.
     */
    private void showFbInterstitial() {
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
            analytics.logEvent("FBInterShow", bundle);
            fbInterstitial.show();
        }
    }

    /**
     * The AdMob listener logs loads and requests a new ad once a shown one closes.
     */
    private void setupAdMob(Context context) {
        admobInterstitial = new AdMobInterstitial(context);
        admobInterstitial.setAdUnitId(LauncherActivity.adConfig.getAdMobInter());
        admobInterstitial.setAdListener(new AdMobInterstitialListener() {
            @Override
            public void onAdLoaded() {
                Bundle bundle = new Bundle();
                bundle.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", bundle);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                loadAdMobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    /**
     * Uses the same guard as the Facebook load, with a default AdRequest.
     */
    private void loadAdMobInterstitial() {
        if (admobInterstitial != null && !admobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", bundle);
            AdRequest adRequest = new AdRequest.AdRequestBuilder()
                    .build();
            admobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Shows only a loaded AdMob ad, logging the show first.
     */
    private void showAdMobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
            analytics.logEvent("AdMobInterShow", bundle);
            admobInterstitial.show();
        }
    }
}
