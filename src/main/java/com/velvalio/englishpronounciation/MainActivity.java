/*
 * Captures spoken English into an editable text field, then reads it aloud, shares it or copies
 * it, while showing native and interstitial ads and keeping a daily alarm setting. A mic tap leads
 * to startListening, which checks the platform level and the RECORD_AUDIO permission. It then
 * calls listenAudio, which uses the in-app SpeechRecognizer, or startVoiceInput, which uses the
 * system recognizer screen. Both paths write the best match into txtSpeechInput. The recognizer
 * and its intent are built once in initData, reused for every listen, and destroyed in onDestroy.
 * Speech output goes through the shared TextToSpeechHelpers instance, which speakData initializes
 * lazily on first use.
 */
package com.velvalio.englishpronounciation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.AppExceptionHandling;
import com.velvalio.helper.DBManager;
import com.velvalio.helper.GoogleAds;
import com.velvalio.listener.CustomInputDialogClickListener;
import com.velvalio.listener.DialogClickListener;
import com.velvalio.listener.InterstitialAdListener;
import com.velvalio.listener.OptionDialogClickListener;
import com.velvalio.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as its own listener for the navigation drawer, exit and rate dialogs, interstitial ad
 * events and the note-title input dialog, so several callbacks here share names but come from
 * different interfaces.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DialogClickListener, InterstitialAdListener, CustomInputDialogClickListener {

    /**
     * Single source of text for the speak, share, copy and save actions; both recognition paths
     * overwrite it with their top result.
     */
    EditText txtSpeechInput;

    ImageView btnSpeak, ivClearText, ivCopy, ivPronounce;
    Toolbar mToolbar;

    Dialog dialogCustomExit;
    Button savebtn;

    /**
     * Set only inside the native ad load callback and read by the keyboard layout listener, so the
     * template is shown again only after a real ad has arrived.
     */
    boolean isNativeAdLoaded = false;
    ShimmerFrameLayout shimmer_view_container;
    TemplateView templateView;

    TextToSpeech textToSpeech;

    MediaPlayer mMediaPlayer;
    Chronometer chronometer;

    /**
     * Ties the startActivityForResult call in startVoiceInput to its branch in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Assigned en_US in initData and passed unchanged to both the recognizer and text to speech.
     */
    Locale mLocale;
    String languageCode = "", countryCode = "";
    /**
     * Built in initData with this activity as its listener, so its OK button lands in
     * okClick(String).
     */
    CustomInputDialogClass dialog;
    /**
     * Holds the result of the last duplicate-title check in okClick; showDialog reads it to decide
     * whether to add the error line.
     */
    boolean exist = false;

    String text = "", dateTime = "";
    /**
     * In-memory copy of the "is_daily" preference. The option dialog changes it first, and only
     * okClick in that dialog writes it back to preferences.
     */
    private boolean mIsDailyAlarm;
    /**
     * Gates the speak-after-ad step in adFailed and adClosed, and is reset to false right after it
     * is used, so the text is spoken at most once per setting.
     */
    private boolean mOpenActivity = false;

    /* begin code voice recognition  */
    protected SpeechRecognizer mSpeechRecognizer;
    /**
     * One intent reused for every in-app listen; listenAudio rewrites its language extra each
     * time.
     */
    protected Intent mSpeechRecognizerIntent;
    /**
     * True while the activity is paused; adFailed checks it before requesting another
     * interstitial.
     */
    private boolean mIsBreakAd = false;
    /* end code voice recognition */

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initViews(Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Clearing the action bar title leaves the toolbar's own title as the only one shown.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("SPELLINGS CHECK");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // The interstitial is set up before the views are bound, and this activity is registered
        // to receive its adLoaded, adFailed and adClosed events.
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        templateView = findViewById(R.id.my_template);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        savebtn = findViewById(R.id.btn_save_record);
        btnSpeak = findViewById(R.id.btnSpeak);
        ivCopy = findViewById(R.id.ivCopy);
        ivPronounce = findViewById(R.id.ivPronounce);
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        ivClearText = findViewById(R.id.iv_clear_text);
        chronometer = findViewById(R.id.chrono);


        // When native ads are enabled, the shimmer placeholder stays visible until the ad callback
        // swaps in the template; otherwise both views are hidden for good.
        if (Constants.mnative) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The flag is set before any visibility change so the layout listener,
                            // which can run at any time, sees the loaded state.
                            isNativeAdLoaded = true;
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            shimmer_view_container.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);

                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            templateView.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.GONE);
        }
        // The alarm is cancelled first and then set again only if the preference, true by default,
        // is on. This leaves at most one schedule after each launch.
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm) {
            Constants.setAlarmEveryDay(mContext);
        }

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animated mic is shown as soon as the tap happens, even while a permission
                // request is pending. onEndOfSpeech, onError or onResults restore the static icon,
                // as do a refused permission and a missing recognizer.
                Glide.with(mContext).load(R.drawable.mic_gif).into(btnSpeak);
                startListening();
            }
        });

        ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is refused, so text made only of spaces is still
                // shared.
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Text");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
                    startActivity(Intent.createChooser(shareIntent, "Share Text"));
                }
            }
        });

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                } else {
                    // This button reads the current text aloud with the en_US locale rather than
                    // storing it.
                    speakData(mLocale, txtSpeechInput.getText().toString());

                }
            }
        });


        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtSpeechInput.setText("");
                // Resets the elapsed-time display to zero together with the text. The null check
                // guards against a layout without the chronometer view.
                if (chronometer != null) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }
            }
        });
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies under the label "note_text"; an empty field only shows a toast.
                if (!txtSpeechInput.getText().toString().equals("")) {
                    Constants.copyText(mContext, "note_text", txtSpeechInput.getText().toString());
                } else {
                    Constants.showToast(mContext, "No Text to copy");
                }
            }
        });
        // An empty utterance is used to start text to speech early. If the engine is not ready,
        // speakData initializes it and the callback speaks the empty string once it is ready.
        speakData(mLocale, "");

        final View rootLayout = findViewById(android.R.id.content);
        // The listener runs after every layout pass for the life of the view tree, so it must stay
        // cheap and idempotent.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootLayout.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rootLayout.getRootView().getHeight();
                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;
                        // For example, with a root height of 2000 px and r.bottom of 1200 px, the
                        // keypad height is 800, which exceeds 300 (15%), so the ad views are
                        // hidden. With r.bottom of 1900, the height is 100 and the ads are
                        // restored.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            if (Constants.mnative) {
                                shimmer_view_container.setVisibility(View.GONE);
                                templateView.setVisibility(View.GONE);
                            }
                        } else {
                            // keyboard is closed
                            if (Constants.mnative) {
                                // isNativeAdLoaded only becomes true once a native ad has loaded. Before
                                // that, reopening the keyboard-closed state hides the shimmer
                                // rather than showing an empty template.
                                if (isNativeAdLoaded) {
                                    templateView.setVisibility(View.VISIBLE);
                                } else {
                                    shimmer_view_container.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        dialog = new CustomInputDialogClass(mContext, this, true);
        mLocale = new Locale("en", "US");
        initializeSpeechRecognizer();

    }

    /**
     * The system recognizer screen is used only on the platform path without runtime permissions.
     * It needs a network connection, and its answer comes back in onActivityResult.
     */
    private void startVoiceInput(Locale locale) {
        // Cuts off any ongoing speech output before listening begins.
        TextToSpeechHelpers.getInstance().stopSpeech();

        if (Constants.isNetworkConnected(mContext)) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Listening . . .");

            try {
                // The launch fails with ActivityNotFoundException when no app handles the
                // recognize action; the catch then resets the mic icon.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
                Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
            }
        } else {
            // With no connection, no recognizer is started and only this toast is shown.
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition or a missing intent leaves the current text untouched.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        // The first entry is the recognizer's top candidate. The cursor is then
                        // moved to the end of the new text.
                        String spokenText = result.get(0);
                        txtSpeechInput.setText(spokenText);
                        txtSpeechInput.setSelection(spokenText.length());
                    }
                }
                break;
            }

        }
    }


    /**
     * Reopens the title input dialog. When the last check found a duplicate title, the error
     * message is shown in that same dialog.
     */
    private void showDialog(String note,
                            String dateTime,
                            String languageCode,
                            String region,
                            String countryCode) {

        dialog.showInputDialog("Save Note !");
        if (exist) {
            dialog.showError("A note with same name already exists, please change");
        }
    }


    /**
     * Called with the title typed in the input dialog. Both the title and the stored text must be
     * non-empty. A duplicate title reopens the dialog with an error instead of saving.
     */
    @Override
    public void okClick(String title) {

        if (!title.equals("") && !text.equals("")) {
            exist = DBManager.getInstance(mContext).isAlreadyExist(title);
            if (!exist) {
                // The note body is trimmed before insert, but the title is stored as typed, so
                // duplicate checks compare untrimmed titles.
                saveRecord(mContext, title, text.trim(), dateTime, languageCode, countryCode);
                Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
                txtSpeechInput.setText("");
            } else {
                showDialog(text, dateTime, languageCode, mLocale.toString(), countryCode);
            }
        } else {
            Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void cancelClick(String enteredText) {

    }

    // Speech Recognition
    private void startListening() {
        // Stops speech here too, because this is also re-entered from onRequestPermissionsResult
        // after a grant.
        TextToSpeechHelpers.getInstance().stopSpeech();
        // At API 22 and below, recording needs no runtime grant, so the system recognizer screen
        // is used. Newer devices use the in-app recognizer once RECORD_AUDIO is granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startVoiceInput(mLocale);
        } else {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                // The answer arrives asynchronously in onRequestPermissionsResult with request
                // code 1, which calls startListening again on a grant.
                makeRequest();
            } else {
                listenAudio(mLocale);
            }
        }
    }


    /*Insert Data Into Database*/
    public void saveRecord(Context context, String title, String note, String dateTime, String languageCode, String countryCode) {
        // Keys must match the tbl_records column names; a null nullColumnHack means an empty
        // ContentValues would not insert a row.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("note", note);
        cv.put("date_time", dateTime);
        cv.put("lang_code", languageCode);
        cv.put("country_code", countryCode);
        DBManager.getInstance(context).insert("tbl_records", null, cv);
    }

    protected void makeRequest() {
        // Request code 1 must stay in step with the case in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each drawer entry maps to one action; returning true marks every selection as handled,
        // including unknown ids.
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
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.privacyPolicyLink)));
        }

        return true;
    }

    public void showOptionDialog() {
        // Position 0 of the alarm dialog means daily on. Choices change only mIsDailyAlarm until
        // OK commits them; Cancel reloads the saved value.
        AppExceptionHandling appExceptionHandling = new AppExceptionHandling(this, new OptionDialogClickListener() {

            @Override
            public void optionSelect(int position) {
                if (position == 0) {
                    mIsDailyAlarm = true;
                } else {
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                // Preferences and alarms are touched only when the choice differs from the saved
                // value. The cancel-then-set order avoids stacking a second daily alarm.
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true) != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        Constants.cancelAlarm(MainActivity.this);
                        Constants.setAlarmEveryDay(MainActivity.this);
                    } else {
                        Constants.cancelAlarm(MainActivity.this);
                    }

                }
            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        });
        // The dialog opens with the current in-memory choice preselected.
        appExceptionHandling.showAlarmOptionDialog(mIsDailyAlarm);
    }

    public void shareApp() {
        // Sends the fixed subject and message from Constants through the system chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void moreApps() {
        // Opens the store listing link with whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }


    // called with the result of the record audio permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty result array, as when the request is interrupted, is treated the same
                // as a refusal, and the animated mic is reset.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.i("permission", "Permission has been denied by user");
                    Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
                } else {
                    Log.i("permission", "Permission has been granted by user");
                    // Calling startListening again now finds the permission granted and goes
                    // straight to listenAudio.
                    startListening();
                }
                return;
            }
        }
    }

    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        // The pattern gives 24-hour time with Locale.US so digits stay ASCII whatever the device
        // language.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return df.format(c.getTime());
    }


    /**
     * Starts the shared engine. Once it is ready, the pending sentence is spoken through
     * speakData, while a null sentence means initialize only. Initialization errors are ignored,
     * and thrown exceptions surface as a long toast.
     */
    private void initializeTts(final Locale locale, final String sentence) {
        try {
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (sentence != null) {
                        speakData(locale, sentence);
                    }
                }

                @Override
                public void onInitializationError() {
                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    private void speakData(Locale locale, String sentence) {
        TextToSpeechHelpers.getInstance().stopSpeech();
        // On the first call, speaking is deferred to the init callback, which re-enters speakData
        // with the same locale and sentence.
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, sentence);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            // The locale and the normal speed are applied again before every utterance. This means a
            // locale change through mLocale takes effect on the next call without re-initializing
            // the engine.
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            // Speed is forced back to normal each time, so a speed set elsewhere on the shared
            // helper does not carry over here.
            TextToSpeechHelpers.getInstance().setSpeechSpeed(TextToSpeechHelpers.SPEED_NORMAL);
            TextToSpeechHelpers.getInstance().speakData(sentence);
        }
    }


    /* begin code voice recognition */
    private void initializeSpeechRecognizer() {
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        // Created once per activity and paired with destroy in onDestroy; creating another without
        // destroying would leave the old service connection open.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizer.setRecognitionListener(listener);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Identifies this package to the recognition service.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getPackageName());

    }

    /**
     * EXTRA_LANGUAGE is written into the shared intent on each call, so the latest locale replaces
     * the previous one. If recognition is unavailable, the user sees a toast and the static mic.
     */
    private void listenAudio(Locale locale) {
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
        // Checked on every listen because a recognition service can be disabled or removed while
        // the app is running.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
        } else {
            Constants.showToast(mContext, "Error Occurred. Please try Again!");
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Interstitial reloads are allowed only while the activity is in the foreground. onPause
        // sets mIsBreakAd, which stops adFailed from retrying in a loop while the activity is
        // hidden.
        mIsBreakAd = false;
        // Requests a new interstitial only when none is cached, so returning to the screen does
        // not discard a loaded ad.
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag in onPause stops adFailed from queuing reloads in the background.
        mIsBreakAd = true;
        // Speech is cut when the screen loses focus, so it does not continue over other apps.
        TextToSpeechHelpers.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer's service connection; after this, mSpeechRecognizer must not be
        // used.
        mSpeechRecognizer.destroy();
    }


    /* end voice recognition audio*/
    class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d("onReady", "service");
            // Zeroed and started only once the service is ready, so the time excludes service
            // startup.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
        }

        @Override
        public void onBeginningOfSpeech() {
            Log.d("onReady", "begining");
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            Log.d("onBufferReceived", "onBufferReceived");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d("onEndOfSpeech", "endOfSpeech");
            // Restores the static mic as soon as the speaker stops. The chronometer keeps running
            // until onResults or onError stops it.
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);

        }

        @Override
        public void onError(int error) {
            Log.d("ERROR", "ERROR");
            // Any recognizer error code is handled the same way: the timer stops, resets to zero,
            // and the static mic is restored.
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak); //change to normal

        }

        @Override
        public void onResults(Bundle results) {
            Log.d("Results", "onResults");
            // A null list leaves the text unchanged, but the timer and icon are still reset below.
            ArrayList<String> recognitionResult = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (recognitionResult != null) {
                // Only the best match is used, and it overwrites the field.
                String spokenText = recognitionResult.get(0);
                txtSpeechInput.setText(spokenText);
                txtSpeechInput.setSelection(spokenText.length());
            }
            // Stopping and rebasing leaves the display at zero for the next listen.
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak); //change to normal
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }
    }
    /*end code voice recognition*/


    private void rateUs() {
        // Tries the store app link first; if no app can open it, the web link is used instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketAppLink)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketWebLink)));
        }

    }

    @Override
    public void cancelClick() {
        finish();
    }

    @Override
    public void rateUsClick() {
        // The flag is saved before opening the store so the rate prompt is not offered again even
        // if the launch fails.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    /*Admob interstitial ads*/
    @Override
    public void adFailed() {
        // Retries immediately after each failure, but only while the activity is in the
        // foreground.
        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }

        // The pending speech runs whether the ad failed or closed, so the text is spoken exactly
        // once either way.
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void adClosed() {
        // Speaks the current field text after the interstitial is dismissed, then clears the
        // pending flag.
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
    }

    @Override
    public void okClick() {
    }


}
