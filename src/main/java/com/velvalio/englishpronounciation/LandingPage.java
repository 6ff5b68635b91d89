/*
 * Home screen activity. initViews sets up the toolbar, the navigation drawer, the text-to-speech
 * helper, the notification permission, the daily alarm setting, the interstitial ads and an
 * optional banner. Button taps open the other screens. Pronunciation and speech-to-text taps share
 * one counter, and every adInterval-th tap shows an interstitial first. In that case the launch is
 * deferred to adClosed or adFailed, which use mOpenActivity and pendingScreen to decide whether to
 * open a screen and which one. Back is routed to an exit dialog that can carry a native ad, and
 * the activity finishes only from that dialog's "no" button.
 */
package com.velvalio.englishpronounciation;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.AppExceptionHandling;
import com.velvalio.helper.GoogleAds;
import com.velvalio.listener.InterstitialAdListener;
import com.velvalio.listener.OptionDialogClickListener;
import com.velvalio.sharedPreference.SharedPref;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Implements InterstitialAdListener so that the GoogleAds helper created in initViews can call
 * adClosed, adFailed and adLoaded on this activity.
 */
public class LandingPage extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, InterstitialAdListener {
    @BindView(R.id.btPronounciation)
    Button btPronounciation;
    @BindView(R.id.btSpellCorrection)
    Button btSpellCorrection;
    @BindView(R.id.speachtotext)
    Button btspeachtotxt;
    Toolbar mToolbar;
    Dialog dialogCustomExit;
    DrawerLayout drawer;
    LinearLayout bannerContainer;
    AdView adView;
    Button btnDictionary;
    Button btnphrases;

    final int PERMISSION_REQUEST_CODE = 112;
    /**
     * 0 means the pending ad-gated launch is PronounceWord, 1 means Speechtotext; read by adClosed
     * and adFailed.
     */
    int pendingScreen = 0;
    //Daily alarm
    private boolean mIsDailyAlarm;
    /**
     * Starts at 1 and counts ad-gated taps; with the default adInterval of 2 the ad shows on the 2nd,
     * 4th, 6th tap and so on.
     */
    private long adCounter = 1;
    /**
     * Read from the "madcount" preference, with a default of 2. It is used as the divisor of
     * adCounter, so it must be positive: a stored 0 would make the modulo in onClick throw
     * ArithmeticException.
     */
    long adInterval;
    long mAdValue = 0;
    /**
     * mOpenActivity is true only between a gated tap that shows an ad and the first close or fail
     * callback. An ad closing at any other time therefore opens no screen.
     */
    private boolean mOpenActivity = false, mIsBreakAd = false;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_landing;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }


        // The helper is given the application context rather than this activity, so it does not
        // keep a reference to the activity.
        TextToSpeechHelpers.getInstance().initialize(getApplicationContext());
//-----for drawers
        drawer = findViewById(R.id.drawer_layout);
        btnDictionary = findViewById(R.id.btndict);
        btnphrases = findViewById(R.id.btnphrase);

// drawer toggle bound to the toolbar
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);
        // Sets the toolbar icon to match the drawer's current open or closed state.
        toggle.syncState();
        // navigation
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Initial setup with notification permission checks only for Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

        // Defaults to true when the preference has never been saved, so reminders start out
        // enabled.
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);

