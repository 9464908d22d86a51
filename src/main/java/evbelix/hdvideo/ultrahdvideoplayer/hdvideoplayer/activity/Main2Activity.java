/*
 * Runs the app's main screen: a navigation drawer swaps Home, Directory and Theme fragments into
 * one frame, offers share and more-apps actions, and shows interstitial ads from two networks
 * around navigation. onCreate applies the theme, prepares both ad networks, copies the bundled
 * ffmpeg binary and marks it executable, then wires the drawer. The static selectedItem and
 * fragmentTag hold the current section. The drawer listener and onBackPressed set them and then
 * call showCurrentFragment, which syncs the checked item and title and posts a fragment replace
 * keyed by fragmentTag. Ad settings are read from LauncherActivity.adConfig, so it has to be
 * non-null before this activity starts.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui.LauncherActivity;

import unnamed.AdMobInterstitial;
import unnamed.AdMobInterstitialListener;
import unnamed.AdRequest;
import unnamed.BaseFragment;
import unnamed.DirectoryFragment;
import unnamed.HomeFragment;
import unnamed.StreamFileWriter;
import unnamed.ThemeFragment;
import unnamed.ThemeHelper;

public class Main2Activity extends AppCompatActivity {
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private View headerView;
    private TextView headerName;
    private ImageView headerBackground;
    /**
     * Static, so the section survives activity recreation. It indexes both the drawer menu and
     * sectionTitles, so both have to list sections in the same order.
     */
    public static int selectedItem = 0;
    /**
     * Tag used to look up an existing fragment and to tag a new one; it pairs with selectedItem,
     * for example 1 with "directory".
     */
    public static String fragmentTag = "home";
    private String[] sectionTitles;
    private Handler handler;
    private boolean backPressEnabled = true;
    /**
     * Kept so onBackPressed can move the directory listing up one level; it is set when
     * createFragment builds a Directory fragment or when onCreate finds a restored one.
     */
    private DirectoryFragment directoryFragment;
    private FirebaseAnalytics analytics;
    private InterstitialAd fbInterstitial;
    private AdMobInterstitial admobInterstitial;
    /**
     * The asset name doubles as the output file name inside the app's data directory.
     */
    String[] ffmpegNames = {"ffmpeg"};

    /**
     * Copies the ffmpeg asset only when no file exists at the target path yet, then runs chmod 755
     * on that path whether or not it was copied. IO errors in either step are printed and the
     * method still returns normally, so callers get no signal about the result.
     */
    public void installFfmpeg() {
        File file = new File("/data/data/evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer/ffmpeg");
        if (!file.exists()) {
            Log.e("in ifalready lb", "");
            try {
                InputStream input = getAssets().open(ffmpegNames[0]);

                StreamFileWriter streamFileWriter = new StreamFileWriter(input, "/data/data/evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer/" + ffmpegNames[0]);
                streamFileWriter.writeToFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // waitFor blocks the calling thread, here the UI thread, until chmod exits. The
            // process is destroyed afterwards even when the wait was interrupted.
            ProcessBuilder processBuilder = new ProcessBuilder("/system/bin/chmod", "755", "/data/data/evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer/ffmpeg");
            Process process = processBuilder.start();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // The theme is applied before setContentView so the inflated views pick it up.
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_main2);
        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Analytics is assigned before initAds because the load methods log an event as soon as
        // they request an ad.
        analytics = FirebaseAnalytics.getInstance(this);
        initAds();
        handler = new Handler();
        installFfmpeg();

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        headerView = navigationView.getHeaderView(0);
        headerName = headerView.findViewById(R.id.name);
        headerBackground = headerView.findViewById(R.id.img_header_bg);

        // updateTitle indexes this array with selectedItem, for example index 2 gives the Theme
        // title.
        sectionTitles = getResources().getStringArray(R.array.nav_item_activity_titles);
        applyThemeHeader();
        setupNavigation();
        // On a fresh start the statics are reset to home. After recreation the fragment manager
        // restores the fragment and the statics keep the section; a restored Directory is kept
        // in directoryFragment for onBackPressed.
        if (instance == null) {
            selectedItem = 0;
            fragmentTag = "home";
            showCurrentFragment();
        } else {
            directoryFragment = (DirectoryFragment) getSupportFragmentManager().findFragmentByTag("directory");
        }
        // On this second call the copy is skipped when the first call produced the file, so only
        // chmod runs again.
        installFfmpeg();
    }

    /**
     * Chooses the header image from the stored AppliedTheme index: 0 to 5 map to theme_0 to
     * theme_5, and any other value, such as 7, falls back to theme_0.
     */
    private void applyThemeHeader() {
        headerName.setText(getString(R.string.app_name));
        switch (ThemeHelper.getPreferenceInt(this, "AppliedTheme")) {
            case 0:
                headerBackground.setImageResource(R.drawable.theme_0);
                break;
            case 1:
                headerBackground.setImageResource(R.drawable.theme_1);
                break;
            case 2:
                headerBackground.setImageResource(R.drawable.theme_2);
                break;
            case 3:
                headerBackground.setImageResource(R.drawable.theme_3);
                break;
            case 4:
                headerBackground.setImageResource(R.drawable.theme_4);
                break;
            case 5:
                headerBackground.setImageResource(R.drawable.theme_5);
                break;
            default:
                headerBackground.setImageResource(R.drawable.theme_0);
                break;
        }
    }

    /**
     * Checks the menu item and sets the title. It replaces the shown fragment only if none with
     * fragmentTag is present yet; otherwise it just closes the drawer.
     */
    private void showCurrentFragment() {
        checkNavItem();
        updateTitle();
        // A fragment with this tag already in the manager means the section is on screen, so no
        // new fragment is built.
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {
            drawerLayout.closeDrawers();
            return;
        }
        // The replace is posted to the handler, so it runs after this method returns and the
        // drawer has begun closing. fragmentTag is read when the runnable runs, not when it is
        // posted.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                BaseFragment fragment = createFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame, fragment, fragmentTag);
                fragmentTransaction.commit();
            }
        };
        //Add the Runnable to the Handler.
        handler.post(run);
        //Close the Drawer
        drawerLayout.closeDrawers();
        // Forces onCreateOptionsMenu to run again for the new section.
        invalidateOptionsMenu();


    }

    /**
     * Builds a new fragment for selectedItem: 0 Home, 1 Directory (also kept in
     * directoryFragment), 2 Theme. Indexes 3 and 4 leave the result null, and any other index
     * gives Home.
     */
    private BaseFragment createFragment() {
        BaseFragment fragment = null;
        switch (selectedItem) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                directoryFragment = new DirectoryFragment();
                fragment = directoryFragment;
                break;
            case 2:
                fragment = new ThemeFragment();
                break;
            case 3:
            case 4:
                break;
            default:
                fragment = new HomeFragment();
        }
        return fragment;
    }

    private void updateTitle() {
        getSupportActionBar().setTitle(sectionTitles[selectedItem]);
    }

    /**
     * Relies on the menu position matching selectedItem.
     */
    private void checkNavItem() {
        navigationView.getMenu().getItem(selectedItem).setChecked(true);
    }

    private void setupNavigation() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Home, Directory and Theme set both statics before showing an ad: Home prefers
                // AdMob and the other two prefer Facebook. Share and More leave the statics
                // unchanged, so the later showCurrentFragment finds the current fragment by its
                // tag and only closes the drawer.
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        selectedItem = 0;
                        fragmentTag = "home";
                        showHomeAd();
                        break;
                    case R.id.nav_directory:
                        selectedItem = 1;
                        fragmentTag = "directory";
                        showSectionAd();
                        break;
                    case R.id.nav_theme:
                        selectedItem = 2;
                        fragmentTag = "theme";
                        showSectionAd();
                        break;
                    case R.id.nav_share:
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("image/*");
                        // The banner is written to the external cache as image.png at PNG quality
                        // 100, replacing any earlier copy. Any failure is rethrown unchecked.
                        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);
                        File file = new File(getExternalCacheDir() + "/image.png");
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        Uri photoURI;
                        // From API 23 the file is exposed through FileProvider with the authority
                        // "<package>.provider", which the manifest has to declare. Older versions
                        // use a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
                        } else {
                            photoURI = Uri.fromFile(file);
                        }
                        // The text extra is a store link built from this app's package name.
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                        startActivity(Intent.createChooser(intent, "share Video!"));
                        break;
                    case R.id.nav_more:
                        try {
                            // The target address comes from the remote ad config. If no installed
                            // app can open it, the user sees a toast.
                            Uri uri = Uri.parse(LauncherActivity.adConfig.getMoreapps());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Main2Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // An unknown id resets the index to Home but leaves fragmentTag unchanged.
                    default:
                        selectedItem = 0;
                }
                // Whatever this toggle does, the setChecked(true) below leaves the tapped item
                // checked. checkNavItem then checks the item at selectedItem.
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                item.setChecked(true);
                showCurrentFragment();
                return true;
            }
        });

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // syncState matches the toolbar's drawer icon to whether the drawer is open right now.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority and only closes. Otherwise the current section decides
        // what back does.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (!backPressEnabled) {
            super.onBackPressed();
        } else {
            switch (selectedItem) {
                case 0:
                    super.onBackPressed();
                    break;
                case 1:
                    // In Directory, back walks up the folder tree. With currentFile at
                    // /storage/emulated/0/Movies it opens /storage/emulated/0. Once currentFile is
                    // null or has no parent (the root), it returns to Home.
                    if (DirectoryFragment.currentFile == null || DirectoryFragment.currentFile.getParent() == null) {
                        selectedItem = 0;
                        fragmentTag = "home";
                        showCurrentFragment();
                    } else {
                        // Uses directoryFragment, which createFragment or the restore path in
                        // onCreate has to have set.
                        directoryFragment.navigateTo(DirectoryFragment.currentFile.getParentFile());
                    }
                    break;

                // Theme and any other section return to Home instead of leaving the activity.
                default:
                    selectedItem = 0;
                    fragmentTag = "home";
                    showCurrentFragment();
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens SettingActivity and then tries to show an ad with Home's network
        // preference.
        if (id == R.id.settings) {
            startActivity(new Intent(Main2Activity.this, SettingActivity.class));
            showHomeAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //Ads

    private void initAds() {
        // handle ads
        createFbInterstitial();
        // Creation comes before loading because the load methods skip a null ad object. Both
        // networks are prepared so either one can serve whichever placement fires.
        loadFbInterstitial();
        setupAdMob(this);
        loadAdMobInterstitial();
    }

    /**
     * Uses Facebook when isfbEnable is 1, otherwise AdMob. If the chosen network has nothing
     * loaded, no ad is shown and the other network is not tried.
     */
    public void showSectionAd() {
        if (LauncherActivity.adConfig.getIsfbEnable() == 1)
            showFbInterstitial();
        else
            showAdMobInterstitial();
    }

    /**
     * The reverse preference: AdMob when isAdmobEnable is 1, otherwise Facebook, with the same
     * lack of fallback.
     */
    public void showHomeAd() {
        if (LauncherActivity.adConfig.getIsAdmobEnable() == 1)
            showAdMobInterstitial();
        else
            showFbInterstitial();
    }

    /**
     * A new Facebook interstitial is built only when none exists or the current one has no ad
     * loaded, so an ad that is ready is kept. Its listener logs each load and starts the next load
     * when the user dismisses the ad.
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
                    // Concatenating with "" turns the id into text; a null id becomes "null".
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
     * Skips the request when an ad is already loaded, so a ready ad is not replaced. A loading
     * event is logged before each request.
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
     * The AdMob listener logs loads and requests a fresh ad when a shown one is closed, so the
     * next placement can have one ready.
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
     * Same guard as the Facebook load: a request goes out only when nothing is loaded, using a
     * default AdRequest.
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
     * Shows only a loaded AdMob ad and logs the show first; otherwise the call does nothing.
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
