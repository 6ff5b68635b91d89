/*
 * Shows the phrase categories stored for one language pair and lets the user change either
 * language or swap the two. The pair lives in shared preferences: iniatdefaultlangues reads it,
 * writes the combined locale strings and sets the labels and flags. The two language names then
 * lose brackets and spaces and are passed to DBManagers.showCategories, whose rows fill allRecords
 * and the PhrasesAdapter list. swapefun exchanges every from/to preference in place and flips
 * swapState, which each new adapter receives. Row callbacks either open PhrasesDetail or act on
 * the history entries in mainlist, and speech goes through the TextToSpeechHelpers singleton,
 * which is initialised the first time something is spoken.
 */
package com.velvalio.englishpronounciation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class PhrasesActivity extends AppCompatActivity implements SelectLangInterface, ItemClickListeners, PhraseLang.BottomSheetListener {
    LinearLayout bannerContainer;
    TextView textView;
    Bundle bundle;
    String fromlangname, tolangname, mynewLLocale;
    RelativeLayout fromImg, toImg;
    private static final int PHOTO_REQUEST = 13;
    private static final String SAVED_INSTANCE_RESULT = "result";
    private static final String SAVED_INSTANCE_URI = "uri";
    /**
     * Request code that onActivityResult matches before it reads the language-selection extras.
     */
    private static final int commingfromSelectLang = 25;
    private static final int REQUEST_WRITE_PERMISSION = 20;
    private String flang, tlang, fcode, tcode;
    private String fromLanguageName, toLanguageName;
    private FrameLayout adsLayout;
    private LinearLayout linearNoData;
    private ImageView btnCamera, btnVolumeFrom, btnVolumeAns;
    private TextView btnTransalate, clrRecent, txtFrom, txtTo;
    private TextView toLanguage;
    private EditText edInput, edoutput;
    /**
     * Static, so the list view reference is shared by every instance of this activity instead of
     * belonging to one.
     */
    public static RecyclerView mainlst_view;
    private ImageView imgPurchas, rightMike, leftMike, imgSwap;
    private RecyclerView dictionary;
    private Toolbar toolbar;
    private Uri imageUri;
    private DatabaseHelpers dbManager;
    private DBManagers dbindex;
    private Boolean flag = true;
    private MainlstAdapter mainlstAdapter;
    private String output = "", input;
    /**
     * History rows that the onclick row actions index by position; only setAdapter fills it.
     */
    private ArrayList<HistoryModel> mainlist = new ArrayList<>();
    private Dialog process_tts;
    private MediaPlayer mMediaPlayer;
    private Context mContext;
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Category rows for the current pair; it is replaced as a whole by each showCategories query,
     * and selectedItem indexes into it.
     */
    public ArrayList<PhraseModel> allRecords = new ArrayList<>();
    private PhrasesAdapter mAdapter;
    private int varIndex = 0;
    private int dbflag = 0;
    private int counter = 0;
    private int fcounter = 0;
    private int addcounter = 0;
    private int intertialflag1 = 0;
    private int speakCount = 0;
    private int fromImgUri;
    private int toImgUri;
    ImageView imgSwape;

    private ImageView fromImgfl, toImgfl;
    private String fromlocal, tolocale;
    private Boolean isToFlag = false, isReturnFromLeft = true, isItMike = false;
    /**
     * Mirrors swapState: 1 after an odd number of swaps and 0 after an even number.
     */
    int check = 0;
    private boolean isBreakAd = false;
    private boolean mOpenActivity = false;
    private TextToSpeech mTextToSpeech;
    private static final int REQ_CODE_SPEECH_INPUT_FROM = 1;
    /**
     * Set to "yes" to request a reload of the language pair; it is reset to "" once the reload is
     * done so it runs only once.
     */
    private String commingfrom = "";
    /**
     * 0 means the pair is shown as stored and 1 means it has been swapped; it is passed to each
     * PhrasesAdapter built by setUpadapter.
     */
    private int swapState = 0;

    /*======onCreate Method=======================*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_phrases);
        fcounter = 1;
        txtFrom = findViewById(R.id.fromLanguage);
        fromImg = findViewById(R.id.imgFrom);
        toImg = findViewById(R.id.imgTo);
        toImgfl = findViewById(R.id.imgToflag);
        fromImgfl = findViewById(R.id.imgFromflag);
        txtTo = findViewById(R.id.toLanguage);

        dictionary = findViewById(R.id.thesaurus_list);

        bannerContainer = findViewById(R.id.bannerContainer);

        imgSwape = findViewById(R.id.imgSwape);
        imgSwape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapefun();
            }
        });
        // mContext must be set before iniatdefaultlangues, because that method reads preferences
        // and resources through it.
        mContext = this;
        dbindex = DBManagers.getInstance(this);
        // allRecords is cleared here and then replaced whole by the query below.
        allRecords.clear();
        iniatdefaultlangues();

        // Names that end in a bracketed part are flattened before the lookup, e.g. "Name (Region)"
        // loses "(" and ")" and then its spaces, giving "NameRegion".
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
        // The database is opened just for this query and closed straight after it, so
        // showCategories must be called between the two calls.
        dbindex.open();
        // Spaces are also removed from names with no brackets, so "Ab Cd" is looked up as "AbCd".
        fromlangname = fromlangname.replaceAll(" ", "");
        tolangname = tolangname.replaceAll(" ", "");
        // The query result replaces the list, so the adapter built next uses this new list and not
        // the one cleared above.
        allRecords = dbindex.showCategories(fromlangname, tolangname);
        dbindex.close();
        setUpadapter();
        // Restores the saved text and image URI when the activity is recreated; any exception
        // during restore is swallowed, so the screen still opens.
        if (savedInstanceState != null) {
            try {
                imageUri = Uri.parse(savedInstanceState.getString(SAVED_INSTANCE_URI));
                edInput.setText(savedInstanceState.getString(SAVED_INSTANCE_RESULT));
            } catch (Exception e) {
            }
        }
        // Both flag buttons open the same bottom sheet, which gets "val" 2 from the from-language
        // button and 1 from the to-language button.
        fromImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhraseLang langSelectSheet = new PhraseLang();
                bundle = new Bundle();
                bundle.putInt("val", 2);
                langSelectSheet.setArguments(bundle);
                langSelectSheet.show(getSupportFragmentManager(), "PhraseLang");

            }
        });
        toImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhraseLang langSelectSheet = new PhraseLang();
                bundle = new Bundle();
                bundle.putInt("val", 1);
                langSelectSheet.setArguments(bundle);
                langSelectSheet.show(getSupportFragmentManager(), "PhraseLang");

            }
        });

        // The processing dialog cannot be cancelled by the user and has a transparent window
        // background, so only its layout content shows.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(false);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        detailsIntent.setPackage("com.google.android.googlequicksearchbox");

    }

    /**
     * Reads the saved pair, falling back to en-US as the source and fr-FR as the target. It sets
     * fromlangname and tolangname to the raw display names, so callers must clean those names
     * again before a database lookup.
     */
    private void iniatdefaultlangues() {
        String toCountryCode = SharedPref.getInstance(mContext).getStringPref("tocountrycodep", "FR");
        String fromCountryCode = SharedPref.getInstance(mContext).getStringPref("fromcountrycodep", "US");
        String toLang = SharedPref.getInstance(mContext).getStringPref("tolangcodekeyp", "fr");
        String fromLang = SharedPref.getInstance(mContext).getStringPref("fromlangcodekeyp", "en");
        String toimgfl = SharedPref.getInstance(mContext).getStringPref("toimgkeyp", "fl_fr");
        String fromimgfl = SharedPref.getInstance(mContext).getStringPref("fromimgkeyp", "fl_us");
        fromlangname = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");
        tolangname = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");
        iniatlocale(toCountryCode,fromCountryCode,toLang,fromLang);
        txtFrom.setText(fromlangname);
        txtTo.setText(tolangname);
        String myToUri = "drawable/" + toimgfl;
        String myFromUri = "drawable/" + fromimgfl;

        // getIdentifier resolves a resource by name, e.g. "drawable/fl_us"; it returns 0 if no
        // drawable has that name.
        int fromFlagId = this.mContext.getResources().getIdentifier(myFromUri, null,
                this.mContext.getPackageName());
        int toFlagId = this.mContext.getResources().getIdentifier(myToUri, null,
                this.mContext.getPackageName());
        fromImgfl.setImageResource(fromFlagId);
        toImgfl.setImageResource(toFlagId);
    }

    /**
     * Joins language and country with a hyphen, e.g. "fr" and "FR" give "fr-FR", and saves both
     * results where swapefun later reads them.
     */
    private void iniatlocale(String toCountryCode, String fromCountryCode, String toLang, String fromLang) {
        tolocale = toLang + "-" + toCountryCode;
        fromlocal = fromLang + "-" + fromCountryCode;
        SharedPref.getInstance(mContext).savePref("tolocalekeyp", tolocale);
        SharedPref.getInstance(mContext).savePref("fromlocalekeyp", fromlocal);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen resets the ad-break flag.
        isBreakAd = false;
        // The system calls onActivityResult before onResume, so a "yes" from the selection screen
        // is seen here. Only the labels and flags are refreshed; allRecords is not queried again
        // on this path.
        if (!commingfrom.equalsIgnoreCase("")) {
            if (commingfrom.equalsIgnoreCase("yes")) {
                iniatdefaultlangues();
                commingfrom = "";
            }
        }
    }

    /**
     * Initialisation finishes asynchronously. When it succeeds, the pending message is passed back
     * to speakData, which then finds the engine ready. Initialisation errors are ignored, and an
     * exception thrown while starting is shown as a toast.
     */
    private void initializeTts(final Locale locale, final String msg) {
        try {
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (msg != null)
                        speakData(locale, msg);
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
     * Stopping any current speech first means a new request cuts off the one playing. If the
     * engine is not ready, the message is handed to initializeTts, which calls back into this
     * method once the engine is ready.
     */
    private void speakData(Locale locale, String msg) {
        TextToSpeechHelpers.getInstance().stopSpeech();

        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, msg);
            } catch (Exception ex) {
                Log.i("error : ", ex.toString());
            }
        } else {
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            // The speed is reset to 1 on every request before speaking.
            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(msg);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or that are not RESULT_OK, are ignored. The
        // "return" flag defaults to true when the extra is missing.
        if (requestCode == commingfromSelectLang && resultCode == Activity.RESULT_OK) {
            commingfrom = data.getStringExtra("selectlangActivity");
            isReturnFromLeft = data.getBooleanExtra("return", true);
        }
    }

    /**
     * An empty history leaves the list view's current adapter in place. Registering this activity
     * as the click listener sends every row action to onclick.
     */
    private void setAdapter() {
        mainlist = dbManager.getHistoryRecords();
        if(mainlist.size()>0) {
            mainlst_view.setLayoutManager(new LinearLayoutManager(mContext));
            mainlstAdapter = new MainlstAdapter(mainlist, mContext,0);
            mainlst_view.setAdapter(mainlstAdapter);
            mainlstAdapter.setClickListener(this);
        }
    }

    public void clearTxt(View v) {
        LayoutInflater inflater = getLayoutInflater();
        // Only clears the field when it holds text; either way the user gets a toast.
        if (edInput.getText().toString().equals("")) {
            Toast.makeText(mContext, "No text to Delete", Toast.LENGTH_SHORT).show();
        } else {
            edInput.setText("");
            Toast.makeText(mContext, "Text Cleared", Toast.LENGTH_SHORT).show();
        }
    }

    public void clearTxt1(View v) {
        LayoutInflater inflater = getLayoutInflater();
        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No text to Delete", Toast.LENGTH_SHORT).show();
        } else {
            textView.setText("");
            Toast.makeText(mContext, "Text Cleared", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The empty check uses textView, but the spoken text is the output field, with mynewLLocale
     * passed to new Locale as the language.
     */
    public void speakOutput(View v) {
        LayoutInflater inflater = getLayoutInflater();
        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {
            speakData(new Locale(mynewLLocale), output);
            //To Speek
        }
    }


    public void copytext(View v) {
        LayoutInflater inflater = getLayoutInflater();
        String text = textView.getText().toString();
        if (text.equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {
            // "Translation" is used as the clipboard label.
            Constants.copyText(mContext,"Translation", text);
        }
    }

    public void sharetext(View v) {
        LayoutInflater inflater = getLayoutInflater();
        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Translation");
            sendIntent.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
            startActivity(Intent.createChooser(sendIntent, "Share Text"));
        }
    }

    /**
     * position is the tapped row index and is kept in dbflag; every case indexes mainlist with it,
     * so it must stay within mainlist's current size.
     */
    @Override
    public void onclick(View v, int position,String action,int imageResource) {
        dbflag = position;
        switch(action){
            // Speaking needs a network connection. The locale comes from the row's own stored
            // target locale, not from the current pair.
            case "speakS":
                speakCount++;
                if (!SharedClass.isOnline(mContext)) {
                    Toast.makeText(mContext, "No Internet", Toast.LENGTH_SHORT).show();
                } else {
                    if (mainlist.size() > 0) {
                        String textOutSpeak = mainlist.get(dbflag).getTranslatedResult();
                        String lantocountry = SharedPref.getInstance(mContext).getStringPref("tocountrycodep", "FR");
                        String lanfrom = SharedPref.getInstance(mContext).getStringPref("tolangcodekeyp", "fr");
                        String langToLocale = mainlist.get(dbflag).getLangLocaleTo();
                        Locale localeTextTo = new Locale(langToLocale);
                        speakData(localeTextTo, textOutSpeak);
                    }
                }
                break;
            case "StarS":
                // This case assumes the tapped view is the star ImageView.
                ImageView img = (ImageView) v;
                // The row id decides the action: a row that is not a favourite is copied in full
                // into favourites with a filled icon, and a favourite row is deleted by its id as
                // a string and gets the outline icon.
                if (!dbManager.isFavouriteWord(mainlist.get(dbflag).getId())) {
                    dbManager.insertFvrt(mainlist.get(dbflag).getLanguageNameFrom(), mainlist.get(dbflag).getLangNameTo(), mainlist.get(dbflag).getInputSentence(),
                            mainlist.get(dbflag).getTranslatedResult(), mainlist.get(dbflag).getLangCodeFrom(),mainlist.get(dbflag).getLangCodeTo(),mainlist.get(dbflag).getLangLocaleFrom(),mainlist.get(dbflag).getLangLocaleTo(),mainlist.get(dbflag).getId(),mainlist.get(dbflag).getFlagNameFrom(),mainlist.get(dbflag).getFlagNameTo());
                    img.setImageResource(R.drawable.ic_favorite);
                } else {
                    if(mainlist.size()>0) {
                        img.setImageResource(R.drawable.ic_favorite_border);
                        dbManager.deleteFvrt(String.valueOf(mainlist.get(dbflag).getId()));
                    }
                }
                break;
            case "shareS":
                Intent shareTranslationIntent = new Intent();
                shareTranslationIntent.setAction(Intent.ACTION_SEND);
                shareTranslationIntent.setType("text/plain");
                shareTranslationIntent.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                shareTranslationIntent.putExtra(Intent.EXTRA_TEXT, mainlist.get(dbflag).getTranslatedResult());
                startActivity(Intent.createChooser(shareTranslationIntent, "Share Text"));
                break;
            case "shareF":
                Intent shareInputIntent = new Intent();
                shareInputIntent.setAction(Intent.ACTION_SEND);
                shareInputIntent.setType("text/plain");
                shareInputIntent.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                shareInputIntent.putExtra(Intent.EXTRA_TEXT, mainlist.get(dbflag).getInputSentence());
                startActivity(Intent.createChooser(shareInputIntent, "Share Text"));
                break;
            case "copyS":
                Constants.copyText(mContext, mainlist.get(dbflag).getLangCodeTo(), mainlist.get(dbflag).getTranslatedResult());
                break;
            case "copyF":
                Constants.copyText(mContext, mainlist.get(dbflag).getLangCodeFrom(), mainlist.get(dbflag).getInputSentence());
                break;
            case "DeleteS":
                if(mainlist.size()>0) {
                    // The database row is deleted by matching its translated text. The item is
                    // then removed from the list before the adapter is told, and the range change
                    // makes later rows rebind with their shifted positions.
                    dbManager.deleteRecent(mainlist.get(dbflag).getTranslatedResult());
                    mainlist.remove(dbflag);
                    mainlstAdapter.notifyItemRemoved(dbflag);
                    mainlstAdapter.notifyItemRangeChanged(dbflag, mainlist.size());
                }
                break;
            case "Scroll":
                // Only the last row scrolls. With 5 items, tapping position 4 scrolls to 5, one
                // past the last index, so the end of the list comes into view.
                if (dbflag == (mainlst_view.getAdapter().getItemCount() - 1)) {
                    mainlst_view.smoothScrollToPosition(mainlst_view.getAdapter().getItemCount());
                }
                break;
        }
    }


    public void swapefun(){
        // 0 for not shift and 1 for shift state
        if(swapState==0){
            check=1;
            // rotation sets an absolute angle, so swaps go back and forth between 360 and 0
            // degrees.
            imgSwape.animate().rotation(360);
            swapState=1;
        }
        else{
            swapState=0;
            check=0;
            imgSwape.animate().rotation(0);
        }


        // All ten values are read before anything is written, so each pair can be exchanged
        // without one side overwriting the other first.
        String fromLocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekeyp", "en");
        String toLocale = SharedPref.getInstance(mContext).getStringPref("tolocalekeyp", "fr");
        String toCountryCode = SharedPref.getInstance(mContext).getStringPref("tocountrycodep", "FR");
        String fromCountryCode = SharedPref.getInstance(mContext).getStringPref("fromcountrycodep", "US");
        String toLang = SharedPref.getInstance(mContext).getStringPref("tolangcodekeyp", "fr");
        String fromLang = SharedPref.getInstance(mContext).getStringPref("fromlangcodekeyp", "en");
        String toFlag = SharedPref.getInstance(mContext).getStringPref("toimgkeyp", "fl_fr");
        String fromFlag = SharedPref.getInstance(mContext).getStringPref("fromimgkeyp", "fl_us");
        String toLangName = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");
        String fromLangName = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");



        // Each from key gets the old to value and each to key the old from value, e.g.
        // fromlocalekeyp "en-US" and tolocalekeyp "fr-FR" become "fr-FR" and "en-US".
        SharedPref.getInstance(mContext).savePref("fromlocalekeyp", toLocale);//swape local
        SharedPref.getInstance(mContext).savePref("tolocalekeyp", fromLocale);//swape local
        SharedPref.getInstance(mContext).savePref("tocountrycodep", fromCountryCode);
        SharedPref.getInstance(mContext).savePref("fromcountrycodep", toCountryCode);
        SharedPref.getInstance(mContext).savePref("tolangcodekeyp", fromLang);
        SharedPref.getInstance(mContext).savePref("fromlangcodekeyp", toLang);
        SharedPref.getInstance(mContext).savePref("toimgkeyp", fromFlag);
        SharedPref.getInstance(mContext).savePref("fromimgkeyp", toFlag);

        SharedPref.getInstance(mContext).savePref("tolangnamekeyp", fromLangName);
        SharedPref.getInstance(mContext).savePref("fromlangnamekeyp", toLangName);
        // The pair is also written to these two selection keys, the from key getting the old
        // target name and the to key the old source name.
        SharedPref.getInstance(mContext).savePref("langselecfrop", toLangName);
        SharedPref.getInstance(mContext).savePref("langselectop", fromLangName);

        // The labels use the values read before the writes, so the from label now shows the old
        // target name.
        txtFrom.setText(toLangName);
        txtTo.setText(fromLangName);

        String myToUri = "drawable/" + toFlag;
        String myFromUri = "drawable/" + fromFlag;
        int fromFlagId = this.mContext.getResources().getIdentifier(myFromUri, null,
                this.mContext.getPackageName());
        int toFlagId = this.mContext.getResources().getIdentifier(myToUri, null,
                this.mContext.getPackageName());
        // The flag for the old target goes to the from image and the flag for the old source to
        // the to image, matching the labels.
        fromImgfl.setImageResource(toFlagId);
        toImgfl.setImageResource(fromFlagId);
        // fromlangname, tolangname and allRecords are left as they are; only the adapter is
        // rebuilt, so it picks up the new swapState.
        setUpadapter();
    }

    /**
     * Each call builds a new adapter from the current allRecords and swapState, so any change to
     * either shows only after this method runs again.
     */
    public void setUpadapter() {
        mAdapter = new PhrasesAdapter(mContext,allRecords,this,swapState);
        dictionary.setLayoutManager(new LinearLayoutManager(mContext));
        dictionary.setAdapter(mAdapter);
    }


    @Override
    public void selectedItem(int position, String langName, String langCode, boolean isFromUserSelect) {
        // position indexes allRecords, and the chosen row's serial is sent to PhrasesDetail under
        // "id".
        Intent intent = new Intent(mContext, PhrasesDetail.class);
        intent.putExtra("id", allRecords.get(position).getSerial());
        startActivity(intent);
    }

    /**
     * Follows the same reload path as onCreate: read the saved pair, flatten the names, query
     * while the database is open, then rebuild the list. Any value other than "yes" is stored in
     * commingfrom and otherwise ignored.
     */
    @Override
    public void onLanguageSelected(String selectlang) {
        commingfrom = selectlang;
        if (commingfrom.equalsIgnoreCase("yes")) {
            allRecords.clear();
            iniatdefaultlangues();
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
            dbindex.open();
            fromlangname = fromlangname.replaceAll(" ", "");
            tolangname = tolangname.replaceAll(" ", "");
            allRecords = dbindex.showCategories(fromlangname, tolangname);
            dbindex.close();
            // The records are now in the shown order, so they are not swapped on display.
            swapState = 0;
            setUpadapter();
            // Clearing the flag stops onResume from reloading the pair a second time.
            commingfrom = "";
        }
    }

    /**
     * Has no body, so this callback changes nothing.
     */
    @Override
    public void onSeletecLanguage(View clickedView, int select, String getCode, String getLang) {

    }
}
