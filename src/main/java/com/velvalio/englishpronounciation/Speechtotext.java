/*
 * Lets the user dictate text into an edit field with Android speech recognition, then hear it back
 * with text-to-speech, copy it, share it or save it as a favorite. The chosen language is kept in
 * SharedPref and turned into a tag such as "en-US" in fromlocal, which both recognition paths and
 * the speech output read. Recognition runs either through the system recognizer activity, with its
 * result routed back through onActivityResult, or through an in-process SpeechRecognizer whose
 * callbacks arrive in SpeechRecognitionListener. Speech output goes through speakData, which
 * starts the shared TextToSpeechHelpers on first use and replays the request once it is ready. The
 * activity also hosts native and interstitial ads, a daily-alarm setting and navigation-drawer
 * actions.
 */
package com.velvalio.englishpronounciation;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
 * The activity is itself the listener for dialog buttons, interstitial ad events, the custom input
 * dialog and language picks from BottomSheet, so those callbacks all land in the methods below.
 */
public class Speechtotext extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
    DialogClickListener, InterstitialAdListener, CustomInputDialogClickListener, BottomSheet.BottomSheetListener {
    Button savebtn;
    private Boolean isToFlag = false, isReturnFromLeft = true, isItMike = false;
    DBManager1 db;
    private ImageView leftMike;
    /**
     * Holds the marker that comes back from language selection; only "yes", compared
     * case-insensitively, triggers a reload of the saved language, after which it is reset to
     * empty.
     */
    private String commingfrom = "";
    /**
     * Request code 25 is matched in onActivityResult to tell a language-selection result apart
     * from a speech result.
     */
    private static final int commingfromSelectLang = 25;
    ShimmerFrameLayout shimmer_view_container;
    RelativeLayout fromlayout;
    private ImageView fromImgfl;
    private TextView txtFrom;
    TextToSpeech textToSpeech;
    ImageView btnSpeak,ivPronounce,ivCopy,favBtn;


    Locale mLocale;

    /**
     * Request code 100 tags the recognizer activity started by startVoiceInput so that its result
     * can be picked out in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    EditText txtSpeechInput;
    Chronometer chronometer;
    ImageView ivClearText;

    /**
     * exist keeps the outcome of the last duplicate-title check in okClick; isNativeAdLoaded turns
     * true once a native ad arrives and is read by the keyboard layout listener.
     */
    boolean exist=false,isNativeAdLoaded=false;
    CustomInputDialogClass dialog;
    /**
     * okClick reads these as the note body and its metadata when saving a record; they start out
     * empty.
     */
    String text="",dateTime="",languageCode="",countryCode="";

    Toolbar mToolbar;
    TemplateView templateView;

    MediaPlayer mMediaPlayer;
    Dialog dialogCustomExit;
    private String tolocale;
    /**
     * Language tag built by iniatlocale as language code, hyphen, country code, for example
     * "en-US"; it is passed as EXTRA_LANGUAGE and parsed with Locale.forLanguageTag for speech
     * output.
     */
    private String fromlocal;

    /**
     * mIsDailyAlarm mirrors the "is_daily" preference, mOpenActivity gates the speech played after
     * an interstitial, and mIsBreakAd is true while the activity is paused.
     */
    private boolean mIsDailyAlarm, mOpenActivity = false, mIsBreakAd = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_speechtotext;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared so that only the title set on the toolbar itself is
            // shown.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Speech to Text");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        fromImgfl = findViewById(R.id.imgFromflag);
        fromlayout = findViewById(R.id.from_lang_layout);
        txtFrom = findViewById(R.id.fromLanguage);

        mToolbar = findViewById(R.id.toolbar);
        btnSpeak = findViewById(R.id.btnSpeak);
        ivCopy = findViewById(R.id.ivCopy);
        ivPronounce = findViewById(R.id.ivPronounce);
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        ivClearText = findViewById(R.id.iv_clear_text);
        chronometer = findViewById(R.id.chrono);
        savebtn = findViewById(R.id.btn_save_record);
        favBtn = findViewById(R.id.favorites);
        // Must run before the speakData call below, because it sets fromlocal and
        // Locale.forLanguageTag throws a NullPointerException when given null.
        iniatdefaultlangues();

        // Speaking an empty sentence here starts the shared text-to-speech engine with the saved
        // language if it is not running yet; if it is, the locale is switched and nothing audible
        // is spoken.
        speakData(Locale.forLanguageTag(fromlocal),"");
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        templateView = findViewById(R.id.my_template);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);

        // The BottomSheet reports the user's choice back through onLanguageSelected.
        fromlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheet bottomSheet = new BottomSheet();
                bottomSheet.show(getSupportFragmentManager(), "BottomSheet");
            }
        });



        // Constants.mnative gates the native ad; the shimmer acts as a placeholder until
        // onNativeAdLoaded swaps it for the filled template.
        if (Constants.mnative) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            shimmer_view_container.setVisibility(View.GONE);
                            // Recorded so that the keyboard listener below only brings the
                            // template back once there is an ad inside it.
                            isNativeAdLoaded = true;
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setStyles(styles);
                            templateView.setNativeAd(unifiedNativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            templateView.setVisibility(View.GONE);
            shimmer_view_container.setVisibility(View.GONE);
        }

        db = DBManager1.getInstance(this);
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // The alarm is cancelled first and set again only when the stored "is_daily" flag is true,
        // which is also the default when the flag was never saved.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm) Constants.setAlarmEveryDay(mContext);

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Without RECORD_AUDIO this click only asks for the permission; since
                    // onRequestPermissionsResult just logs, the user has to tap again after
                    // granting.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.i("permission", "Permission to record denied");
                        makeRequest();
                    }else
                        startVoiceInput(mLocale);

            }
        });

        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FavoriteActivity.class);
            }
        });
        findViewById(R.id.fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is tested on the trimmed text, but markFavorite stores the field's
                // text untrimmed.
                if (!txtSpeechInput.getText().toString().trim().isEmpty())
                    markFavorite();
                else Toast.makeText(mContext, "Enter any word", Toast.LENGTH_SHORT).show();
            }
        });

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save button does not write anything; it reads the current text aloud in the
                // selected language.
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                }else
                    speakData(Locale.forLanguageTag(fromlocal),txtSpeechInput.getText().toString());
            }
        });

        ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the pronounce icon, this handler shares the text through a system
                // chooser as plain text.
                if(txtSpeechInput.getText().toString().equals("")){
                    Constants.showToast(mContext,"Please Say Something");
                }else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Text");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
                    sendIntent.setType("text/plain");
                    (Speechtotext.this).startActivity(Intent.createChooser(sendIntent, "Share Text"));
                }
            }
        });

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the chronometer base to now shows zero again but leaves a running
                // chronometer ticking.
                txtSpeechInput.setText("");
                if (chronometer != null) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }

            }
        });

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(txtSpeechInput.getText().toString()).equals("")) {
                    Constants.copyText(mContext, "note_text", txtSpeechInput.getText().toString());
                } else {
                    Constants.showToast(mContext, "No Text to copy");
                }
            }
        });

        final View rootLayout = findViewById(android.R.id.content);

        // hide the native ad while the soft keyboard takes up the screen
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect rect = new Rect();
                        rootLayout.getWindowVisibleDisplayFrame(rect);

                        int screenHeight = rootLayout.getRootView().getHeight();
                        // Whatever lies below the visible frame is treated as keyboard, for
                        // example a 2000 px root with a frame bottom of 1200 gives 800 px.
                        int keypadHeight = screenHeight - rect.bottom;

                        // The threshold is 15% of the screen, so with a 2000 px screen anything
                        // over 300 px counts as an open keyboard; 800 px hides the ad, while 100
                        // px of navigation bar does not.
                        if (keypadHeight > screenHeight * 0.15) {
                            if (Constants.mnative) {
                                shimmer_view_container.setVisibility(View.GONE);
                                templateView.setVisibility(View.GONE);
                            }
                        } else {
                            if (Constants.mnative) {
                                // isNativeAdLoaded becomes true only after a native ad has
                                // loaded, so an empty template is never shown on its own. Before
                                // that, only the shimmer is hidden.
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

        // The recognizer must exist before onDestroy, which calls destroy on it without a null
        // check.
        initializeSpeechRecognizer();
    }

    private void startVoiceInput(Locale locale) {

        // Any speech in progress is stopped before listening begins.
        TextToSpeechHelpers.getInstance().stopSpeech();
        // Without a network connection only a toast is shown and no recognizer is launched.
        if(Constants.
                isNetworkConnected(mContext)) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // The language sent is the fromlocal tag string, for example "en-US".
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromlocal);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Listening . . .");
            try {
                // ActivityNotFoundException is thrown when no installed app handles
                // ACTION_RECOGNIZE_SPEECH, and it is turned into an error toast.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
            }
        }else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case commingfromSelectLang:
            {
                // Only an OK result is read; a cancelled language screen leaves the current
                // language unchanged.
                if (resultCode == RESULT_OK) {

                    commingfrom = data.getStringExtra("selectlangActivity");
                    isReturnFromLeft = data.getBooleanExtra("return", true);
                    if (commingfrom.equalsIgnoreCase("yes")) {

                        iniatdefaultlangues();
                        commingfrom = "";

                    }
                }
            }
            break;

            case REQ_CODE_SPEECH_INPUT: {
                // EXTRA_RESULTS lists candidate transcriptions ordered from most to least
                // confident, so index 0 is the best match.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        String previousText = txtSpeechInput.getText().toString().trim();

                        // The best match replaces the whole field instead of being appended, and
                        // the cursor is then moved to the end of it.
                        txtSpeechInput.setText(result.get(0));

                        txtSpeechInput.setSelection(result.get(0).length());
                    }
                }
            }
            break;
        }
    }

    /**
     * Reopens the input dialog titled "Save Note !" and, when the last check found a duplicate
     * title, shows that error inside it.
     */
    private void showDialog(String note, String dateTime, String langCode, String langCountry, String countryCode) {
                        dialog.showInputDialog("Save Note !");
                        if (exist)
                            dialog.showError("A note with same name already exists, please change");

    }

    @Override
    public void adLoaded() {

    }

    /**
     * Both adClosed and adFailed speak the current text only when mOpenActivity is set, and they
     * clear the flag so the speech plays once per ad attempt.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            speakData(mLocale,txtSpeechInput.getText().toString());

            mOpenActivity = false;
        }

    }

    @Override
    public void adFailed() {
        if (mOpenActivity) {
            speakData(mLocale,txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }


    }

    @Override
    public void cancelClick(String title) {

    }

    @Override
    public void okClick(String title) {
        // Both a non-empty title and some text are required. exist is kept so that showDialog can
        // reopen the input dialog with a duplicate-name error.
        if (!title.equals("") && !text.equals("")) {
            // The duplicate check and the insert in saveRecord both go through DBManager.
            exist = DBManager.getInstance(mContext).isAlreadyExist(title);
            if (!exist) {
                // The note body is trimmed before saving, while the title is stored as typed; the
                // field is cleared after a successful save.
                saveRecord(mContext, title, text.trim(), dateTime, languageCode, countryCode);
                Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
                txtSpeechInput.setText("");

            } else
                showDialog(text, dateTime, languageCode, mLocale.toString(), countryCode);

        } else {
            Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void okClick() {

    }

    private void startListening() {
        // On API 22 and below runtime permissions do not exist, so the recognizer activity is
        // used; on newer versions the permission is checked first and the in-process recognizer is
        // used.
        TextToSpeechHelpers.getInstance().stopSpeech();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startVoiceInput(mLocale);
        } else {

            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                makeRequest();
            } else {
                listenAudio(mLocale);
            }

        }
    }

    /**
     * Maps each argument to a column of tbl_records and inserts the row through DBManager.
     */
    public void saveRecord(Context context, String title, String note, String dateTime, String langCode,
                           String countryCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("note", note);
        contentValues.put("date_time", dateTime);
        contentValues.put("lang_code", langCode);
        contentValues.put("country_code", countryCode);

        DBManager.getInstance(context).insert("tbl_records", null, contentValues);
    }

    protected void makeRequest() {
        // Below API 23 the permission is granted at install time, so nothing is requested; request
        // code 1 matches the case handled in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, including unmatched ids, so the event always counts as
        // handled.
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
     * optionSelect only changes the field (position 0 means daily on, any other position off);
     * okClick saves and reschedules only when the choice differs from the stored flag, and
     * cancelClick restores the field from the stored flag.
     */
    public void showOptionDialog() {
        new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int Position) {
                if (Position == 0)
                    mIsDailyAlarm = true;
                else
                    mIsDailyAlarm = false;
            }

            @Override
            public void okClick() {
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true) != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        // Cancelling before setting keeps a single daily alarm when it is switched
                        // back on.
                        Constants.cancelAlarm(Speechtotext.this);
                        Constants.setAlarmEveryDay(Speechtotext.this);
                    } else
                        Constants.cancelAlarm(Speechtotext.this);
                }
            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        }).showAlarmOptionDialog(mIsDailyAlarm);
    }

    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }

    private void rateUs() {
        try {
            // Opens the store app link first and falls back to the web link when no app can handle
            // it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketAppLink)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.marketWebLink)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the paused flag and requests a new interstitial whenever none is loaded yet, so
        // one is ready for later use.
        mIsBreakAd = false;
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the activity as paused and stops speech so audio does not continue in the
        // background.
        mIsBreakAd = true;
        TextToSpeechHelpers.getInstance().stopSpeech();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer that was created in initializeSpeechRecognizer.
        mSpeechRecognizer.destroy();
    }

    @Override
    public void rateUsClick() {
        // The flag is saved before leaving for the store so it is recorded even if the user does
        // not return.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        // The no-argument cancel from the dialog listener closes the activity.
        finish();
    }

    /**
     * Receives the in-process recognizer's events started by listenAudio; it runs the elapsed-time
     * chronometer and restores the mic icon when a session ends.
     */
    class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onReadyForSpeech(Bundle bundle) {
            Log.d("onReady", "service");

            // The chronometer counts from zero as soon as the recognizer is ready for speech.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
        }

        @Override
        public void onBeginningOfSpeech() {
            Log.d("onReady", "begining");

        }

        @Override
        public void onRmsChanged(float v) {

        }

        @Override
        public void onBufferReceived(byte[] bytes) {
            Log.d("onBufferReceived", "onBufferReceived");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d("onEndOfSpeech", "endOfSpeech");

            // The mic image is reloaded through Glide once the user stops speaking.
            Glide.with(mContext)
                    .load(R.drawable.mic_24)
                    .into(btnSpeak);
        }

        @Override
        public void onError(int error) {
            Log.d("ERROR", "ERROR");
            // On any error the chronometer is stopped and reset, and the mic icon is restored, the
            // same cleanup that onResults does.
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext)
                    .load(R.drawable.mic_24)
                    .into(btnSpeak);
        }

        @Override
        public void onResults(Bundle bundle) {
            Log.d("Results", "onResults");
            // RESULTS_RECOGNITION holds the candidate transcriptions with the best first; as in
            // onActivityResult, the first one replaces the text and the cursor moves to its end.
            ArrayList<String> data = bundle
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (data != null) {

                String previousText = txtSpeechInput.getText().toString().trim();
                txtSpeechInput.setText(data.get(0));
                txtSpeechInput.setSelection(data.get(0).length());


            }
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext)
                    .load(R.drawable.mic_24)
                    .into(btnSpeak);
        }

        @Override
        public void onPartialResults(Bundle bundle) {

        }

        @Override
        public void onEvent(int i, Bundle bundle) {
        }
    }

    protected SpeechRecognizer mSpeechRecognizer;
    protected Intent mSpeechRecognizerIntent;

    /**
     * The recognizer and its intent are created once and reused for every listening session. The
     * language is added later, in listenAudio.
     */
    private void initializeSpeechRecognizer() {
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizer.setRecognitionListener(listener);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The calling package is added so the recognition service can identify which app made the
        // request.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
    }

    private void listenAudio(Locale locale) {
        if(Constants.isNetworkConnected(mContext)) {
            // EXTRA_LANGUAGE is put again on every call, overwriting the previous value, so a
            // language change takes effect on the next session without rebuilding the intent.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromlocal);
            // When no recognition service is available on the device, only an error toast is
            // shown.
            if (SpeechRecognizer.isRecognitionAvailable(Speechtotext.this)) {
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            } else {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
            }
        }else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                // An empty grantResults array, which occurs when the request is interrupted, is
                // treated as a denial; both outcomes are only logged.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.i("permission", "Permission has been granted by user");

                } else {
                    Log.i("permission", "Permission has been denied by user");
                }
                return;
            }
        }
    }

    private String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the digits in ASCII whatever the device locale is, so stored timestamps
        // always follow the yyyy-MM-dd HH:mm:ss pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return simpleDateFormat.format(calendar.getTime());
    }

    public void markFavorite() {
        // The database is opened for the check and insert and closed again afterwards, so each
        // call is self-contained.
        db.open();
        if (db.checkFavorite(txtSpeechInput.getText().toString())) {
            Toast.makeText(mContext, "Already Saved", Toast.LENGTH_SHORT).show();
        } else {
            db.addFavorite(txtSpeechInput.getText().toString());
            Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
        }
        db.close();
    }

    private void iniatdefaultlangues() {
        String countrycode, langcode, flagName, languageName;
        // Each preference has a fallback, so a first run gets US, en, fl_us and English.
        countrycode = SharedPref.getInstance(this).getStringPref("fromcountrycodes", "US");
        langcode = SharedPref.getInstance(this).getStringPref("fromlangcodekeys", "en");
        flagName = SharedPref.getInstance(this).getStringPref("fromimgkeys", "fl_us");
        languageName = SharedPref.getInstance(this).getStringPref("fromlangnamekeys", "English");

        iniatlocale(countrycode, langcode);
        txtFrom.setText(languageName);
        String drawableName = "drawable/" + flagName;
        // The flag image is looked up by drawable name; getIdentifier returns 0 when no drawable
        // with that name exists.
        int resID = mContext.getResources().getIdentifier(drawableName, null, mContext.getPackageName());
        fromImgfl.setImageResource(resID);

    }
    private void iniatlocale(String countrycode, String langcode) {

        // For example, "en" and "US" give "en-US", which is also stored under "fromlocalekeys".
        fromlocal = langcode + "-" + countrycode;
        SharedPref.getInstance(this).savePref("fromlocalekeys", fromlocal);

    }

    @Override
    public void onLanguageSelected(String result) {
        commingfrom = result;

        if (commingfrom.equalsIgnoreCase("yes")) {

            iniatdefaultlangues();
            commingfrom = "";
            speakData(Locale.forLanguageTag(fromlocal),"");

        }
    }
    private void initializeTts(final Locale locale, final String SpeakingSentence) {

        try {
            // Once the helper reports it is ready, speakData is called again with the same locale
            // and sentence, and this time it takes the initialized branch; a null sentence is
            // never replayed.
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (SpeakingSentence != null) {
                        speakData(locale, SpeakingSentence);
                    }

                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (
                Exception e) {
            // An exception thrown while starting the helper is shown to the user as a long toast.
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    private void speakData(Locale locale, String SpeakingSentence) {
        // Any current speech is stopped first, so each new request interrupts the previous one
        // instead of queueing behind it.
        TextToSpeechHelpers.getInstance().stopSpeech();

        // On first use the sentence is deferred until initialization completes; after that, the
        // locale and a normal speed of 1 are set before speaking so the new language applies to
        // this sentence.
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {


            try {
                initializeTts(locale, SpeakingSentence);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }

        } else {
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(SpeakingSentence);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops speech before the activity closes so that no audio outlives the screen.
        TextToSpeechHelpers.getInstance().stopSpeech();
        super.onBackPressed();
    }
}
