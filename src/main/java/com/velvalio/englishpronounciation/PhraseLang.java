/*
 * Bottom sheet for choosing the source or target language for phrases, from a list loaded from a
 * JSON file. On creation it opens at full screen height, opens DatabaseHelpers until
 * onDestroyView, reads its "val" and "check" arguments and loads the languages on one background
 * thread. The adapter is then built on the main thread. Search text filters the adapter. A pick
 * saves the language's codes, flag, name and locale to SharedPref under "to…p" keys when val is 1,
 * otherwise under "from…p" keys. If the saved target and source names then differ, the host's
 * BottomSheetListener is notified and the sheet dismissed; otherwise a toast asks for another
 * language.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhraseLang extends BottomSheetDialogFragment {

    /**
     * Replaced by the background load; selection callbacks index into this list with the id the
     * adapter reports.
     */
    ArrayList<LanguagesModel> countrylst = new ArrayList<>();
    ArrayList<LanguagesModel> countrylstRecent = new ArrayList<>();
    ExecutorService executorService;

    SelectLangAdapterP selectLanguageAdapter;
    Context mContext;
    Fragment fragment;
    EditText edSearch;
    RecyclerView lstFrom;
    /**
     * Set on each pick: from is false for a target pick and true for a source pick, and
     * goingFromSelect becomes "yes", which is the value sent to the listener.
     */
    Boolean from = true;
    String goingFromSelect = "";
    CardView cardView;
    DatabaseHelpers dbManager;
    int check;
    LinearLayout linear_first;
    Boolean isAlreadyInserted = false;
    /**
     * A value of 1 makes picks write the target ("to") keys. Any other value, including 0 when no
     * argument was read, writes the source ("from") keys.
     */
    int passedArg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_layout, container, false);

        edSearch = v.findViewById(R.id.edSearch);
        lstFrom = v.findViewById(R.id.lstFrom);

        mContext = getActivity();
        cardView = v.findViewById(R.id.card_beginner);

        // The peek height is set to the full screen height with fitToContents off, and the state
        // is expanded, so the sheet opens covering the whole screen height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(cardView);
        behavior.setPeekHeight(height);
        behavior.setFitToContents(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        dbManager = new DatabaseHelpers(mContext);
        dbManager.open();

        // If there are no arguments, getArguments() returns null and the exception is swallowed.
        // passedArg and check then stay 0, so picks update the source language.
        try {
            passedArg = getArguments().getInt("val");
            check = getArguments().getInt("check");


        } catch (Exception e) {


        }


        startServices();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The adapter is built in a background task; text typed before it is ready is
                // applied once it is.
                if (selectLanguageAdapter != null) {
                    selectLanguageAdapter.filter(edSearch.getText().toString());
                }
                // Any text change turns off dragging, so the sheet does not move while the user is
                // searching.
                behavior.setDraggable(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return v;
    }

    /**
     * Assigned in onAttach, which throws unless the host context implements BottomSheetListener.
     */
    private BottomSheetListener listener;

    public interface BottomSheetListener {

        void onLanguageSelected(String text);
    }

    /**
     * Writes the five values under one key set chosen by passedArg. The caller builds locale as
     * language_code + "-" + country_code, so "en" and "US" give "en-US".
     */
    public void savePref(String code, String langcode, String flag, String lang, String locale) {
        if (passedArg == 1) {
            SharedPref.getInstance(mContext).savePref("tocountrycodep", code);
            SharedPref.getInstance(mContext).savePref("tolangcodekeyp", langcode);
            SharedPref.getInstance(mContext).savePref("toimgkeyp", flag);
            SharedPref.getInstance(mContext).savePref("tolangnamekeyp", lang);
            SharedPref.getInstance(mContext).savePref("tolocalekeyp", locale);
        } else {

            SharedPref.getInstance(mContext).savePref("fromcountrycodep", code);
            SharedPref.getInstance(mContext).savePref("fromlangcodekeyp", langcode);
            SharedPref.getInstance(mContext).savePref("fromimgkeyp", flag);
            SharedPref.getInstance(mContext).savePref("fromlangnamekeyp", lang);
            SharedPref.getInstance(mContext).savePref("fromlocalekeyp", locale);

        }

    }

    /**
     * The load runs on a single-thread executor and the result is posted back through a
     * main-looper Handler, because the adapter and RecyclerView must be touched on the main
     * thread. Calling shutdown right after execute lets this one task finish and then ends the
     * thread.
     */
    public void startServices() {

        executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(new Runnable() {

            @Override
            public void run() {


                // Read off the main thread; the field is replaced before the main-thread runnable
                // that uses it is posted.
                countrylst = QueryUtils.getJsonLanguagesFile(mContext);
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        selectLanguageAdapter = new SelectLangAdapterP(mContext, countrylst, passedArg);


                        selectLanguageAdapter.setClickListener(new SelectLangInterface() {
                            @Override
                            public void onclick(View view, int id, String type, int extra) {
                                switch (type) {
                                    case "rad":


                                        // The target branch does its own name check and breaks
                                        // out. The source branch falls through to the identical
                                        // check below, so both kinds of pick end the same way.
                                        if (passedArg == 1) {

                                            savePref(countrylst.get(id).getCountry_code(), countrylst.get(id).getLanguage_code(), countrylst.get(id).getFlag(), countrylst.get(id).getLanguage(), countrylst.get(id).getLanguage_code() + "-" + countrylst.get(id).getCountry_code());
                                            from = false;
                                            goingFromSelect = "yes";
                                            String selectedLangName = countrylst.get(id).getLanguage();
                                            // Defaults apply when a side was never saved. Picking
                                            // "English" as target with no source saved compares
                                            // "English" with the default "English", shows the
                                            // toast and keeps the sheet open.
                                            String tolangname = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");
                                            String fromlangname = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");


                                            if (tolangname.equals(fromlangname)) {

                                                Toast.makeText(mContext, "please select other language", Toast.LENGTH_LONG).show();

                                            } else {
                                                // The sheet is dismissed only when a listener is
                                                // set, so the notification and the dismiss happen
                                                // together.
                                                if (listener != null) {
                                                    listener.onLanguageSelected(goingFromSelect);
                                                    dismiss();
                                                }


                                            }
                                            break;

                                        } else {

                                            savePref(countrylst.get(id).getCountry_code(), countrylst.get(id).getLanguage_code(), countrylst.get(id).getFlag(), countrylst.get(id).getLanguage(), countrylst.get(id).getLanguage_code() + "-" + countrylst.get(id).getCountry_code());
                                            String selectedLangName = countrylst.get(id).getLanguage();

                                            from = true;
                                            goingFromSelect = "yes";
                                        }


                                        String tolangname = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyp", "French");
                                        String fromlangname = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyp", "English");


                                        if (tolangname.equals(fromlangname)) {

                                            Toast.makeText(mContext, "please select other language", Toast.LENGTH_LONG).show();

                                        } else {
                                            if (listener != null) {
                                                listener.onLanguageSelected(goingFromSelect);
                                                dismiss();

                                            }


                                        }


                                        break;


                                }

                            }

                            @Override
                            public void onSeletecLanguage(View view, int id, String type, String flag) {

                            }


                        });
                        lstFrom.setLayoutManager(new LinearLayoutManager(mContext));
                        lstFrom.setAdapter(selectLanguageAdapter);
                        selectLanguageAdapter.filter(edSearch.getText().toString());
                    }
                });

            }
        });
        executorService.shutdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the helper opened in onCreateView, tying the database connection to this view's
        // lifetime.
        dbManager.close();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        try {
            // A host that does not implement BottomSheetListener fails at attach time, with a
            // message naming the context.
            listener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

}
