/*
 * Lets the user speak or type a word into the text field and hear it read aloud in the chosen
 * language, and also copy it, share it or save it as a favorite. The language comes from
 * SharedPref keys, which iniatdefaultlangues and iniatlocale turn into the tag fromlocal (for
 * example "en-US"). Speech recognition and text-to-speech both read that tag, so the language is
 * applied wherever it is used. Speech input goes through the system recognizer activity:
 * startListening checks the microphone permission, startVoiceInput launches the recognizer, and
 * onActivityResult writes the first match into the field. Interstitial and native ads are loaded
 * alongside, and the native ad is hidden while the soft keyboard is open.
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
 * The activity is its own listener for the navigation drawer, the rate and cancel dialog, the
 * interstitial ad, the save-title input dialog and the language bottom sheet, so all of their
 * callbacks arrive as methods of this class.
 */
public class PronounceWord extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        DialogClickListener, InterstitialAdListener, CustomInputDialogClickListener,
        BottomSheetP.BottomSheetListener {


    private ImageView  leftMike;

    /**
     * Passed unchanged to saveRecord and showDialog from okClick(String).
     */
    String languageCode = "", countryCode = "";
    CustomInputDialogClass dialog;
    /**
     * Result of the last duplicate-title lookup in okClick(String); showDialog reads it to decide
     * whether to show the "already exists" error.
     */
    boolean exist = false;
    /**
     * Note body and timestamp that okClick(String) saves; a save is refused while text is empty.
     */
    String text = "", dateTime = "";

    protected SpeechRecognizer mSpeechRecognizer;
    protected Intent mSpeechRecognizerIntent;
    ImageView btnSpeak, ivCopy, ivClearText, ivPronounce, favBtn;
    Button savebtn;
    Locale mLocale;
    TextToSpeech textToSpeech;
    /**
     * When true, adClosed or adFailed speaks the current field text once and then clears the flag,
     * so speech runs only after the ad has gone.
     */
    private boolean mOpenActivity = false;
    /**
     * True between onPause and onResume; onResume clears it before asking for another
     * interstitial.
     */
    private boolean mIsBreakAd = false;
    Toolbar mToolbar;
    MediaPlayer mMediaPlayer;
    /**
     * Working copy of the "is_daily" preference, which defaults to true; the options dialog
     * changes it first, and the change is written to the preference only when OK is pressed.
     */
    private boolean mIsDailyAlarm;
    /**
     * Set only by the native-ad load callback; the keyboard listener reads it to decide whether
     * the ad template may be shown again.
     */
    boolean isNativeAdLoaded = false;
    private ImageView fromImgfl;
    private TextView txtFrom;
    /**
     * Language tag of the form language-country, built by iniatlocale (for example "en" and "US"
     * give "en-US"); used as the recognizer's EXTRA_LANGUAGE and parsed with Locale.forLanguageTag
     * for speech.
     */
    private String fromlocal;
    private String tolocale;
    private Boolean isToFlag = false;
    private Boolean isReturnFromLeft = true;
    /**
     * Request code that onActivityResult matches to handle a result from the language picker.
     */
    private static final int commingfromSelectLang = 25;
    private Boolean isItMike = false;
    private String commingfrom = "";
    /**
     * Request code for the recognizer activity started in startVoiceInput; onActivityResult
     * matches it to read the results.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    EditText txtSpeechInput;
    Chronometer chronometer;
    RelativeLayout fromlayout;
    TemplateView templateView;
    ShimmerFrameLayout shimmer_view_container;
    Dialog dialogCustomExit;
    DBManager1 db;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pronounce;
    }

    @Override
    protected void initData(Bundle bundle) {
        mContext = this;
        // The input dialog gets this activity as its listener, so the title the user confirms
        // comes back through okClick(String).
        dialog = new CustomInputDialogClass(mContext, this, true);
    }


    @Override
    protected void initViews(Bundle bundle) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared and the title is then set on the toolbar view
            // itself.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Pronunciation");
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

        favBtn = findViewById(R.id.favorites);
        btnSpeak = findViewById(R.id.btnSpeak);
        ivCopy = findViewById(R.id.ivCopy);
        ivPronounce = findViewById(R.id.ivPronounce);
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        ivClearText = findViewById(R.id.iv_clear_text);
        chronometer = findViewById(R.id.chrono);
        savebtn = findViewById(R.id.btn_save_record);

        //set default lang
        iniatdefaultlangues();
        // Speaking an empty string warms up the engine. If TTS is not ready, initializeTts calls
        // back into speakData with "" once it is; either way the stored locale is applied before
        // the user asks for speech.
        speakData(Locale.forLanguageTag(fromlocal), "");
        mGoogleAds = new GoogleAds(mContext);
        // The interstitial is created here and this activity listens for it, so adLoaded, adClosed
        // and adFailed below receive its events.
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        templateView = findViewById(R.id.my_template);

        shimmer_view_container = findViewById(R.id.shimmer_view_container);

        fromlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet reports the chosen language through onLanguageSelected, which reloads
                // the preferences.
                BottomSheetP bottomSheetFragment = new BottomSheetP();
                bottomSheetFragment.show(getSupportFragmentManager(), "BottomSheet");
            }
        });

        // Constants.mnative switches native ads on or off; while on, the shimmer placeholder shows
        // until an ad arrives.
        if (Constants.mnative) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            MobileAds.initialize(this);
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();
                            // When the ad arrives it replaces the shimmer, and the flag lets the
                            // keyboard listener show the template again later.
                            shimmer_view_container.setVisibility(View.GONE);
                            isNativeAdLoaded = true;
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

        db = DBManager1.getInstance(this);

        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // Any existing alarm is cancelled first and set again only when the daily preference is
        // on, so turning the setting off leaves no alarm scheduled from here.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm)
            Constants.setAlarmEveryDay(mContext);

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startListening();
            }
        });

        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(FavoriteActivity.class);

            }
        });
        findViewById(R.id.fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check trims the text, so a field of spaces counts as empty, but markFavorite
                // stores the untrimmed text.
                if (!txtSpeechInput.getText().toString().trim().isEmpty())
                    markFavorite();
                else Toast.makeText(mContext, "Enter any word", Toast.LENGTH_SHORT).show();
            }
        });

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an exactly empty field is rejected. Text made only of spaces goes on to
                // speakData in the stored language.
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                } else {
                    speakData(Locale.forLanguageTag(fromlocal), txtSpeechInput.getText().toString());
                }
            }
        });

        ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtSpeechInput.getText().toString().equals("")) {
                    Constants.showToast(mContext, "Please Say Something");
                } else {
                    // Sends the field text as plain text through the system chooser, so the user
                    // picks the target app.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Text");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, txtSpeechInput.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share Text"));

                }
            }
        });

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSpeechInput.setText("");
                if (chronometer != null) {
                    // Setting the base to the current elapsed time puts the displayed time back to
                    // zero.
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }
            }
        });

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!txtSpeechInput.getText().toString().equals("")) {
                    // The text is copied under the label "note_text"; an empty field only shows a
                    // toast.
                    Constants.copyText(mContext, "note_text", txtSpeechInput.getText().toString());

                } else {
                    Constants.showToast(mContext, "No Text to copy");
                }

            }
        });





        // The listener runs on every layout pass of the content view and uses the height of the
        // visible area to tell whether the soft keyboard is open.
        final View rootLayout = findViewById(android.R.id.content);

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = rootLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // The keyboard counts as open when it covers more than 15% of the root height. For
                // example, a root height of 2000 with r.bottom at 1200 gives 800, which is above
                // 300, so the ad views are hidden.
                if (keypadHeight > screenHeight * 0.15) {
                    if (Constants.mnative) {

                        shimmer_view_container.setVisibility(View.GONE);
                        templateView.setVisibility(View.GONE);
                    }
                } else {
                    // keyboard is closed
                    if (Constants.mnative) {
                        // isNativeAdLoaded becomes true only after a native ad has loaded, so the
                        // template is shown again only when there is an ad to show; otherwise just
                        // the shimmer placeholder stays hidden.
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

    /**
     * The language sent to the recognizer is fromlocal, not the locale argument. Without a network
     * connection only a toast is shown.
     */
    private void startVoiceInput(Locale locale) {
        if (Constants.isNetworkConnected(mContext)) {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromlocal);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    "Listening . . .");
            try {
                // Throws ActivityNotFoundException when no app on the device handles
                // ACTION_RECOGNIZE_SPEECH; that case becomes an error toast.
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
            }

        } else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a successful result with data is used. The first and most likely match replaces
            // the whole field, and the cursor is moved to its end.
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result!=null) {
                        String text = txtSpeechInput.getText().toString().trim();
                        String voiceText = result.get(0);
                        txtSpeechInput.setText(voiceText);
                        txtSpeechInput.setSelection(voiceText.length());
                    }
                }

            }
            break;

            // The picker returns "yes" in "selectlangActivity" when a language was chosen; only
            // then are the preferences reloaded, and commingfrom is reset so a later result starts
            // clean.
            case commingfromSelectLang: {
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
        }
    }


    /**
     * Only the exist flag affects what appears. The dialog reopens titled "Save Note !" and shows
     * the duplicate-name error when the last lookup found a match; the parameters themselves are
     * not used.
     */
    private void showDialog(String note, String dateTime, String langCode, String langCountry, String countryCode) {
        dialog.showInputDialog("Save Note !");
        if (exist) {
            dialog.showError("A note with same name already exists, please change");
        }
    }

    @Override
    public void okClick(String title) {
        // Both the typed title and the stored text must be non-empty. A title already present in
        // the database reopens the dialog with the error instead of saving.
        if (!title.equals("") && !text.equals("")) {
            exist = DBManager.getInstance(mContext).isAlreadyExist(title);
            if (!exist) {
                // save to db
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
    public void okClick() {

    }


    /**
     * Android 5.1 and earlier grant RECORD_AUDIO at install time, so the recognizer starts at
     * once. Later versions check the runtime permission and ask for it when it is missing, and
     * onRequestPermissionsResult then starts input once it is granted.
     */
    private void startListening() {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {

            startVoiceInput(mLocale);

        } else {


            //here in else we are asking for permission in runtime
            int permissionCheck = ContextCompat.checkSelfPermission(
                    this.getApplicationContext(),
                    Manifest.permission.RECORD_AUDIO);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                makeRequest();
            } else {

                startVoiceInput(mLocale);

            }

        }
    }

    /**
     * Writes one row into tbl_records with the columns title, note, date_time, lang_code and
     * country_code.
     */
    public void saveRecord(Context context, String title, String note, String dateTime, String LangCode, String CountryCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("note", note);
        contentValues.put("date_time", dateTime);
        contentValues.put("lang_code", LangCode);
        contentValues.put("country_code", CountryCode);
        DBManager.getInstance(context).insert("tbl_records", null, contentValues);
    }


    protected void makeRequest() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 matches the case handled in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        1);
            }
        }

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every menu item returns true, marking the selection as handled even when the id matches
        // none of the branches.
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
     * The dialog opens with the current setting. Option 0 means daily reminders on and any other
     * option means off. OK saves the choice and reschedules or cancels the alarm, but only if it
     * differs from the stored preference; Cancel restores the working copy from the preference.
     */
    public void showOptionDialog() {
        AppExceptionHandling dialog = new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int option) {
                if (option == 0) {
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
                        // The alarm is cancelled before being set again, so the new schedule
                        // replaces any earlier one.
                        Constants.cancelAlarm(PronounceWord.this);
                        Constants.setAlarmEveryDay(PronounceWord.this);
                    } else {
                        Constants.cancelAlarm(PronounceWord.this);
                    }
                }
            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        });
        dialog.showAlarmOptionDialog(mIsDailyAlarm);
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(Constants.moreAppsLink)));
    }

    /**
     * Tries the store link first and falls back to the web link when no app can open the store
     * link.
     */
    private void rateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.marketAppLink)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.marketWebLink)));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mIsBreakAd = false;
        // Asks for a new interstitial each time the screen resumes without one loaded, so one is
        // ready for the next break.
        if (!(mGoogleAds.isInterstitialAdLoaded()))
            mGoogleAds.callInterstitialAds(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
        // Stops any speech in progress so it does not keep playing after the screen leaves the
        // foreground.
        TextToSpeechHelpers.getInstance().stopSpeech();

    }






    @Override
    public void onBackPressed() {

        // Speech is stopped before the default back handling closes the screen.
        TextToSpeechHelpers.getInstance().stopSpeech();
        super.onBackPressed();


    }

    @Override
    public void rateUsClick() {
        // Records that the rate prompt was answered before opening the store.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();

    }

    @Override
    public void cancelClick() {
        // Cancelling the rate/exit dialog closes the activity.
        finish();
    }

    @Override
    public void cancelClick(String reason) {

    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Pending speech runs whether the ad was closed or failed to show, so the user's request
        // is not lost when no ad appears.
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
    }

    @Override
    public void adFailed() {
        if (mOpenActivity) {
            speakData(mLocale, txtSpeechInput.getText().toString());
            mOpenActivity = false;
        }
    }


    /**
     * Requires mSpeechRecognizer and mSpeechRecognizerIntent to be set before the call. It applies
     * fromlocal as the language and starts in-app listening only when a network is present and the
     * device reports that recognition is available.
     */
    private void listenAudio(Locale locale) {

        if (Constants.isNetworkConnected(mContext)) {
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    fromlocal);
            if (SpeechRecognizer.isRecognitionAvailable(this)) {

                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            } else
                Constants.showToast(mContext, "Error Occurred. Please try Again!");
        } else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {

                // An empty result array counts as a denial, the same as an explicit refusal.
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {

                    Log.i("permission", "Permission has been denied by user");
                } else {
                    Log.i("permission", "Permission has been granted by user");

                    // After the user grants the permission, voice input starts without a second
                    // tap.
                    startVoiceInput(mLocale);

                }
                return;
            }
        }
    }

    /**
     * Drives the chronometer and mic icon for in-app recognition. Timing starts when the service
     * is ready. The end of speech, an error or a result each put the icon back to mic_24, and an
     * error or a result also stops and resets the timer.
     */
    class SpeechRecognitionListener implements RecognitionListener {


        @Override
        public void onReadyForSpeech(Bundle bundle) {

            Log.d("onReady", "service");
            // Starting from the current elapsed time makes the display count up from zero for this
            // session.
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
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
        }

        @Override
        public void onError(int i) {
            Log.d("ERROR", "ERROR");
            chronometer.stop();
            // After an error the timer is stopped and reset so the next session starts at zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
        }

        @Override
        public void onResults(Bundle results) {
            Log.d("Results", "onResults");
            ArrayList<String> matches = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (matches != null) {
                String currentText = txtSpeechInput.getText().toString().trim();
                // As with the activity result, the first match replaces the field and the cursor
                // moves to the end of the new text.
                String voiceText = matches.get(0);
                txtSpeechInput.setText(voiceText);
                txtSpeechInput.setSelection(voiceText.length());
            }
            chronometer.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
            Glide.with(mContext).load(R.drawable.mic_24).into(btnSpeak);
        }

        @Override
        public void onPartialResults(Bundle bundle) {

        }

        @Override
        public void onEvent(int i, Bundle bundle) {

        }
    }

    private String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // The pattern "yyyy-MM-dd HH:mm:ss" uses a 24-hour clock, and Locale.US keeps the digits
        // and format the same whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Opens the database, checks whether the exact field text is already a favorite, adds it only
     * if it is not, and closes the database again. A duplicate just shows "Already Saved".
     */
    public void markFavorite() {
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
        // Each preference falls back to US English with the fl_us flag, so a first run has a full
        // language setup.
        String fromcode = SharedPref.getInstance(this).getStringPref("fromcountrycodepr", "US");
        String fromlangcode = SharedPref.getInstance(this).getStringPref("fromlangcodekeypr", "en");
        String fromimgcode = SharedPref.getInstance(this).getStringPref("fromimgkeypr", "fl_us");
        String fromlangname = SharedPref.getInstance(this).getStringPref("fromlangnamekeypr", "English");

        iniatlocale(fromcode, fromlangcode);
        txtFrom.setText(fromlangname);
        String imgName = "drawable/" + fromimgcode;
        // The flag is looked up by resource name, for example "drawable/fl_us"; getIdentifier
        // returns 0 when no drawable has that name.
        int imgresid = mContext.getResources().getIdentifier(imgName, null, mContext.getPackageName());
        fromImgfl.setImageResource(imgresid);

    }

    /**
     * Joins the two codes with a hyphen, so "en" and "US" give "en-US", and saves the result under
     * "fromlocalekeypr" as well as in fromlocal.
     */
    private void iniatlocale(String countrycode, String langCode) {
        fromlocal = langCode + "-" + countrycode;
        SharedPref.getInstance(this).savePref("fromlocalekeypr", fromlocal);


    }

    @Override
    public void onLanguageSelected(String result) {
        commingfrom = result;
        if (commingfrom.equalsIgnoreCase("yes")) {

            iniatdefaultlangues();
            commingfrom = "";
            // The "en-US" tag gives the speech helper language "en" and country "US".
            speakData(Locale.forLanguageTag(fromlocal), "");
        }
    }

    /**
     * The helper's callback speaks the sentence once the engine is ready, so a request made before
     * initialization is still carried out. A null sentence only initializes the engine, and an
     * exception while starting is shown as a long toast.
     */
    private void initializeTts(final Locale locale, final String SpeakingSentence) {
        try {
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
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any current speech is stopped first, so a new request cuts off the old one. If the engine is
     * not ready, the request is handed to initializeTts, which calls back here once ready.
     * Otherwise the locale is set, the rate is fixed at normal speed (1) and the sentence is
     * spoken.
     */
    private void speakData(Locale locale, String SpeakingSentence) {
        TextToSpeechHelpers.getInstance().stopSpeech();
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, SpeakingSentence);
            } catch (Exception ex) {
                Log.i("error : ", ex.toString());
            }

        } else {
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(SpeakingSentence);
        }

    }
}
