/*
 * Shows the phrase categories for the chosen source and target language pair and lets the user
 * open a category, pick new languages or swap the pair. The pair lives in SharedPref as matching
 * "from" and "to" keys for locale, country code, language code, flag image key and name.
 * iniatdefaultlangues reads these keys into the header views and the name fields, swapefun
 * exchanges each pair of keys, and onLanguageSelected reloads the categories through DBManagers
 * after a bottom-sheet choice. Speech goes through the TextToSpeechHelpers singleton, which
 * speakData initializes on first use and onPause stops.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class PhrasesFragment extends Fragment implements SelectLangInterface, ItemClickListeners, PhraseLang.BottomSheetListener {
    private static final int PHOTO_REQUEST = 13;
    private static final String SAVED_INSTANCE_URI = "uri";
    private static final String SAVED_INSTANCE_RESULT = "result";
    /**
     * Request code matched in onActivityResult; only a result carrying this code can set
     * commingfrom from an activity.
     */
    private static final int commingfromSelectLang = 25;
    /**
     * Static, so every instance of the fragment shares one history list view; setAdapter and the
     * "Scroll" action both read it.
     */
    public static RecyclerView mainlst_view;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int REQ_CODE_SPEECH_INPUT_FROM = 1;
    private static final int REQUEST_WRITE_PERMISSION = 20;
    Bundle bundle;
    private EditText edInput, edoutput;
    private ImageView btnCamera, imgSwap, btnVolumeAns, btnVolumeFrom, imgPurchas;
    private RecyclerView dictionary;
    private TextView btnTransalate, clrRecent;
    private TextView txtFrom, txtTo;
    private String mParam1;
    private String mParam2;
    private TextToSpeech mTextToSpeech;
    private Dialog process_tts;
    private Boolean flag = true;
    private String input, flang, tlang, fcode, tcode;
    /**
     * Text spoken by speakOutput; it starts empty rather than null.
     */
    private String output = "";
    private Uri imageUri;
    private Context mContext;
    private MainlstAdapter mainlstAdapter;
    private ArrayList<HistoryModel> mainlist = new ArrayList<>();
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private DatabaseHelpers dbManager;
    private TextView toLanguage;
    private String toLanguageName, fromLanguageName;
    private Toolbar toolbar;
    private ImageView toImgfl, fromImgfl;
    private String fromlocal, tolocale;
    private PhrasesAdapter mAdapter;
    private LinearLayout linearNoData;
    private int fromImgUri, toImgUri;
    /**
     * Category rows for the current pair, indexed the same way as the adapter positions, so
     * selectedItem can look up a row by the position it receives.
     */
    public ArrayList<PhraseModel> allRecords = new ArrayList<>();
    private DBManagers dbindex;
    private int var = 0;
    /**
     * Row index from the last onclick call, kept so that the "DeleteS" branch removes the same
     * position it was handed.
     */
    private int dbflag = 0;
    private int counter = 0;
    private MediaPlayer mMediaPlayer;
    private Boolean isItMike = false;
    private int intertialflag1 = 0, speakCount = 0;
    private ImageView leftMike;
    private ImageView rightMike;
    ImageView imgSwape;
    LinearLayout bannerContainer;
    TextView textView;
    private int fcounter = 0, addcounter = 0;
    private Boolean isToFlag = false;
    private boolean isBreakAd = false;
    private boolean mOpenActivity = false;
    /**
     * A value of "yes" means the languages changed elsewhere; onResume and onLanguageSelected act
     * on it and then set it back to "" so the reload runs once.
     */
    private String commingfrom = "";
    String mynewLLocale;
    private FrameLayout adsLayout;
    private Boolean isReturnFromLeft = true;
    /**
     * Either 0 or 1; swapefun toggles it, onLanguageSelected resets it to 0, and setUpadapter
     * passes it to each new PhrasesAdapter.
     */
    private int swapState = 0;
    /**
     * Mirrors swapState: 1 after an odd number of swaps, 0 otherwise.
     */
    int check = 0;
    /**
     * Names read from SharedPref; onCreateView strips brackets and spaces from them before they
     * are used as database keys.
     */
    String fromlangname;
    String tolangname;
    RelativeLayout fromImg, toImg;

    public PhrasesFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings are stored in the argument bundle so that onCreate can read them back into
     * mParam1 and mParam2, including after the fragment is recreated.
     */
    public static PhrasesFragment newInstance(String param1, String param2) {
        PhrasesFragment fragment = new PhrasesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_phrases, container, false);

        // Reset to 1 each time the view is built.
        fcounter = 1;

        txtFrom = view.findViewById(R.id.fromLanguage);
        fromImg = view.findViewById(R.id.imgFrom);
        toImg = view.findViewById(R.id.imgTo);
        toImgfl = view.findViewById(R.id.imgToflag);
        fromImgfl = view.findViewById(R.id.imgFromflag);
        txtTo = view.findViewById(R.id.toLanguage);
        dictionary = view.findViewById(R.id.thesaurus_list);
        bannerContainer = view.findViewById(R.id.bannerContainer);

        imgSwape = view.findViewById(R.id.imgSwape);
        // Each tap swaps the pair and rebuilds the list adapter.
        imgSwape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapefun();
            }
        });

        // mContext has to be set here, before iniatdefaultlangues, because every SharedPref and
        // resource lookup below goes through it.
        mContext = getActivity();
        dbindex = DBManagers.getInstance(getActivity());
        allRecords.clear();

        // Fills fromlangname and tolangname, which the trimming below requires to be non-null.
        iniatdefaultlangues();

        // Names that end in ")" lose every bracket and space, so "Chinese (Simplified)" becomes
        // "ChineseSimplified"; brackets in a name that ends otherwise are left in place here.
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


        // The database is opened just for the query and closed right after it, so it is not held
        // open while the screen is shown.
        dbindex.open();

        // Removes spaces from every name, bracketed or not, so "Haitian Creole" becomes
        // "HaitianCreole" before the lookup.
        fromlangname = fromlangname.replaceAll(" ", "");
        tolangname = tolangname.replaceAll(" ", "");

        // allRecords is replaced with the list for the current from/to pair; a language pick
        // reloads it, a swap only reverses its display.
        allRecords = dbindex.showCategories(fromlangname, tolangname);
        dbindex.close();

        // Builds the adapter over the loaded categories with swapState at its current value, which
        // is 0 on a first creation.
        setUpadapter();

        // Any exception thrown while restoring the saved uri or text is swallowed, so a missing
        // value leaves the fields as they were.
        if (savedInstanceState != null) {
            try {
                imageUri = Uri.parse(savedInstanceState.getString(SAVED_INSTANCE_URI));
                edInput.setText(savedInstanceState.getString(SAVED_INSTANCE_RESULT));
            } catch (Exception e) {

            }
        }


        // The from button opens the PhraseLang sheet with "val" 2 and the to button uses 1; the
        // fragment implements PhraseLang.BottomSheetListener, and its onLanguageSelected handles
        // the choice.
        fromImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhraseLang bottomSheet = new PhraseLang();
                bundle = new Bundle();
                bundle.putInt("val", 2);
                bottomSheet.setArguments(bundle);
                bottomSheet.show(getActivity().getSupportFragmentManager(),
                        "PhraseLang");

            }
        });
        toImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhraseLang bottomSheet = new PhraseLang();
                bundle = new Bundle();
                bundle.putInt("val", 1);
                bottomSheet.setArguments(bundle);
                bottomSheet.show(getActivity().getSupportFragmentManager(),
                        "PhraseLang");
            }
        });

        // Built as non-cancelable with a transparent window, so the back key cannot close it and
        // whatever code shows it must also dismiss it.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(false);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        detailsIntent.setPackage("com.google.android.googlequicksearchbox");


        return view;
    }


    /**
     * The defaults make an empty preference store read as en-US English to fr-FR French with the
     * flags fl_us and fl_fr. Flag images are found by name at run time, for example
     * "drawable/fl_fr" through getIdentifier, so a stored image key has to match a drawable name
     * in the app package.
     */
    private void iniatdefaultlangues() {
        String tocountry = SharedPref.getInstance(mContext).
                getStringPref("tocountrycodep", "FR");

        String fromcountry = SharedPref.getInstance(mContext).
                getStringPref("fromcountrycodep", "US");

        String tolang = SharedPref.getInstance(mContext).
                getStringPref("tolangcodekeyp", "fr");

        String fromlang = SharedPref.getInstance(mContext).
                getStringPref("fromlangcodekeyp", "en");

        String toImg_key = SharedPref.getInstance(mContext).
                getStringPref("toimgkeyp", "fl_fr");

        String fromImg_key = SharedPref.getInstance(mContext).
                getStringPref("fromimgkeyp", "fl_us");

        fromlangname = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");

        tolangname = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");

        // Rewrites the combined locale keys from the country and language codes each time the
        // defaults are loaded.
        iniatlocale(tocountry, fromcountry, tolang, fromlang);

        txtFrom.setText(fromlangname);
        txtTo.setText(tolangname);

        String tolang_flagname = "drawable/" + toImg_key;
        String fromlang_flagname = "drawable/" + fromImg_key;

        int fromLangFlagId = mContext.getResources().getIdentifier(fromlang_flagname, null, mContext.getPackageName());
        int toLangFlagId = mContext.getResources().getIdentifier(tolang_flagname, null, mContext.getPackageName());

        fromImgfl.setImageResource(fromLangFlagId);
        toImgfl.setImageResource(toLangFlagId);
    }

    /**
     * Joins language and country with a hyphen, giving "fr-FR" and "en-US" with the defaults, and
     * stores them under the locale keys that swapefun reads and swaps.
     */
    private void iniatlocale(String tocountry, String fromcountry, String tolang, String fromlang) {
        tolocale = tolang + "-" + tocountry;
        fromlocal = fromlang + "-" + fromcountry;

        SharedPref.getInstance(mContext).
                savePref("tolocalekeyp", tolocale);
        SharedPref.getInstance(mContext).
                savePref("fromlocalekeyp", fromlocal);
    }


    /**
     * A "yes" set by onActivityResult is handled here, since that callback runs before the
     * fragment resumes. Only the names and flags are refreshed on this path; allRecords is not
     * queried again.
     */
    @Override
    public void onResume() {
        super.onResume();
        isBreakAd = false;
        if (commingfrom.equalsIgnoreCase("yes")) {
            iniatdefaultlangues();
            commingfrom = "";
        }
    }

    /**
     * The callback speaks only when a sentence was given, and an initialization error is ignored
     * without any message. Only an exception thrown while starting initialization is shown, as a
     * long toast.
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
     * Speech in progress stops first so that a new request does not overlap it. When the engine is
     * not ready yet, initializeTts runs and its callback calls this method again, which then takes
     * the else branch because the engine is initialized by that point.
     */
    private void speakData(Locale locale, String SpeakingSentence) {
        TextToSpeechHelpers.getInstance().stopSpeech();
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, SpeakingSentence);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            // The locale is set on every call because different rows can carry different target
            // locales; the speed is fixed at 1.
            TextToSpeechHelpers.getInstance().setLocale(locale, true, false);
            TextToSpeechHelpers.getInstance().setSpeechSpeed(1);
            TextToSpeechHelpers.getInstance().speakData(SpeakingSentence);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 25 with RESULT_OK; a cancelled result leaves commingfrom and
        // isReturnFromLeft unchanged. The "return" extra falls back to true when it is absent.
        if (requestCode == commingfromSelectLang) {
            if (resultCode == Activity.RESULT_OK) {
                commingfrom = data.getStringExtra("selectlangActivity");
                isReturnFromLeft = data.getBooleanExtra("return", true);
            }
        }
    }


    /**
     * The history adapter is installed only when the history has rows; with empty history the list
     * view keeps whatever adapter it had before.
     */
    private void setAdapter() {
        mainlist = dbManager.getHistoryRecords();
        if (mainlist.size() > 0) {
            mainlst_view.setLayoutManager(new LinearLayoutManager(mContext));
            mainlstAdapter = new MainlstAdapter(mainlist, mContext, 0);
            mainlst_view.setAdapter(mainlstAdapter);
            mainlstAdapter.setClickListener(this);
        }
    }


    /**
     * An empty field gets a toast instead of being cleared, so the user is told that nothing was
     * removed.
     */
    public void clearTxt(View v) {
        getLayoutInflater();

        if (edInput.getText().toString().equals("")) {
            Toast.makeText(mContext, "No text to Delete", Toast.LENGTH_SHORT).show();
        } else {
            edInput.setText("");
            Toast.makeText(mContext, "Text Cleared", Toast.LENGTH_SHORT).show();
        }

    }

    public void clearTxt1(View v) {
        getLayoutInflater();

        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No text to Delete", Toast.LENGTH_SHORT).show();
        } else {
            textView.setText("");
            Toast.makeText(mContext, "Text Cleared", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Whether there is something to speak is judged by the text view's contents, but the string
     * passed to speakData is the output field, spoken in the locale held in mynewLLocale.
     */
    public void speakOutput(View v) {
        getLayoutInflater();

        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {

            speakData(new Locale(mynewLLocale), output);
        }
    }

    /**
     * Copies through Constants.copyText with the label "Translation" and shows a toast when there
     * is nothing to copy.
     */
    public void copytext(View view) {
        getLayoutInflater();
        final String text = textView.getText().toString();

        if (text.equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {
            Constants.copyText(mContext, "Translation", text);
        }


    }

    /**
     * Sends the shown text as plain text through the system chooser, with "Translation" as the
     * subject.
     */
    public void sharetext(View view) {
        getLayoutInflater();

        if (textView.getText().toString().equals("")) {
            Toast.makeText(mContext, "No Text Found", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Translation");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, textView.getText().toString());
            startActivity(Intent.createChooser(shareIntent, "Share Text"));
        }
    }


    /**
     * Dispatches on the action string sent by the history adapter, and dbflag is used as the index
     * into mainlist in every branch; an action that matches no case does nothing.
     */
    @Override
    public void onclick(View view, final int dbflag, final String action, final int imageResource) {
        this.dbflag = dbflag;

        switch (action) {
            case "StarS":

                final ImageView imgstar = (ImageView) view;
                // Acts as a toggle: a favourite row is deleted and shows the outline icon, any
                // other row is inserted with all of its fields and shows the filled icon.
                if (dbManager.isFavouriteWord(mainlist.get(dbflag).getId())) {
                    if (mainlist.size() > 0) {
                        imgstar.setImageResource(R.drawable.ic_favorite_border);
                        dbManager.deleteFvrt(String.valueOf(mainlist.get(dbflag).getId()));
                    }
                } else {

                    dbManager.insertFvrt(mainlist.get(dbflag).getLanguageNameFrom(), mainlist.get(dbflag).getLangNameTo(), mainlist.get(dbflag).getInputSentence(), mainlist.get(dbflag).getTranslatedResult(), mainlist.get(dbflag).
                            getLangCodeFrom(), mainlist.get(dbflag).getLangCodeTo(), mainlist.get(dbflag).getLangLocaleFrom(), mainlist.get(dbflag).getLangLocaleTo(), mainlist.get(dbflag).getId(), mainlist.get(dbflag).
                            getFlagNameFrom(), mainlist.get(dbflag).getFlagNameTo());
                    imgstar.setImageResource(R.drawable.ic_favorite);

                }

                break;

            case "DeleteS":
                // The row is deleted from the database by its translated text, then from the list,
                // and the range notification rebinds the rows after it with their new positions.
                // For example, removing position 2 of 5 leaves 4 rows and notifies the range
                // starting at 2.
                if (mainlist.size() > 0) {
                    dbManager.deleteRecent(mainlist.get(this.dbflag).getTranslatedResult());
                    mainlist.remove(this.dbflag);
                    mainlstAdapter.notifyItemRemoved(this.dbflag);
                    mainlstAdapter.notifyItemRangeChanged(this.dbflag, mainlist.size());
                }

                break;

            case "copyF":

                Constants.copyText(mContext, mainlist.get(dbflag).getLangCodeFrom(), mainlist.get(dbflag).getInputSentence());

                break;
            case "copyS":

                Constants.copyText(mContext, mainlist.get(dbflag).getLangCodeTo(), mainlist.get(dbflag).getTranslatedResult());

                break;

            case "speakS":
                // The counter goes up on every tap, including taps made while offline.
                speakCount = speakCount + 1;

                // Speaking a row requires a network connection; it uses the target locale stored
                // with that row rather than the current pair.
                if (SharedClass.isOnline(mContext)) {

                    if (mainlist.size() > 0) {
                        String langToLocale = mainlist.get(dbflag).getLangLocaleTo();
                        SharedPref.getInstance(mContext).
                                getStringPref("tocountrycodep", "FR");

                        SharedPref.getInstance(mContext).
                                getStringPref("tolangcodekeyp", "fr");

                        speakData(new Locale(langToLocale), mainlist.get(dbflag).getTranslatedResult());
                    }

                } else {
                    Toast.makeText(mContext, "No Internet", Toast.LENGTH_SHORT).show();
                }

                break;

            case "shareS":
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Translator Text");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, mainlist.get(dbflag).getTranslatedResult());
                startActivity(Intent.createChooser(shareIntent, "Share Text"));

                break;

            case "shareF":
                Intent shareInputIntent = new Intent(Intent.ACTION_SEND);
                shareInputIntent.setType("text/plain");
                shareInputIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Translator Text");
                shareInputIntent.putExtra(android.content.Intent.EXTRA_TEXT, mainlist.get(dbflag).getInputSentence());
                startActivity(Intent.createChooser(shareInputIntent, "Share Text"));

                break;

            // Scrolls only when the event comes from the last row, so the end of the list stays in
            // view.
            case "Scroll":
                if (dbflag == mainlst_view.getAdapter().getItemCount() - 1) {
                    mainlst_view.smoothScrollToPosition(mainlst_view.getAdapter().getItemCount());
                }
                break;

        }

    }

    /**
     * Each call toggles swapState and rotates the icon to 360 or back to 0, so every tap shows a
     * turn. All of the from and to values are read before any is written; otherwise the first
     * write would overwrite a value still needed. With the defaults, en-US English to fr-FR French
     * becomes fr-FR French to en-US English, and the two "langselec" keys get the new names too.
     */
    public void swapefun() {
        if (swapState == 0) {
            check = 1;
            imgSwape.animate().rotation(360);

            swapState = 1;
        } else {
            swapState = 0;
            check = 0;
            imgSwape.animate().rotation(0);
        }
        String fromlocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekeyp", "en");
        String tolocale = SharedPref.getInstance(mContext).getStringPref("tolocalekeyp", "fr");

        String tocountry = SharedPref.getInstance(mContext).
                getStringPref("tocountrycodep", "FR");

        String fromcountry = SharedPref.getInstance(mContext).
                getStringPref("fromcountrycodep", "US");


        String tolang = SharedPref.getInstance(mContext).
                getStringPref("tolangcodekeyp", "fr");

        String fromlang = SharedPref.getInstance(mContext).
                getStringPref("fromlangcodekeyp", "en");

        String toImg_key = SharedPref.getInstance(mContext).
                getStringPref("toimgkeyp", "fl_fr");

        String fromImg_key = SharedPref.getInstance(mContext).
                getStringPref("fromimgkeyp", "fl_us");

        String toLang_name = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");

        String fromLang_name = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");

        SharedPref.getInstance(mContext).
                savePref("fromlocalekeyp", tolocale);
        SharedPref.getInstance(mContext).
                savePref("tolocalekeyp", fromlocale);
        SharedPref.getInstance(mContext).
                savePref("tocountrycodep", fromcountry);

        SharedPref.getInstance(mContext).
                savePref("fromcountrycodep", tocountry);

        SharedPref.getInstance(mContext).
                savePref("tolangcodekeyp", fromlang);

        SharedPref.getInstance(mContext).
                savePref("fromlangcodekeyp", tolang);

        SharedPref.getInstance(mContext).
                savePref("toimgkeyp", fromImg_key);

        SharedPref.getInstance(mContext).
                savePref("fromimgkeyp", toImg_key);
        SharedPref.getInstance(mContext).
                savePref("tolangnamekeyp", fromLang_name);
        SharedPref.getInstance(mContext).
                savePref("fromlangnamekeyp", toLang_name);

        SharedPref.getInstance(mContext).
                savePref("langselecfrop", toLang_name);

        SharedPref.getInstance(mContext).
                savePref("langselectop", fromLang_name);


        // The views take the old values of the opposite side; fromlangname and tolangname keep
        // their earlier values until the languages are loaded again.
        txtFrom.setText(toLang_name);
        txtTo.setText(fromLang_name);


        String tolang_flagname = "drawable/" + toImg_key;
        String fromlang_flagname = "drawable/" + fromImg_key;

        int fromLangFlagId = mContext.getResources().getIdentifier(fromlang_flagname, null, mContext.getPackageName());
        int toLangFlagId = mContext.getResources().getIdentifier(tolang_flagname, null, mContext.getPackageName());

        fromImgfl.setImageResource(toLangFlagId);
        toImgfl.setImageResource(fromLangFlagId);

        // allRecords is not queried again; the rebuilt adapter only gets the toggled swapState.
        setUpadapter();
    }

    /**
     * A new adapter is created on every call over the current allRecords and swapState, with this
     * fragment as its listener, so a tap on a row reaches selectedItem.
     */
    public void setUpadapter() {
        mAdapter = new PhrasesAdapter(mContext, allRecords, this, swapState);
        dictionary.setLayoutManager(new LinearLayoutManager(mContext));
        dictionary.setAdapter(mAdapter);
    }

    /**
     * Opens the phrase detail screen for the category at position, passing its serial as
     * "id".
     */
    @Override
    public void selectedItem(int position, String langName, String langCode, boolean isFromUserSelect) {

        Intent intent = new Intent(getActivity(), PhrasesDetail.class);
        intent.putExtra("id", allRecords.get(position).getSerial());
        startActivity(intent);
    }

    @Override
    public void onSeletecLanguage(View rightLang, int switchType, String countryCode, String imgName) {

    }

    /**
     * Called by the language sheet; "yes" reloads the languages and the categories of the new pair
     * at once and then resets the flag, the same way onResume does.
     */
    @Override
    public void onLanguageSelected(String commingfrom) {
        this.commingfrom = commingfrom;
        if (commingfrom.equalsIgnoreCase("yes")) {
            iniatdefaultlangues();
            dbindex.open();
            // Unlike onCreateView, this removes every bracket and space from both names wherever
            // they appear before the lookup.
            allRecords = dbindex.showCategories(fromlangname.replaceAll("[() ]", ""), tolangname.replaceAll("[() ]", ""));
            dbindex.close();
            // The list has just been loaded from the stored pair, so the swap state goes back to 0
            // before the adapter is rebuilt.
            swapState = 0;
            setUpadapter();
            this.commingfrom = "";

        }

    }

    /**
     * Speech stops when the fragment pauses so that it does not go on playing after the user
     * leaves the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        TextToSpeechHelpers.getInstance().stopSpeech();
    }
}
