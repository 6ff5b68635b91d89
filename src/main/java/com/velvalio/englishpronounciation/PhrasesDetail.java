/*
 * Shows the phrases of one category in the language pair stored in SharedPref, where the "id"
 * intent extra selects the category, and lets the user speak, copy or share a row's translation.
 * onCreate reads the language settings and turns the language names into the form passed to
 * DBManagers.showPhrases. It then loads the list and hands it to PhrasesDetailAdapter, whose taps
 * come back through onclick. Speech goes through the TextToSpeechHelpers singleton: speakData
 * either speaks at once, or starts initialization and speaks once the engine reports ready.
 * onPause and onBackPressed stop any speech in progress.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class PhrasesDetail extends AppCompatActivity implements SelectLangInterface {

    private Toolbar toolbar;
    private ArrayList<PhraseModel> mainlist = new ArrayList<>();
    public RecyclerView mainlst_view;
    private ImageView btnDeleteFvrt;
    private PhrasesDetailAdapter mainlstAdapter;
    private Uri imageUri;
    private DatabaseHelpers dbManager;
    private DBManagers dbindex;
    LinearLayout bannerContainer;
    private int var = 0;
    private int dbflag = 0;
    private int counter = 0;
    private int fcounter = 0;
    private int addcounter = 0;
    private int intertialflag1 = 0;
    private int speakCount = 0;

    private Context mContext;

    private static final String SAVED_INSTANCE_URI = "uri";
    private static final String SAVED_INSTANCE_RESULT = "result";

    /**
     * These are filled by iniatdefaultlangues from SharedPref; onCreate then rewrites fromlangname
     * and tolangname before the query.
     */
    String fromlangname, tolangname, fromlangcode, tolangcode, tocountrycode, fromcountrycode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_detail);
        mContext = PhrasesDetail.this;

        toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle("Phrases Detail");
        toolbar.setTitleTextColor(Color.WHITE);

        mainlst_view = findViewById(R.id.mainlst_view);

        bannerContainer = findViewById(R.id.bannerContainer);

        // This must run before the name cleanup below, which reads fromlangname and tolangname.
        iniatdefaultlangues();

        // The category id from the launching intent is passed to showPhrases together with the two
        // cleaned names.
        int id = getIntent().getExtras().getInt("id");

        dbindex = DBManagers.getInstance(this);

        // strip brackets and spaces from language names like "Chinese (Simplified)"
        if (fromlangname.endsWith(")")) {
            fromlangname = fromlangname.replaceAll("\\(", "");
            fromlangname = fromlangname.replaceAll("\\)", "");
            fromlangname = fromlangname.replaceAll(" ", "");
        }
        if (tolangname.endsWith(")")) {
            tolangname = tolangname.replaceAll("\\)", "");
            tolangname = tolangname.replaceAll("\\(", "");
            tolangname = tolangname.replaceAll(" ", "");
        }

        // This runs for every name, bracketed or not, so "Chinese (Simplified)" ends as
        // "ChineseSimplified" and a name like "Haitian Creole" ends as "HaitianCreole".
        fromlangname = fromlangname.replaceAll(" ", "");
        tolangname = tolangname.replaceAll(" ", "");

        // The database is open only for this single query. The returned list becomes mainlist,
        // which onclick indexes by row position.
        dbindex.open();
        mainlist = dbindex.showPhrases(fromlangname, tolangname, id);
        dbindex.close();
        setAdapter();


        String countrycode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tocountrycodep", "FR");
        String toLangcodeKey = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tolangcodekeyp", "fr");

        // Built as "fr-FR", a language tag with a country part.
        String localeTag = toLangcodeKey + "-" + countrycode;

        // The sentence is empty. If the engine is not yet initialized, this call starts it, and
        // the ready callback calls speakData again with the same empty text.
        speakData(Locale.forLanguageTag(localeTag), "");
    }

    private void iniatdefaultlangues() {

        // Each value falls back to a default when the key is missing, so with nothing saved the
        // pair is English (en-US) to French (fr-FR).
        tocountrycode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tocountrycodep", "FR");
        fromcountrycode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("fromcountrycodep", "US");
        tolangcode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tolangcodekeyp", "fr");
        fromlangcode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("fromlangcodekeyp", "en");
        SharedPref.getInstance(PhrasesDetail.this).getStringPref("toimgkeyp", "fl_gb");
        SharedPref.getInstance(PhrasesDetail.this).getStringPref("fromimgkeyp", "fl_fr");
        fromlangname = SharedPref.getInstance(PhrasesDetail.this).getStringPref("fromlangnamekeyp", "English");
        tolangname = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tolangnamekeyp", "French");
    }


    @Override
    public void onSeletecLanguage(View view, int position, String type, String selectedOrNot) {
    }

    @Override
    public void onclick(View view, int position, String type, int check) {
        // Records the tapped row before the type is dispatched.
        dbflag = position;
        switch (type) {

            case "shareF":
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                // Shares the meaning string (getWordsasids), which the adapter shows as the row's
                // second line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, mainlist.get(position).getWordsasids());
                sendIntent.setType("text/plain");
                sendIntent = Intent.createChooser(sendIntent, "Share Text");
                startActivity(sendIntent);

                break;
            case "speakS":
                speakCount++;

                // Guards the mainlist lookup below.
                if (mainlist.size() > 0) {
                    // The locale is rebuilt from SharedPref on every tap, so a language changed
                    // elsewhere is picked up without recreating the screen.
                    String countrycode = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tocountrycodep", "FR");
                    String toLangcodeKey = SharedPref.getInstance(PhrasesDetail.this).getStringPref("tolangcodekeyp", "fr");

                    String localeTag = toLangcodeKey + "-" + countrycode;

                    speakData(Locale.forLanguageTag(localeTag), mainlist.get(position).getWordsasids());
                }
                break;
            case "copyS":
                // Passes the same meaning string that speakS and shareS use to Constants.copyText,
                // with the label "Translator Text".
                Constants.copyText(mContext, "Translator Text", mainlist.get(position).getWordsasids());
                break;
            case "shareS":
                Intent shareSecondIntent = new Intent();
                shareSecondIntent.setAction(Intent.ACTION_SEND);
                shareSecondIntent.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                shareSecondIntent.putExtra(Intent.EXTRA_TEXT, mainlist.get(position).getWordsasids());
                shareSecondIntent.setType("text/plain");
                shareSecondIntent = Intent.createChooser(shareSecondIntent, "Share Text");
                startActivity(shareSecondIntent);

                break;
            case "Scroll":
                // Reacts only when the reported row is the last one, for example position 9 in a
                // 10-row list, and then scrolls toward the end of the list.
                if (position == mainlst_view.getAdapter().getItemCount() - 1) {
                    mainlst_view.smoothScrollToPosition(mainlst_view.getAdapter().getItemCount());
                }
                break;


        }

    }

    /**
     * With an empty result no adapter is set, so the list stays blank.
     */
    private void setAdapter() {
        if (mainlist.size() > 0) {
            mainlst_view.setLayoutManager(new LinearLayoutManager(this));
            mainlstAdapter = new PhrasesDetailAdapter(mainlist, mContext);
            mainlst_view.setAdapter(mainlstAdapter);
            mainlstAdapter.setClickListener(this);
        } else if (btnDeleteFvrt != null) {
            btnDeleteFvrt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so the first start builds the adapter twice. Each
        // build makes PhrasesDetailAdapter read the language names and flags from SharedPref
        // again.
        setAdapter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech when the screen leaves the foreground, so it does not keep talking over
        // another screen.
        TextToSpeechHelpers.getInstance().stopSpeech();
    }

    @Override
    public void onBackPressed() {
        // Stops speech before the activity finishes.
        TextToSpeechHelpers.getInstance().stopSpeech();
        super.onBackPressed();
    }


    /**
     * Only speakData calls this, when the engine is not ready. The listener holds the locale and
     * sentence until the engine reports ready.
     */
    private void initializeTts(Locale locale, String SpeakingSentence) {
        try {
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (SpeakingSentence != null) {
                        // Calls speakData again, so the sentence asked for before initialization
                        // is spoken once the engine is ready.
                        speakData(locale, SpeakingSentence);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });

        } catch (Exception exp) {
            // Exceptions thrown while starting initialization are shown to the user as a long
            // toast.
            Toast.makeText(mContext, exp.toString(), Toast.LENGTH_LONG).show();
        }

    }

    private void speakData(Locale voice, String SpeakingSentence) {
        // Stopping first means a new request replaces any sentence still being spoken.
        TextToSpeechHelpers.getInstance().stopSpeech();
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(voice, SpeakingSentence);
            } catch (Exception exp) {
                Log.i("error : ", exp.toString());
            }
        } else {
            // The locale is set on every call because each tap may bring a different language;
            // speed 1 is applied just before speaking.
            TextToSpeechHelpers.getInstance().setLocale(voice, true, false);

            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(SpeakingSentence);
        }
    }


}
