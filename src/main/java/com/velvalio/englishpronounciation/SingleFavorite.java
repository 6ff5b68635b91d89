/*
 * Runs a screen that shows a word passed in the "word" intent extra in an editable field and lets
 * the user dictate over it, hear it spoken, copy or clear it, and mark it as a favorite. Dictation
 * takes one of two paths, chosen in startListening: the in-process SpeechRecognizer, whose
 * SpeechRecognitionListener writes the top result into the field, or on older Android the system
 * recognizer activity, whose result arrives in onActivityResult. Speech output goes through the
 * shared TextToSpeechHelpers instance, which speakData initializes on first use. Favorites go to
 * DBManager1 and titled notes to DBManager's tbl_records. Interstitial ad callbacks share the
 * mOpenActivity and mIsBreakAd flags with the speech and lifecycle code.
 */
package com.velvalio.englishpronounciation;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.AppExceptionHandling;
import com.velvalio.helper.DBManager;
import com.velvalio.helper.DBManager1;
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
 * Acts as the drawer menu handler, the input dialog and option dialog listener, and the
 * interstitial ad listener, so dialog and ad events all land in this activity.
 */
public class SingleFavorite extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DialogClickListener, InterstitialAdListener, CustomInputDialogClickListener {

    /**
     * Tags the system recognizer launch so that onActivityResult can pick out its reply from any
     * other result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.txtSpeechInput)
    EditText txtSpeechInput;
    @BindView(R.id.btnSpeak)
    ImageView btnSpeak;
    @BindView(R.id.iv_clear_text)
    ImageView ivClearText;
    @BindView(R.id.ivCopy)
    ImageView ivCopy;
    @BindView(R.id.chrono)
    Chronometer chronometer;
    @BindView(R.id.fav)
    ImageView savebtn;
    @BindView(R.id.favorites)
    ImageView favBtn;
    MediaPlayer mMediaPlayer;
    @BindView(R.id.ivPronounce)
    ImageView ivPronounce;
    String languageCode = "", countryCode = "";
    /**
     * Holds the result of the last duplicate-title check in okClick(String), which showDialog
     * reads to decide whether to show the error.
     */
    boolean exist = false;
    DBManager1 db;
    String text = "", dateTime = "";
    TemplateView templateView;
    ShimmerFrameLayout shimmer_view_container;
    TextToSpeech textToSpeech;
    Locale mLocale;
    protected SpeechRecognizer mSpeechRecognizer;
    protected Intent mSpeechRecognizerIntent;
    String wordToTranslate;
    Dialog dialogCustomExit;
    CustomInputDialogClass dialog;
    /**
     * Holds the daily reminder choice. It is read from SharedPref in initViews, and the option
     * dialog changes it before the choice is saved.
     */
    private boolean mIsDailyAlarm;
    /**
     * When set, the next adClosed or adFailed speaks the field text and clears the flag.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_single_favorite;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // Passes this activity as the listener, so the title typed in the dialog comes back
        // through okClick(String).
        dialog = new CustomInputDialogClass(mContext, this, true);
        // Fixes US English for both recognition and speech; its toString form "en_US" is what the
        // recognizer extras receive.
        mLocale = new Locale("en", "US");
        // Creates the recognizer and its reusable intent once, so listenAudio only has to add the
        // language and start.
        initializeSpeechRecognizer();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            // Clears the action bar title first, then sets the title on the toolbar itself.
            mToolbar.setTitle("Speech to Text");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        mGoogleAds = new GoogleAds(mContext);
        // Loads the first interstitial now. onResume reloads one only when none is loaded, and
        // adClosed and adFailed load the next.
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);


        templateView = findViewById(R.id.my_template);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        // The shimmer placeholder stays visible while the native ad loads; when the flag is off,
        // both views are hidden and no native request is made.
        if (Constants.mnative) {
            shimmer_view_container.setVisibility(View.VISIBLE);


            MobileAds.initialize(SingleFavorite.this);
            AdLoader adLoader = new AdLoader.Builder(SingleFavorite.this, getResources().getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Show the ad.
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();


                            // Swaps the placeholder for the template only when an ad actually
                            // arrives.
                            shimmer_view_container.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);

                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());


        } else {
            templateView.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.GONE);
        }

        db = DBManager1.getInstance(SingleFavorite.this);
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // Cancels any scheduled reminder first and then re-sets it only when the stored preference
        // is on (default true), so opening this screen re-applies the saved choice.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm) {
            Constants.setAlarmEveryDay(mContext);
        }

        int id = getIntent().getIntExtra("id", 0);

        wordToTranslate = getIntent().getStringExtra("word");
        txtSpeechInput.setText(wordToTranslate);

        // Shows the animated mic while listening. The recognition listener's end, error and result
        // callbacks put the static icon back.
        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startListening();
                Glide.with(mContext).load(R.drawable.mic_gif).into(btnSpeak);

            }
        });
        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startActivity(FavoriteActivity.class);
            }
        });
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty here, so "  " shows the prompt instead of
                // toggling a favorite.
                if(!txtSpeechInput.getText().toString().trim().isEmpty())
                    markFavorite();
                else Toast.makeText(mContext, "Enter any word", Toast.LENGTH_SHORT).show();

            }
        });
        ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check is an exact comparison with "", so text of only spaces is still
                // passed to speakData.
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                } else {
                    speakData(mLocale, txtSpeechInput.getText().toString());
                }
            }
        });


        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the base sets the chronometer display back to zero without changing
                // whether it is running.
                txtSpeechInput.setText("");
                if (chronometer != null) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }
            }
        });

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtSpeechInput.getText().toString().equals("")) {
                    Constants.copyText(mContext, "note_text", txtSpeechInput.getText().toString());
                } else {
                    Constants.showToast(mContext, "No Text to copy");
                }
            }
        });
    }

    private void startVoiceInput(Locale locale) {

        // Stops any speech in progress first, so the recognizer does not pick up the app's own
        // voice output.
        TextToSpeechHelpers.getInstance().stopSpeech();
        // Recognition is only attempted while connected; offline it shows a toast and launches
        // nothing.
        if (Constants.isNetworkConnected(mContext)) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Listening . . .");


            try {
                // ActivityNotFoundException is thrown when no installed app handles
                // ACTION_RECOGNIZE_SPEECH; it is turned into a toast.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
            }
        } else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognizer returns a code other than RESULT_OK, and the field is
                // left as it was.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        String fieldValue = txtSpeechInput.getText().toString().trim();
                        // The recognizer orders candidates best first, so only the top one
                        // replaces the field and the cursor is placed after its last character.
                        String resultTXT = result.get(0);
                        txtSpeechInput.setText(resultTXT);
                        txtSpeechInput.setSelection(resultTXT.length());
                    }
                }
                break;
            }
        }
    }

    /**
     * Opens the "Save Note !" input dialog. When the last okClick check found the title taken, the
     * duplicate-name error is shown in the same dialog.
     */
    private void showDialog(String note, String dateTime, String langCode, String langCountry, String countryCode) {
        dialog.showInputDialog("Save Note !");
        if (exist) {
            dialog.showError("A note with same name already exists, please change");
        }
    }


