/*
 * Shows the videos of one folder as a vertical list and lets the user play, inspect, share, delete
 * and sort them. The folder's list arrives in the launch intent and becomes the shared state in
 * files. The adapter is built over it, sortList reorders it in place and deletion removes entries
 * from it. refreshList then writes it back to SharedFolderData.folders at index groupPos, or
 * removes that folder and closes the screen once it is empty. A row's popup goes through
 * showPopupMenu, which records the row, and onMenuItemClick acts on that record. Facebook and
 * AdMob interstitials are preloaded in onCreate, one is shown after a sort choice, and each is
 * reloaded when closed, with analytics events logged at each step.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.AppController;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui.LauncherActivity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.views.ClearableAutoCompleteTextView;

import unnamed.AdMobInterstitial;
import unnamed.AdMobInterstitialListener;
import unnamed.AdRequest;
import unnamed.MaterialDialog;
import unnamed.MediaLoader;
import unnamed.PrefsHelper;
import unnamed.SharedFolderData;
import unnamed.ThemeHelper;
import unnamed.VideoComparators;
import unnamed.VideoItem;
import unnamed.VideoListAdapter;

public class VideoListActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Static, so it holds the adapter of the most recently created instance of this screen;
     * initViews replaces it on every onCreate.
     */
    public static VideoListAdapter videoAdapter;
    public static int viewMode = 1;
    Context appContext;
    String bucketId = "";
    /**
     * Backing list for the adapter, replaced by the "FilesList" extra; sortList reorders it in
     * place and the delete action shrinks it.
     */
    ArrayList<VideoItem> files = new ArrayList<>();
    /**
     * Index of this folder in SharedFolderData.folders, kept as text from the intent and parsed
     * wherever it is used, so it must hold a decimal integer.
     */
    String groupPos = "0";
    Boolean hasData = false;
    private RecyclerView recyclerView;
    private boolean loading = false;
    boolean searching = false;
    private LinearLayout noMediaLayout;
    private ProgressBar loader;
    private Bundle playExtras;
    /**
     * Recorded by showPopupMenu or playVideo and read back when the popup's Play item is chosen.
     */
    private int position, groupIndex;
    private Toolbar toolbar;
    public TextView title;
    public ClearableAutoCompleteTextView searchBox;
    public ImageView searchIcon;
    private String albumName;
    /**
     * Set by showPopupMenu; the details, share and delete actions all work on this item and index.
     */
    private VideoItem selectedItem;
    private int selectedPosition;
    MediaLoader mediaLoader;
    /**
     * Filled by showVideoInfo for its dialog and reset at the start of each call.
     */
    String duration;
    int width;
    int height;
    private FirebaseAnalytics analytics;
    private AdMobInterstitial adMobInterstitial;
    private InterstitialAd fbInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_video_list);

        analytics = FirebaseAnalytics.getInstance(this);
        initAds();
        appContext = getApplicationContext();
        // setupToolbar must run before initViews, because initViews writes the album name into
        // title; refreshList runs last because it needs the adapter and the received list.
        setupToolbar(true);
        initViews();
        refreshList();


    }

    private void initViews() {

        loader = findViewById(R.id.images_loader);
        noMediaLayout = findViewById(R.id.noMediaLayout);
        recyclerView = findViewById(R.id.Image_recyclerview2);
        // Hidden while the list is read from the extras and shown again once the adapter is
        // attached.
        recyclerView.setVisibility(View.GONE);
        mediaLoader = new MediaLoader(getApplicationContext());
        hasData = mediaLoader.hasVideos();


        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {

                // Extras read: "FilesList" (the videos), "albumname", "group_pos" and "bucket_id";
                // an exception anywhere in this block is swallowed, leaving the fields not yet
                // assigned at their defaults, such as groupPos "0".
                files = (ArrayList<VideoItem>) bundle.getSerializable("FilesList");
                albumName = bundle.getString("albumname");
                title.setText(albumName);
                groupPos = bundle.getString("group_pos");
                bucketId = bundle.getString("bucket_id");


            }
        } catch (Exception ignored) {
        }
        Log.e("TAG", "lin_video_cutter: " + files.size() + " ?? " + groupPos);


        recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        // Integer.valueOf runs outside the try block, so a group_pos extra that is absent
        // (getString gives null) or not numeric throws here.
        videoAdapter = new VideoListAdapter(this, appContext, files, Integer.valueOf(groupPos));
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setVisibility(View.VISIBLE);


        int t = new Random().nextInt(3);
        Log.e("TAG", "run: " + t);
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    public void setupToolbar(boolean isRoot) {
        toolbar = findViewById(R.id.toolbar);

        title = toolbar.findViewById(R.id.tv_tital);
        setSupportActionBar(toolbar);
        toolbar.setOverflowIcon(ContextCompat.getDrawable(VideoListActivity.this, R.drawable.ic_overflow));

        searchIcon = toolbar.findViewById(R.id.search_icon);
        searchBox = toolbar.findViewById(R.id.search_box);
        searchIcon.setVisibility(View.GONE);
        searchBox.setVisibility(View.GONE);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // onCreate passes true, which shows the up arrow; onOptionsItemSelected routes that arrow
        // to onBackPressed.
        if (isRoot) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        } else {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // inflate appends to the menu, so clearing first stops a rebuilt menu from listing every
        // item twice.
        menu.clear();

        getMenuInflater().inflate(R.menu.menu_filie_list_settings, menu);

        menu.setGroupVisible(R.id.my_move, true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();

        } else if (i == R.id.sort_by) {


            // The dialog preselects the stored sort index; choosing one stores it, sorts files in
            // place, reattaches the adapter and redraws, then tries to show an interstitial.
            new MaterialDialog.Builder(this)
                    .title("Sort by")
                    .items(R.array.sort_by)
                    .itemsCallbackSingleChoice(
                            PrefsHelper.getPreferenceInt(appContext, "selected_index"),
                            new MaterialDialog.ItemSelectCallback() {
                                @Override
                                public boolean onSelect(MaterialDialog dialog, View view, int which, CharSequence text) {

                                    PrefsHelper.putPreferenceInt(appContext, "selected_index", which);
                                    sortList(files);
                                    recyclerView.setAdapter(videoAdapter);
                                    videoAdapter.notifyDataSetChanged();
                                    showInterstitial();
                                    return true;
                                }
                            }).show();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // before closing this activity we have to check if we are exiting from selection mode
        if (!videoAdapter.isInSelectionMode()) {

            // backState moves only from 0 to 1, so only the first back press that reaches this
            // point sets AppController.backPressed.
            if (AppController.backState == 0) {
                AppController.backPressed = true;
                AppController.backState = 1;
            }

            super.onBackPressed();
        } else {
            // Leaving selection mode is skipped when the list is empty, so the screen stays open.
            if (files.size() > 0) {
                videoAdapter.exitSelectionMode();
            }

        }
    }


    /**
     * An empty list drops the folder entry at index groupPos and closes the screen. Otherwise that
     * folder gets this list as its videos. Either way groupPos must parse as an int.
     */
    private void refreshList() {
        if (files.size() == 0) {
            SharedFolderData.folders.remove(Integer.parseInt(groupPos));
            finish();
        } else {
            Log.e("jj", "RefreshData: ");
            SharedFolderData.folders.get(Integer.parseInt(groupPos)).setVideos(files);
            videoAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Stored index 0 to 6 picks name, date, size, duration, reversed name, reversed date or
     * reversed size; any other value leaves the order unchanged. Duration has no reversed option.
     */
    public void sortList(ArrayList<VideoItem> videoItems) {

        if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 0) {
            Collections.sort(videoItems, VideoComparators.BY_NAME);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 1) {
            Collections.sort(videoItems, VideoComparators.BY_DATE);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 2) {
            Collections.sort(videoItems, VideoComparators.BY_SIZE);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 3) {
            Collections.sort(videoItems, VideoComparators.BY_DURATION);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 4) {
            Collections.sort(videoItems, VideoComparators.BY_NAME_REVERSE);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 5) {
            Collections.sort(videoItems, VideoComparators.BY_DATE_REVERSE);
        } else if (PrefsHelper.getPreferenceInt(appContext, "selected_index") == 6) {
            Collections.sort(videoItems, VideoComparators.BY_SIZE_REVERSE);
        }
    }


    /**
     * Stores the tapped row's position and play extras for onMenuItemClick. itemPosition is the
     * index into files.
     */
    public void showPopupMenu(View v, int itemPosition, int group, Bundle playExtras) {
        // The popup is shown before the row is recorded; that is enough because its click callback
        // can only run after this method returns.
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_popup, popup.getMenu());

        popup.setOnMenuItemClickListener(this);
        popup.show();
        // itemPosition must be a valid index into files, or this throws.
        selectedItem = files.get(itemPosition);
        selectedPosition = itemPosition;

        position = itemPosition;
        groupIndex = group;
        this.playExtras = playExtras;
    }

    public void playVideo(int itemPosition, int group, Bundle playExtras) {


        position = itemPosition;
        groupIndex = group;
        this.playExtras = playExtras;
        Intent playIntent = new Intent(this, FinalVideoPlayActivity1.class);
        // The player receives the row index as an int, the group as a String, and type "folder".
        playIntent.putExtra("position", itemPosition);
        playIntent.putExtra("group", String.valueOf(groupIndex));
        playIntent.putExtra("type", "folder");
        // putExtras copies playExtras last, so any of its keys named position, group or type
        // replace the values set above.
        playIntent.putExtras(playExtras);
        // Request code 200; onActivityResult only forwards to super.
        startActivityForResult(playIntent, 200);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // play

            case R.id.play:
                playVideo(position, groupIndex, playExtras);
                return true;


            // details
            case R.id.details:
                showVideoInfo();
                return true;
            //share
            case R.id.share:
                // The tapped row is marked selected so that it is part of the adapter's selection
                // read just below.
                videoAdapter.setItemSelected(selectedPosition, true);
                SparseBooleanArray selected =
                        videoAdapter.getSelectedItems();
                int[] itemIndexes = new int[selected.size()];
                ArrayList<VideoItem> itemsToshare = new ArrayList<>();
                final StringBuilder selectedItems = new StringBuilder();
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.valueAt(i)) {
                        itemIndexes[i] = selected.keyAt(i);
                        selectedItems.append(selected.keyAt(i)).append(":");
                        itemsToshare.add(files.get(i));

                    }
                }

                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                intentShareFile.setType("video/*");
                Uri uriToImage;
                // From Android M on the file is offered through FileProvider under the authority
                // "<package name>.provider"; before M a plain file Uri is used. The stream
                // attached is always selectedItem's file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                    uriToImage = FileProvider.getUriForFile(
                            getApplicationContext(),
                            getApplicationContext().getPackageName() + ".provider", new File(selectedItem.path));
                } else {
                    uriToImage = Uri.fromFile(new File(selectedItem.path));
                }


                // The share text is the store page for this app's package name.
                intentShareFile.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                intentShareFile.putExtra(Intent.EXTRA_STREAM, uriToImage);

                startActivity(Intent.createChooser(intentShareFile, "share Video!"));
                if (files.size() > 0) {
                    videoAdapter.exitSelectionMode();
                }
                return true;
            case R.id.delete:
                // Selecting the tapped row first means a confirmed delete covers at least that
                // row, plus any rows already selected in the adapter.
                videoAdapter.setItemSelected(selectedPosition, true);
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoListActivity.this);
                builder.setTitle(" Delete ");
                builder.setMessage("Are you sure?");
                String action = "Yes";
                builder.setPositiveButton(action, (dialog, which) -> {
                    // The selection is read when Yes is pressed, not when the dialog opens.
                    SparseBooleanArray selected1 =
                            videoAdapter.getSelectedItems();
                    int[] itemIndexes1 = new int[selected1.size()];
                    ArrayList<VideoItem> itemsToDelete = new ArrayList<>();
                    final StringBuilder selectedItems1 = new StringBuilder();
                    for (int i = 0; i < selected1.size(); i++) {
                        if (selected1.valueAt(i)) {
                            itemIndexes1[i] = selected1.keyAt(i);
                            selectedItems1.append(selected1.keyAt(i)).append(":");
                            itemsToDelete.add(files.get(itemIndexes1[i]));
                            Log.e("selecteditem", String.valueOf(files.get(itemIndexes1[i]).path));
                        }
                    }

                    // The copy keeps the original indexes valid while files shrinks. With five
                    // items and rows 1 and 3 selected, once row 1 leaves files, files.get(3) would
                    // be the old item 4, but mediaItems.get(3) is still the old item 3, and
                    // files.remove(model) removes it by equality.
                    ArrayList<VideoItem> mediaItems = new ArrayList<>();
                    mediaItems.addAll(files);

                    VideoItem model;
                    for (int i = 0; i < itemIndexes1.length; i++) {
                        model = mediaItems.get(itemIndexes1[i]);
                        try {


                            File file = new File(mediaItems.get(itemIndexes1[i]).path);
                            // A path that no longer exists or is a directory skips the MediaStore
                            // call, but the item is still dropped from the list below.
                            if (file.exists()) {
                                if (file.isFile()) {
                                    removeFromMediaStore(mediaItems.get(itemIndexes1[i]).path);
                                }
                            }
                        } catch (Exception e) {
                            // The video stays listed when its MediaStore row could not be deleted.
                            continue;
                        }
                        files.remove(model);

                    }
                    // refreshList saves the shrunk list into the folder or, if it is now empty,
                    // removes the folder and finishes before the back stack is popped.
                    refreshList();
                    if (files.size() > 0) {
                        videoAdapter.exitSelectionMode();
                    } else {
                        getFragmentManager().popBackStack();
                    }


                });
                String action_cancel = "No";
                // No leaves selection mode, which also clears the row pre-selected above, and
                // closes the dialog.
                builder.setNegativeButton(action_cancel, (dialog, which) -> {
                    if (files.size() > 0) {
                        videoAdapter.exitSelectionMode();
                    }

                    dialog.cancel();


                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return true;


            default:
                return false;
        }
    }

    public void removeFromMediaStore(final String path) {
        removeFromMediaStore(new File(path));
    }

    /**
     * Deletes the external MediaStore Files rows whose DATA column equals the file's path, trying
     * the canonical path first.
     */
    public void removeFromMediaStore(final File file) {
        final ContentResolver resolver = AppController.getInstance().getApplicationContext().getContentResolver();
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (Exception e) {
            // If resolving the canonical path fails, the absolute path is used for the first
            // attempt.
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        final int result = resolver.delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        // No row matched the canonical path, so a second attempt uses the absolute path when it
        // differs, as happens when a directory in the path is a symbolic link.
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * If reading the metadata fails, duration, width and height show null and 0x0 for what was not
     * read.
     */
    private void showVideoInfo() {


        File file = new File(selectedItem.path);
        // Resetting first stops values from the previously inspected video from appearing in this
        // dialog.
        duration = null;
        width = 0;
        height = 0;
        try {
            // MediaPlayer.create returns null when it cannot open the file; the resulting
            // exception is caught below. The duration is set before the retriever runs, so it
            // survives a later failure.
            final MediaPlayer mp = MediaPlayer.create(VideoListActivity.this, Uri.parse(file.getAbsolutePath()));
            int durationMs = mp.getDuration();
            mp.release();
            duration = formatDuration(durationMs);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                // extractMetadata can return null, which makes Integer.valueOf throw. Width is
                // assigned before height is read, so a failure on height still shows the width
                // with height 0.
                width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } finally {
                // The retriever is released whether or not the reads succeed.
                retriever.release();
            }

        } catch (Exception e) {
        }

        final Dialog dialog = new Dialog(VideoListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_info_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final TextView txtname = dialog.findViewById(R.id.txtname);
        final TextView txtsize = dialog.findViewById(R.id.txtsize);
        final TextView txtformat = dialog.findViewById(R.id.txtformat);
        final TextView txtresolution = dialog.findViewById(R.id.txtresolution);
        final TextView txtduration = dialog.findViewById(R.id.txtduration);
        final TextView txtpath = dialog.findViewById(R.id.txtpath);


        txtname.setText(file.getName());
        txtsize.setText(getFileSizeMb(file.getAbsoluteFile()));
        txtformat.setText(getFileExtension(file.getAbsolutePath()));
        txtpath.setText(file.getAbsolutePath());
        // Shows for example "1920x1080", or "0x0" when nothing was read.
        txtresolution.setText("" + width + "x" + height);
        txtduration.setText(duration);
        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The whole path is URL-encoded and "+" becomes "%20" so that characters such as spaces pass
     * MimeTypeMap's URL parsing. For "/a/my clip.MP4" the text after the last dot gives "mp4". If
     * encoding fails, the raw path is used.
     */
    public String getFileExtension(String url) {
        try {
            url = URLEncoder.encode(url, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e1) {

        }
        String type = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();

        return type;
    }

    private String getFileSizeMb(File file) {
        // Rounded to two decimals: 1,500,000 bytes is 1.4305 MB, times 100 rounds to 143, and the
        // result is "1.43 MB".
        double m = file.length() / 1024.0 / 1024.0;
        m = Math.round(m * 100);
        m = m / 100;
        return m + " MB";
    }

    private String formatDuration(int durationMl) {
        StringBuffer buf = new StringBuffer();

        // Example: 3,723,000 ms gives 1 hour, a remainder of 123,000 ms, so 2 minutes and 3
        // seconds, which prints as "01:02:03".
        int hours = durationMl / (1000 * 60 * 60);

        int minutes = (durationMl % (1000 * 60 * 60)) / (1000 * 60);

        int seconds = ((durationMl % (1000 * 60 * 60)) % (1000 * 60) / 1000);


        buf.append(String.format("%02d", hours)).append(":").append(String.format("%02d", minutes)).append(":").append(String.format("%02d", seconds));

        return buf.toString();
    }


    /**
     * Both networks are created and start loading here, so that an ad can be ready by the time the
     * user picks a sort order.
     */
    private void initAds() {
        createFbInterstitial();
        loadFbInterstitial();
        initAdMob(this);
        loadAdMobInterstitial();

    }

    /**
     * A flag of 1 picks AdMob and any other value picks Facebook; if the chosen ad has not loaded,
     * nothing is shown and the other network is not tried.
     */
    private void showInterstitial() {
        if (LauncherActivity.adConfig.getIsAdmobEnable() == 1) showAdMobInterstitial();
        else showFbInterstitial();
    }

    private void createFbInterstitial() {
        // An ad that has already loaded is kept instead of being replaced by a new, unloaded one.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) return;
        fbInterstitial = new InterstitialAd(this, LauncherActivity.adConfig.getFbInter());
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loading again after dismissal readies the next showing.
                loadFbInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Bundle params = new Bundle();
                params.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
                // Each load, show and loaded event is logged to analytics with the ad unit id.
                analytics.logEvent("FbInterLoaded", params);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    private void loadFbInterstitial() {
        // Loads only when an ad object exists and holds no loaded ad, so repeated calls do not
        // restart a finished load.
        if (fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
            Bundle params = new Bundle();
            params.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
            analytics.logEvent("FBInterLoading", params);
            fbInterstitial.loadAd();
        }
    }

    private void showFbInterstitial() {
        // Shows only a loaded ad; otherwise the call does nothing.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            Bundle params = new Bundle();
            params.putString("adid", "" + LauncherActivity.adConfig.getFbInter());
            analytics.logEvent("FBInterShow", params);
            fbInterstitial.show();
        }
    }


    private void initAdMob(Context context) {
        adMobInterstitial = new AdMobInterstitial(context);
        // The ad unit id comes from LauncherActivity.adConfig, which must be set before this
        // screen starts.
        adMobInterstitial.setAdUnitId(LauncherActivity.adConfig.getAdMobInter());
        adMobInterstitial.setAdListener(new AdMobInterstitialListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                Bundle params = new Bundle();
                params.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
                analytics.logEvent("AdMobInterLoaded", params);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load is only forwarded; no retry is made here, so a new load waits
                // until the next close.
                super.onAdFailedToLoad(errorCode);

            }

            @Override
            public void onAdClosed() {
                // Loading again after the ad closes readies the next showing.
                loadAdMobInterstitial();
            }
        });
    }

    private void loadAdMobInterstitial() {
        // Same guard as the Facebook loader: a request is made only when nothing is already
        // loaded.
        if (adMobInterstitial != null && !adMobInterstitial.isLoaded()) {
            Bundle params = new Bundle();
            params.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
            analytics.logEvent("AdMobInterLoading", params);
            adMobInterstitial.loadAd((new AdRequest.AdRequestBuilder().build()));
        }
    }

    private void showAdMobInterstitial() {
        // Shows only a loaded ad; otherwise the sort finishes with no interstitial.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            Bundle params = new Bundle();
            params.putString("adid", "" + LauncherActivity.adConfig.getAdMobInter());
            analytics.logEvent("AdMobInterShow", params);
            adMobInterstitial.show();
        }
    }


}