//Intersitial Ads
        adInterval = SharedPref.getInstance(mContext).getLongPref("madcount", 2);
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        // Banner Ads
        bannerContainer = findViewById(R.id.bannerContainer);
        // When Constants.mbanner is false, no AdView is created and the drawer listener below
        // leaves the empty container alone.
        if (Constants.mbanner) {
            loadBannerAd();
        }


        // for banner hide
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (Constants.mbanner) {
                    bannerContainer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (Constants.mbanner) {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        btnDictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OnlineChatDictionaryActivity.class);
            }
        });

        btnphrases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PhrasesActivity.class);
            }
        });
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            rateUs();
        } else if (id == R.id.nav_more) {
            moreApps();
        } else if (id == R.id.nav_about) {
            startActivity(AboutActivity.class);
        } else if (id == R.id.nav_settings) {
            showOptionDialog();
        } else if (id == R.id.nav_privacy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicyLink)));
        }
        return true;
    }

    /**
     * optionSelect only updates the field: position 0 means on, any other position means off.
     * okClick writes the preference and changes alarms only when the choice differs from the
     * stored value, which avoids rescheduling when nothing changed. cancelClick reloads the stored
     * value so that an abandoned choice does not carry into the next dialog.
     */
    public void showOptionDialog() {
        new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int pos) {
                if (pos == 0) {
                    mIsDailyAlarm = true;
                } else {
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true) != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        Constants.cancelAlarm(mContext);
                        Constants.setAlarmEveryDay(mContext);
                    } else {
                        Constants.cancelAlarm(mContext);
                    }
                }

            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        }).showAlarmOptionDialog(mIsDailyAlarm);
    }


    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                Constants.shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        // A chooser is used so that the user picks the sharing app on every share.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    /**
     * Tries the store app link first. If no activity can handle it and ActivityNotFoundException
     * is thrown, it opens the web link instead. The fallback call itself is not wrapped in a try.
     */
    private void rateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketAppLink)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketWebLink)));
        }
    }

    @Override
    public void adClosed() {
        if (mOpenActivity) {
            if (pendingScreen == 0) {
                startActivity(PronounceWord.class);

            } else {

                startActivity(Speechtotext.class);
            }
            mOpenActivity = false;
        }
    }

    @Override
    public void adFailed() {
        if (mOpenActivity) {
            if (pendingScreen == 0) {
                startActivity(PronounceWord.class);
            } else {
                startActivity(Speechtotext.class);
            }
            mOpenActivity = false;
        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSpellCorrection:
                startActivity(MainActivity.class);
                break;
            case R.id.speachtotext:
                // Set before the ad is shown because the ad callbacks read it to pick the screen.
                pendingScreen = 1;
                // Ad path defers the launch to adClosed or adFailed; the counter is incremented on
                // both paths.
                if (adCounter % adInterval == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(Speechtotext.class);
                }
                adCounter++;
                break;
            case R.id.btPronounciation:
                pendingScreen = 0;
                if (adCounter % adInterval == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(PronounceWord.class);
                }
                adCounter++;
                break;
            case R.id.btSettings:
                startActivity(SettingsActivity.class);
                break;
        }
    }


    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsBreakAd = false;
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }

    }

    /**
     * Builds a new Dialog on each back press. requestFeature has to come before setContentView,
     * because Android rejects window features requested after content is added. The buttons are
     * looked up only after the layout is set.
     */
    public void showExitDialog() {
        dialogCustomExit = new Dialog(this);
        dialogCustomExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCustomExit.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogCustomExit.setContentView(R.layout.custom_backpress_dialog);
        dialogCustomExit.setCancelable(true);
        dialogCustomExit.show();

        TextView btnNo = dialogCustomExit.findViewById(R.id.btn_no);
        TextView btnRate = dialogCustomExit.findViewById(R.id.btn_rate);
        TemplateView templateView = dialogCustomExit.findViewById(R.id.my_template);


        // The template view is shown only once a native ad arrives, so the dialog works without an
        // ad if loading fails or Constants.mnative is false.
        if (Constants.mnative) {
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so that it is not left attached to a
                // finishing activity.
                dialogCustomExit.dismiss();
                finish();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustomExit.dismiss();
                LandingPage.this.rateUs();
            }
        });


    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    /**
     * Called from initViews, possibly before bannerContainer has been laid out. getAdSize handles
     * a container width of 0.
     */
    private void loadBannerAd() {
        // Create an ad view.
        adView = new AdView(LandingPage.this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Calculate the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Request a collapsible banner anchored at the bottom.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * On API 30 and above it uses the container width, or the window bounds when the container
     * width is still 0. Below API 30 it always uses the display width and ignores the container.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = null;
        Rect rect = null;
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rect = windowMetrics.getBounds();
        }

// Determine the screen width (less decorations) to use for the ad width.
// If the ad hasn't been laid out, default to the full screen width.
        float adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = rect.width();
            }
        } else {
            adWidthPixels = outMetrics.widthPixels;
        }

// Get the adaptive ad size.
        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp, truncating toward zero. For example, 1080 px at density 2.625
        // gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean permissionGranted = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED;
                    if (permissionGranted) {

                    } else {

                    }
                }
                break;
        }

    }
}