    /**
     * Receives callbacks from mSpeechRecognizer and drives the chronometer and mic icon. The
     * chronometer starts in onReadyForSpeech and is stopped and reset in onError and onResults, so
     * it measures one listening session.
     */
    class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d("onReady", "service");

            // Setting the base to the current elapsed time makes the display count from zero for
            // this session.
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
            Glide.with(mContext).load(R.drawable.mic_ic_red).into(btnSpeak);
        }

        @Override
        public void onError(int error) {
            Log.d("ERROR", "ERROR");
            // Stops and rezeroes the timer and restores the static mic, so a failed session leaves
            // the same UI state as a finished one.
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_ic_red).into(btnSpeak);
        }

        @Override
        public void onResults(Bundle results) {
            Log.d("Results", "onResults");
            ArrayList<String> result =
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (result != null) {
                String fieldValue = txtSpeechInput.getText().toString().trim();
                String resultTXT = result.get(0);
                txtSpeechInput.setText(resultTXT);
                txtSpeechInput.setSelection(resultTXT.length());
            }

            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_ic_red).into(btnSpeak);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    @Override
    public void okClick(String noteTitle) {


        // Both the typed title and the text field must be non-empty; otherwise only a toast is
        // shown and the dialog state is left alone.
        if ((!noteTitle.equals("")) && (!text.equals(""))) {
            // exist stays set after this call, so showDialog keeps showing the duplicate-name
            // error until a later save succeeds.
            exist = DBManager.getInstance(mContext).isAlreadyExist(noteTitle);
            if (!exist) {
                // The note body is trimmed before storage, and the edit box is cleared once the
                // record is inserted.
                saveRecord(mContext, noteTitle, text.trim(), dateTime, languageCode, countryCode);
                Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
                txtSpeechInput.setText("");
            } else {
                // The dialog is reopened for another title when the check finds it taken.
                showDialog(text, dateTime, languageCode, mLocale.toString(), countryCode);
            }
        } else {
            Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void okClick() {

    }

    @Override
    public void cancelClick(String title) {

    }

    /**
     * Android 5.1 and earlier have no runtime permissions, so those versions use the system
     * recognizer activity. Newer versions check RECORD_AUDIO and either listen directly or ask for
     * the permission first.
     */
    private void startListening() {

        TextToSpeechHelpers.getInstance().stopSpeech();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startVoiceInput(mLocale);
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECORD_AUDIO);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                // After the user grants the permission, onRequestPermissionsResult calls
                // startListening again, which then passes this check and reaches listenAudio.
                makeRequest();
            } else {
                listenAudio(mLocale);
            }
        }
    }

    /**
     * Builds one row keyed by the tbl_records column names and hands it to DBManager. The row's
     * date_time and language fields are taken from the arguments as given.
     */
    public void saveRecord(Context context, String title, String text, String dateTime, String langCode, String countryCode) {
        ContentValues recordInfo = new ContentValues();

        recordInfo.put("title", title);
        recordInfo.put("note", text);
        recordInfo.put("date_time", dateTime);
        recordInfo.put("lang_code", langCode);
        recordInfo.put("country_code", countryCode);
        DBManager.getInstance(context).insert("tbl_records", null, recordInfo);
    }

    protected void makeRequest() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SingleFavorite.this,
                    Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the case that onRequestPermissionsResult matches to resume
                // listening.
                ActivityCompat.requestPermissions(SingleFavorite.this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
            }
        }

    }

    /**
     * Returning true marks the selection as handled for every item, including ids not listed here,
     * which do nothing.
     */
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
     * The dialog edits mIsDailyAlarm as the user picks, and OK commits it only when it differs
     * from the stored pref. For example, with the pref stored as true, picking option 1 and
     * pressing OK saves false and cancels the alarm, while Cancel reloads true from the pref.
     */
    public void showOptionDialog() {
        OptionDialogClickListener optionListener = new OptionDialogClickListener() {
            @Override
            public void optionSelect(int selectedOption) {
                // Option 0 means daily reminders on; any other index means off.
                if (selectedOption == 0) {
                    mIsDailyAlarm = true;
                } else {
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                boolean isDaily = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
                if (isDaily != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);

                    if (mIsDailyAlarm) {
                        // Cancels before setting, so switching the reminder on does not leave an
                        // earlier alarm scheduled alongside the new one.
                        Constants.cancelAlarm(SingleFavorite.this);
                        Constants.setAlarmEveryDay(SingleFavorite.this);
                    } else {
                        Constants.cancelAlarm(SingleFavorite.this);
                    }
                }
            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        };

        AppExceptionHandling optionDialog = new AppExceptionHandling(SingleFavorite.this, optionListener);
        optionDialog.showAlarmOptionDialog(mIsDailyAlarm);
    }


    public void shareApp() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        // Wraps the send intent in a chooser so the user picks the target app each time.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    /**
     * Tries marketAppLink first; if no app handles it, falls back to marketWebLink. A failure in the
     * fallback is not caught.
     */
    private void rateUs() {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketAppLink));
        try {
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent fallbackRateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketWebLink));
            startActivity(fallbackRateIntent);
        }
    }

    /**
     * mIsBreakAd is cleared on resume and set on pause, so adFailed reloads only while the
     * activity is in front; this avoids a retry loop while it is in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume keeps an interstitial ready after the activity returns to the
        // foreground.
        mIsBreakAd = false;
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
        // Stops speech whenever the screen leaves the foreground.
        TextToSpeechHelpers.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer created in initData. After this call the recognizer must not be
        // used again.
        mSpeechRecognizer.destroy();
    }

    @Override
    public void rateUsClick() {
        // Records that the rate prompt was acted on before opening the store link.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        finish();
    }

    /**
     * adClosed and adFailed both complete speech deferred by mOpenActivity and then clear the
     * flag, so the deferred text is spoken once whether or not the ad showed.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
        // Starts loading the next interstitial so one is ready for the next time it is shown.
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adFailed() {
        // Retries only while resumed; onPause sets mIsBreakAd, which stops repeated failures from
        // reloading in the background.
        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
    }

    /**
     * Created once per activity in initData. The listener is attached before any startListening
     * call, and the language extra is added later in listenAudio.
     */
    private void initializeSpeechRecognizer() {
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizer.setRecognitionListener(listener);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // Identifies this app as the caller to the recognition service.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getPackageName());

    }

    private void listenAudio(Locale locale) {
        if (Constants.isNetworkConnected(mContext)) {
            // Putting the extra again replaces the previous language each time, so the locale
            // passed on this call is the one used.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toString());

            // isRecognitionAvailable reports whether any recognition service is installed; without
            // one, startListening would have nothing to bind to, so a toast is shown instead.
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            } else {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
            }
        } else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String permissions[],
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty grantResults array means the request was interrupted, and it is treated
                // the same as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.i("permission", "Permission has been denied by user");
                } else {
                    Log.i("permission", "Permission has been granted by user");
                    // Calls startListening again instead of listenAudio, so the version and
                    // permission checks run once more before listening begins.
                    startListening();
                }
            }
        }
    }

    /**
     * Formats the current local time as a 19-character year-month-day hours:minutes:seconds string
     * on a 24-hour clock. Locale.US keeps the digits ASCII whatever the device language.
     */
    private String getCurrentTime() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return simpleDateFormat.format(calendar.getTime());
    }

    private void initializeTts(Locale locale, String speakingSentence) {
        try {
            // The sentence is captured by the callback, so it is spoken once the engine reports it
            // is ready. onInitialized calls speakData again, which then takes the initialized
            // branch.
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (speakingSentence != null) {
                        speakData(locale, speakingSentence);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception e) {
            // Any exception thrown while starting initialization is shown to the user in a long
            // toast. Initialization errors reported later through the callback are ignored.
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops current speech, then either starts the engine and defers the sentence to its ready
     * callback, or sets the locale and normal speed (1) and speaks right away. For example, the
     * first tap on the speaker initializes the engine and speaks after the callback, and later
     * taps speak immediately.
     */
    private void speakData(Locale locale, String speakingSentence) {
        TextToSpeechHelpers.getInstance().stopSpeech();

        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, speakingSentence);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(speakingSentence);
        }
    }

    /**
     * Stops the TextToSpeech field if it is speaking and pauses the media player if it is playing.
     * Both fields may be null, and any exception is printed.
     */
    public void stopSpeech() {

        try {
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the favorite state of the exact field text: if DBManager1 already has the text it is
     * deleted and the outline icon is shown, otherwise it is added and the filled icon is shown.
     * The text is passed untrimmed, so "cat " and "cat" are sent as different strings.
     */
    public void markFavorite() {
        // The database is opened for this one check-and-update and is closed at the end on both
        // branches.
        db.open();
        if (db.checkFavorite(txtSpeechInput.getText().toString())) {
            db.deleteFvrt(txtSpeechInput.getText().toString());
            savebtn.setImageResource(R.drawable.ic_favorite_border);
            Toast.makeText(mContext, "removed", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(mContext, "saved", Toast.LENGTH_SHORT).show();
            savebtn.setImageResource(R.drawable.ic_favorite_24);

            db.addFavorite(txtSpeechInput.getText().toString());
        }
        db.close();
    }
}
