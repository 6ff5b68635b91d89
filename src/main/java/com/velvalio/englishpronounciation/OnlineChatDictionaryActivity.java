/*
 * Search, voice input and a tapped synonym all end in search, which hands the word to
 * Translator_Array. Its callback runs showResult, which parses the JSON with parseEntries and
 * swaps the parsed rows into the two adapters. The same step sets the header word, the phonetic
 * and the visibility of the lists. Speech goes through the shared TextToSpeechHelpers instance,
 * which is initialised on first use and stopped in onPause.
 */
package com.velvalio.englishpronounciation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltarel.basicenglishspeakingcourse.SynonymDetailAdapter;
import com.eltarel.basicenglishspeakingcourse.SynsetsModel;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding.ActivityOnlineSearchnewBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * English dictionary: looks a typed or spoken word up through Translator_Array and lists its
 * senses and synonyms.
 */
public class OnlineChatDictionaryActivity extends AppCompatActivity implements
        OnlineDicDetailAdapterNew.ListClickListener, SynonymDetailAdapter.ListItemClickListener {
    /**
     * Lets onActivityResult tell the speech recogniser's answer apart from any other result.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 100;

    private ActivityOnlineSearchnewBinding binding;
    private OnlineDicDetailAdapterNew mDetailAdapter;
    private SynonymDetailAdapter mSynonymAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineSearchnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The activity is passed twice because it implements the listener interfaces of both
        // adapters.
        mDetailAdapter = new OnlineDicDetailAdapterNew(this, this);
        binding.rldata.setLayoutManager(new LinearLayoutManager(this));
        binding.rldata.setAdapter(mDetailAdapter);
        mSynonymAdapter = new SynonymDetailAdapter(this, this);
        binding.rldataSynam.setLayoutManager(new LinearLayoutManager(this));
        binding.rldataSynam.setAdapter(mSynonymAdapter);

        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnSearch.setOnClickListener(v -> search(binding.edSearch.getText().toString().trim()));
        binding.btnSpeak.setOnClickListener(v -> startVoiceInput());
        // Speak and share act on the word shown in the result header (edtSearch), not on the text
        // in the search box (edSearch).
        binding.imgSpeak.setOnClickListener(v -> selectedItemSpeak(binding.edtSearch.getText().toString()));
        binding.imgeb.setOnClickListener(v -> selectedItemShare(binding.edtSearch.getText().toString()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any speech still playing when the screen leaves the foreground.
        TextToSpeechHelpers.getInstance().stopSpeech();
    }

    private void search(String word) {
        // The button and voice callers trim first, so a query made only of spaces also gets this
        // toast.
        if (word.isEmpty()) {
            Constants.showToast(this, "Enter any word");
            return;
        }
        // The callback captures the query word so that showResult can show it beside the parsed
        // answer.
        Translator_Array translator = new Translator_Array(this, result -> showResult(word, result));
        translator.getTranslation(word, "en", "en");
        translator.execute();
    }

    private void showResult(String word, String json) {
        ArrayList<OnlineDictionaryModel> senses = new ArrayList<>();
        ArrayList<SynsetsModel> synonyms = new ArrayList<>();
        String phonetic = parseEntries(json, senses, synonyms);
        // A word counts as found only if at least one definition row was parsed. A phonetic or
        // synonyms on their own leave the not-found text visible, while the synonym header follows
        // its own list.
        boolean found = !senses.isEmpty();
        binding.tvNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
        binding.viewforSearch.setVisibility(found ? View.VISIBLE : View.GONE);
        binding.edtSearch.setText(word);
        binding.tvwordpro.setText(phonetic);
        mDetailAdapter.setDataList(senses);
        binding.tvSynonym.setVisibility(synonyms.isEmpty() ? View.GONE : View.VISIBLE);
        mSynonymAdapter.setDataList(synonyms);
    }

    /**
     * Turns the service's JSON (an array of entries, each with meanings and their definitions) into
     * one row per definition, and collects the distinct synonyms of all meanings. Returns the
     * phonetic text; an answer that is not such an array ("" on failure, or the service's
     * "No Definitions Found" object) gives no rows.
     */
    static String parseEntries(String json, List<OnlineDictionaryModel> senses, List<SynsetsModel> synonyms) {
        String phonetic = "";
        // The linked set keeps first-seen order and drops repeats. For example, meaning synonyms
        // [big, large] followed by a definition's [large, huge] give big, large, huge.
        LinkedHashSet<String> allSynonyms = new LinkedHashSet<>();
        try {
            JSONArray entries = new JSONArray(json);
            for (int e = 0; e < entries.length(); e++) {
                JSONObject entry = entries.getJSONObject(e);
                // The first entry with a non-empty phonetic wins, since optString gives "" when
                // the field is missing. Phonetics of later entries are ignored.
                if (phonetic.isEmpty()) {
                    phonetic = entry.optString("phonetic");
                }
                JSONArray meanings = entry.optJSONArray("meanings");
                // A missing meanings array makes optJSONArray return null, which yields no rows
                // for that entry instead of throwing.
                for (int m = 0; meanings != null && m < meanings.length(); m++) {
                    JSONObject meaning = meanings.getJSONObject(m);
                    List<String> meaningSynonyms = strings(meaning.optJSONArray("synonyms"));
                    List<String> meaningAntonyms = strings(meaning.optJSONArray("antonyms"));
                    allSynonyms.addAll(meaningSynonyms);
                    JSONArray definitions = meaning.optJSONArray("definitions");
                    for (int d = 0; definitions != null && d < definitions.length(); d++) {
                        JSONObject definition = definitions.getJSONObject(d);
                        OnlineDictionaryModel model = new OnlineDictionaryModel();
                        model.setPos(meaning.optString("partOfSpeech"));
                        model.setGloss(definition.optString("definition"));
                        // A missing example stays null here, unlike the other fields, which fall
                        // back to "".
                        model.setExample(definition.optString("example", null));
                        List<String> senseSynonyms = strings(definition.optJSONArray("synonyms"));
                        // Each row's synonyms are the definition's own followed by its meaning's.
                        // The LinkedHashSet below drops repeats between them and keeps that order.
                        senseSynonyms.addAll(meaningSynonyms);
                        List<String> senseAntonyms = strings(definition.optJSONArray("antonyms"));
                        senseAntonyms.addAll(meaningAntonyms);
                        allSynonyms.addAll(senseSynonyms);
                        model.setSynonyms(new ArrayList<>(new LinkedHashSet<>(senseSynonyms)));
                        model.setAntonyms(new ArrayList<>(new LinkedHashSet<>(senseAntonyms)));
                        senses.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            // An answer that is an object rather than an array throws at once, so nothing has been
            // gathered. A failure partway through drops the rows built so far but still returns
            // the phonetic and synonyms already collected.
            senses.clear();
        }
        // Synonym rows are built even when no definition row exists.
        for (String synonym : allSynonyms) {
            SynsetsModel model = new SynsetsModel();
            model.setSynonym(synonym);
            synonyms.add(model);
        }
        return phonetic;
    }

    /**
     * Tolerates null: a missing array gives an empty, mutable list, which callers append to.
     * optString turns any non-string element into its string form.
     */
    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition is fixed to US English, matching the English-to-English lookup.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        try {
            // The recogniser's answer comes back to onActivityResult under REQ_CODE_SPEECH_INPUT.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // no speech recognition activity available; ignore
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // The first result, the recogniser's best guess, fills the box and is searched at
                // once.
                binding.edSearch.setText(result.get(0));
                search(result.get(0).trim());
            }
        }
    }

    /** A synonym's row looks that word up. */
    @Override
    public void selectedItem(int pos, SynsetsModel model) {
        // Also fills the search box, so a later Search tap repeats this word.
        binding.edSearch.setText(model.getSynonym());
        search(model.getSynonym());
    }

    /** Copies a sense's definition. */
    @Override
    public void selectedItem(String word) {
        Constants.copyText(this, "text", word);
    }

    @Override
    public void selectedItemSpeak(String word) {
        TextToSpeechHelpers.getInstance().stopSpeech();
        // When TTS is not ready, it is initialised first and onInitialized calls this method
        // again. An initialisation error drops the request silently.
        if (!TextToSpeechHelpers.getInstance().isTtsInitialized()) {
            TextToSpeechHelpers.getInstance().initializeTts(new TextToSpeechHelpers.iTtsListener() {
                @Override
                public void onInitialized() {
                    selectedItemSpeak(word);
                }

                @Override
                public void onInitializationError() {
                }
            });
        } else {
            TextToSpeechHelpers.getInstance().setLocale(Locale.US, true, false);
            TextToSpeechHelpers.getInstance().speakData(word);
        }
    }

    @Override
    public void selectedItemShare(String word) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, word);
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
