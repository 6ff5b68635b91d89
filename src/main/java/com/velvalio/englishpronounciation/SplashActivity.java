/*
 * Splash screen that starts loading an interstitial ad, fetches Firebase Remote Config ad flags,
 * fills a progress bar and then reveals a "let's go" button. A timer runnable on the shared
 * handler reveals the button. Pausing the activity removes the runnable, and resuming posts it
 * again. The remote config callback writes flags to SharedPref and then into Constants. A button
 * click reads Constants.msplash. It either shows the interstitial and moves to LandingPage in
 * adClosed, or moves there at once.
 */
package com.velvalio.englishpronounciation;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.GoogleAds;
import com.velvalio.listener.InterstitialAdListener;
import com.velvalio.sharedPreference.SharedPref;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


public class SplashActivity extends BaseActivity implements InterstitialAdListener {
    private  CardView btn_letgo;
    private  final Handler handler = new Handler();
    private ProgressBar mProgressBar;
    private RelativeLayout loading_layout;
    /**
     * Starting delay and elapsed-time counter for sendUpdatesToUI. On first resume the runnable
     * fires after 2000 ms and bumps the counter to 3000, then to 4000, and shows the button on the
     * next tick. The button appears about four seconds after resume.
     */
    private long mTimePassed = 2000;
    private int progressStatus = 0;
    long mAdValue=0;
    private boolean mShowAd = true;
    private boolean mFromNotification=false;
    private  boolean mAdInitialize = false;
    /**
     * Set only by a button click that shows the ad, so adClosed navigates only for that ad.
     */
    private boolean activityClosed = false;
    private boolean mDbOptComplete;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    // Shows the "let's go" button once at least four seconds have passed
    private  Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            if (mTimePassed >= 4000) {
                btn_letgo.setVisibility(View.VISIBLE);
                loading_layout.setVisibility(View.GONE);
            } else {
                mTimePassed += 1000;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle bundle) {
        mContext =this;

        // Forwarded unchanged to LandingPage by startMainActivity.
        mFromNotification=getIntent().getBooleanExtra("FROM_NOTIF",false);
    }

    @Override
    protected void initViews(Bundle bundle) {
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        // Get Remote Config instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero means each fetch asks the server rather than reusing
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .setFetchTimeoutInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        fetchConfigValue();

        String link = getIntent().getStringExtra("LINK");
        // When a non-empty LINK extra is present, the store is opened with it. The splash still
        // goes on loading its views.
        if(!TextUtils.isEmpty(link)){
            mShowAd = false;
            Constants.openStore(SplashActivity.this,link);
        }

        mProgressBar = findViewById(R.id.progress);
        loading_layout = findViewById(R.id.loading_layout);
        btn_letgo = findViewById(R.id.btn_letgo);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));

        // The progress fill runs apart from the button timer and does not gate it.
        startProgressFill();
    }

    /**
     * Empty body without a super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void startMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_NOTIF", mFromNotification);
        startActivity(LandingPage.class, bundle);
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        // Explicitly remove old updates
        handler.removeCallbacks(sendUpdatesToUI);
        // Reposts with the current counter as the delay. After a pause at 3000, the next tick
        // waits 3000 ms, not 1000.
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        // Requests an ad only when none is loaded, so resuming does not re-request a ready ad.
        if(!mGoogleAds.isInterstitialAdLoaded()){
            mGoogleAds.callInterstitialAds(false);
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the timer while paused; onResume starts it again.
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    @Override
    public void adFailed() {

    }

    @Override
    public void adLoaded() {
        mAdInitialize =true;
    }

    @Override
    public void adClosed() {
        if(activityClosed){
            // The flag is cleared so a later ad close does not launch LandingPage a second time.
            startMainActivity();
            activityClosed=false;
        }
    }

    public void startProgressFill() {
        // This handler is created on the calling thread, so the background loop posts its view
        // updates back there.
        final Handler handler = new Handler();
        Thread th = new Thread() {

            public void run() {
                // 150 steps of 40 ms fill the bar over about six seconds; progressStatus is a
                // field, so a second call would not restart the fill once it reaches 150.
                while (progressStatus < 150) {
                    progressStatus++;
                    try {
                        Thread.sleep(40);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The lambda reads progressStatus when it runs, which may be after further
                    // increments.
                    handler.post(() -> mProgressBar.setProgress(progressStatus));
                }
            }
        };
        th.start();
    }

    public void onletsgoclick(View view) {
        // Set by the remote config callback; if that has not completed yet, the earlier value of
        // the field is used.
        if(Constants.msplash){
            activityClosed=true;
            // Navigation waits for adClosed, which sees activityClosed set.
            mGoogleAds.showInterstitialAds(false);
        }else {
            startMainActivity();
        }
    }

    private void fetchConfigValue() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                        }

                        // These reads run whether or not the fetch succeeded. On failure they
                        // return the last activated values or the library defaults.
                        mAdValue = mFirebaseRemoteConfig.getLong("spellInterstitial");
                        boolean mban = mFirebaseRemoteConfig.getBoolean("SpellBanner");
                        boolean mnat = mFirebaseRemoteConfig.getBoolean("SpellNative");
                        boolean mappopen = mFirebaseRemoteConfig.getBoolean("SpellAppOpen");
                        boolean msplash = mFirebaseRemoteConfig.getBoolean("SpellSplashInterstitial");

                        if(mAdValue ==0){
                            // A missing or zero key reads as 0, which becomes an ad count of 2.
                            mAdValue = 2;
                        }

                        SharedPref.getInstance(mContext).savePref("madcount",mAdValue);
                        SharedPref.getInstance(mContext).savePref("mban",mban);
                        SharedPref.getInstance(mContext).savePref("mnat",mnat);
                        SharedPref.getInstance(mContext).savePref("appopen",mappopen);
                        SharedPref.getInstance(mContext).savePref("splash",msplash);

                        // The values are read back from SharedPref into Constants, which
                        // onletsgoclick and other screens read.
                        Constants.mbanner = SharedPref.getInstance(mContext).getBooleanPref("mban",false);
                        Constants.mnative = SharedPref.getInstance(mContext).getBooleanPref("mnat",false);
                        Constants.mappopen = SharedPref.getInstance(mContext).getBooleanPref("appopen",false);
                        Constants.msplash = SharedPref.getInstance(mContext).getBooleanPref("splash",false);

                    }
                });
    }
}
