/*
 * Shows a full-height bottom sheet of languages, loads the list off the main thread and, when a
 * language is picked, stores it as the "from" language in shared preferences and records it in the
 * recent-searches table. onCreateView opens the database helper, shows a processing dialog and
 * calls startServices. Its background task reads the language list, then a main-thread post builds
 * the adapter, applies any search text already typed and cancels the dialog. The search box
 * filters through that same adapter once it exists. onAttach insists the host context implements
 * BottomSheetListener, and onDestroyView closes the helper that onCreateView opened.
 */
package com.velvalio.englishpronounciation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BottomSheet extends BottomSheetDialogFragment {
    TextView tvNotFound;
    private EditText edSearch;
    private LinearLayout linear_first;
    public RecyclerView lstFrom, lst_recent_lang;
    private BottomSheetListener listener;
    int recentPosition = 0;
    private Context mContext;
    Dialog process_tts;

    /**
     * Opened in onCreateView before startServices, used by the click handler to read and write
     * recent searches, and closed in onDestroyView.
     */
    private DatabaseHelpers dbManager;
    /**
     * Replaced on the worker thread by the loaded list; click positions are used as indexes into
     * this list.
     */
    private ArrayList<LanguagesModel> countrylst = new ArrayList<>();
    private ArrayList<LanguagesModel> countrylstRecent = new ArrayList<>();
    private SelectLangAdapterS selectLanguageAdapter;
    private SelectRecentLngAdapter selectRecentLngAdapter;
    /**
     * Passed to the adapter and chosen between in the click handler: 1 takes the branch that sets
     * from to false, and any other value takes the branch that sets it to true.
     */
    private int passedArg = 2;
    private Boolean from = true;
    /**
     * Empty until a language is picked, then "yes"; it is the value passed to the listener and put
     * into the result intent.
     */
    private String goingFromSelect= "";
    /**
     * Set to true when the picked language name matches a row already in the recent list, which
     * skips the insert.
     */
    private Boolean isAlreadyInserted = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View v = inflater.inflate(R.layout.bottom_layout, container, false);

        lstFrom = v.findViewById(R.id.lstFrom);
        // The hosting activity serves as the context for the database helper, preferences, adapter
        // and processing dialog.
        mContext = getActivity();
        dbManager = new DatabaseHelpers(mContext);
        // Must be open before startServices, because a click can arrive as soon as the adapter is
        // attached.
        dbManager.open();
        edSearch = v.findViewById(R.id.edSearch);
        CardView cardView = v.findViewById(R.id.card_beginner);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full screen height in pixels, used as the peek height below.
        int height = displayMetrics.heightPixels;

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(cardView);
        // With the peek height equal to the screen height, content fitting off and the state
        // expanded, the sheet opens at full height. On a screen 2000 px tall, the peek is 2000 px.
        bottomSheetBehavior.setPeekHeight(height);
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // A processing dialog covers the wait while the list loads. It is cancelable, so the user
        // can close it early; the posted runnable in startServices cancels it otherwise.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(true);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        process_tts.show();

        // The posted work runs on the main looper, so it cannot start before this method returns;
        // lstFrom and edSearch are already set when it runs.
        startServices();

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the filter, not just the changed
                // slice. Text typed before the list has loaded is applied once it has.
                if (selectLanguageAdapter != null) {
                    selectLanguageAdapter.filter(edSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return v;
    }

    /**
     * Writes the five values one at a time under fixed keys. loc is built by the caller as
     * language code, dash, country code, so "en" and "US" give "en-US".
     */
    public void savePref(String country_code, String language_code, String img, String language, String loc) {
        SharedPref.getInstance(mContext).savePref("fromcountrycodes", country_code);
        SharedPref.getInstance(mContext).savePref("fromlangcodekeys", language_code);
        SharedPref.getInstance(mContext).savePref("fromimgkeys", img);
        SharedPref.getInstance(mContext).savePref("fromlangnamekeys", language);
        SharedPref.getInstance(mContext).savePref("fromlocalekeys", loc);

    }

    /**
     * A single-thread executor reads the language list in the background, and a Handler on the
     * main looper hands the result back to build the adapter.
     */
    public void startServices() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(new Runnable() {
            @Override
            public void run() {

                // Runs on the worker thread. The field is only read again inside the main-thread
                // post below.
                countrylst = QueryUtils.getJsonLanguagesFile(mContext);



                // Views and the adapter may only be touched on the main thread, so the setup is
                // posted there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        selectLanguageAdapter = new SelectLangAdapterS(mContext, countrylst, passedArg);
                        selectLanguageAdapter.setClickListener(new SelectLangInterface() {
                            @Override
                            public void onclick(View view, int position, String language, int fromArg) {
                                // Only clicks that the adapter reports with the tag "rad" are
                                // handled; any other tag does nothing.
                                if (language.equals("rad")) {
                                    if (passedArg == 1) {

                                        // Stores the picked language as the "from" language under
                                        // the "...keys" names before the recent table is updated.
                                        savePref(countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code(), countrylst.get(position).getFlag(),  countrylst.get(position).getLanguage(),countrylst.get(position).getLanguage_code() + "-" + countrylst.get(position).getCountry_code());
                                        from = false;
                                        goingFromSelect = "yes";
                                        // The row count is taken before anything is deleted or
                                        // inserted.
                                        long recentCount = dbManager.countRecent();
                                        String langName = countrylst.get(position).getLanguage();
                                        // the recent list holds at most five entries
                                        if (recentCount == 5) {
                                            // At exactly five rows one row is deleted first, then
                                            // the recent list is reloaded, so the duplicate check
                                            // below sees the shortened table.
                                            dbManager.deleteFirstRow();
                                            countrylstRecent = dbManager.showRecentSearches();
                                            // The duplicate check is a linear, case-sensitive
                                            // equals on the language name, so "english" and
                                            // "English" count as different.
                                            for (int i = 0; i < countrylstRecent.size(); i++) {

                                                if (langName.equals(countrylstRecent.get(i).getLanguage())) {
                                                    isAlreadyInserted = true;
                                                }
                                            }

                                            if (!isAlreadyInserted) {
                                                dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                            }

                                        } else {

                                            countrylstRecent = dbManager.showRecentSearches();
                                            for (int i = 0; i < countrylstRecent.size(); i++) {

                                                if (langName.equals(countrylstRecent.get(i).getLanguage())) {
                                                    isAlreadyInserted = true;
                                                }
                                            }

                                            if (!isAlreadyInserted) {
                                                dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                            }


                                        }

                                        // Dismissal happens only inside this null check, so
                                        // without a listener the sheet stays open after saving.
                                        if (listener != null) {
                                            listener.onLanguageSelected(goingFromSelect);
                                            dismiss();
                                        }
                                    } else {

                                        // Same save, recent-table update and notify steps as the
                                        // branch above, except that from becomes true.
                                        savePref(countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code(), countrylst.get(position).getFlag(),  countrylst.get(position).getLanguage(),countrylst.get(position).getLanguage_code() + "-" + countrylst.get(position).getCountry_code());


                                        String langName = countrylst.get(position).getLanguage();

                                        from = true;
                                        goingFromSelect = "yes";


                                        long recentCount = dbManager.countRecent();
                                        // As above, the deletion at five rows comes before the
                                        // reload and the duplicate check.
                                        if (recentCount == 5) {
                                            dbManager.deleteFirstRow();
                                            countrylstRecent = dbManager.showRecentSearches();
                                            for (int i = 0; i < countrylstRecent.size(); i++) {

                                                if (langName.equals(countrylstRecent.get(i).getLanguage())) {
                                                    isAlreadyInserted = true;
                                                }
                                            }

                                            if (!isAlreadyInserted) {
                                                dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                            }

                                        } else {

                                            countrylstRecent = dbManager.showRecentSearches();
                                            for (int i = 0; i < countrylstRecent.size(); i++) {

                                                if (langName.equals(countrylstRecent.get(i).getLanguage())) {
                                                    isAlreadyInserted = true;
                                                }
                                            }

                                            if (!isAlreadyInserted) {
                                                dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                            }

                                        }

                                        // Hands "yes" to the host and then closes the sheet.
                                        if (listener != null) {
                                            listener.onLanguageSelected(goingFromSelect);
                                            dismiss();

                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSeletecLanguage(View view, int position, String language, String img) {

                            }
                        });

                        // The adapter is attached only now, so clicks and filtering have no effect
                        // while the list is loading.
                        lstFrom.setLayoutManager(new LinearLayoutManager(mContext));
                        lstFrom.setAdapter(selectLanguageAdapter);
                        // Applies text typed during the load, which the text watcher skipped while
                        // the adapter was null.
                        selectLanguageAdapter.filter(edSearch.getText().toString());
                        // Loading is done, so the processing dialog is cancelled.
                        process_tts.cancel();

                    }
                });

            }
        });
        // shutdown lets the queued task finish and then ends the worker thread; no new tasks are
        // accepted.
        executorService.shutdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the helper opened in onCreateView once the view is gone.
        dbManager.close();
    }

    /**
     * Sends goingFromSelect and from back to the host activity as RESULT_OK extras named
     * "selectlangActivity" and "return", then closes the sheet.
     */
    private void sendResultAndDismiss() {
        Intent intent = new Intent();
        intent.putExtra("selectlangActivity", goingFromSelect);
        intent.putExtra("return", from);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        dismiss();
    }

    /**
     * Implemented by the host activity to learn that a language was picked; it receives "yes".
     */
    public interface BottomSheetListener {
        void onLanguageSelected(String result);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast fails fast when the sheet is attached, with a message that names the
            // context, instead of failing later on a click.
            listener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

}
