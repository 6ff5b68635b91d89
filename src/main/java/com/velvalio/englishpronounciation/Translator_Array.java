/*
 * Runs one dictionary lookup for a word off the main thread and hands the response body to a
 * listener on the main thread. The caller constructs it, sets the word with
 * getTranslation(sentence, from, to) and then executes it. onPostExecute passes on the trimmed
 * text, or an empty string when anything fails.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.velvalio.helper.FileIOUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Translator_Array extends AsyncTask<String, Void, String> {

    private String mSentence, mFromLang, mToLang;

    private TranslateListener mTranslateListener;

    public Translator_Array(Context context, TranslateListener listener) {

        mSentence = "";
        mFromLang = "";
        mToLang = "";

        mTranslateListener = listener;

        // Fills SharedClass.dataProvider once and leaves an already-set value alone.
        if (SharedClass.dataProvider.equals("")) {
            SharedClass.dataProvider = FileIOUtils.getData(context);
        }

    }

    /**
     * Must be called before execute, because doInBackground reads these fields; fromLang and
     * toLang are stored but are not part of the request.
     */
    public void getTranslation(String sentence, String fromLang, String toLang) {
        mSentence = sentence;
        mFromLang = fromLang;
        mToLang = toLang;
    }

    private String getTranslation() throws Exception {
        // Uri.encode percent-encodes the word so that spaces or slashes cannot change the path.
        URL url = new URL("https://api.dictionaryapi.dev/api/v2/entries/en/" + Uri.encode(mSentence));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // optional default is GET
        conn.setRequestProperty("User-Agent", "Mozilla/5.0");
        String line;

        BufferedReader rd = new BufferedReader(
                new InputStreamReader(conn.getInputStream()));
        StringBuffer response = new StringBuffer();
        // readLine drops line separators, so a multi-line body is joined into one line.
        while ((line = rd.readLine()) != null) {
            response.append(line);
        }
        rd.close();

        return parseResult(response.toString());

    }

    private String parseResult(String result) {
        return result.trim();

    }

    /**
     * Any failure, including an HTTP error status raised by getInputStream, becomes an empty
     * result instead of an exception.
     */
    @Override
    protected String doInBackground(String... args) {

        String result = "";

        try {
            result = getTranslation();

        } catch (Exception e) {
            e.printStackTrace();
            result = "";
            Log.e("exdo", String.valueOf(e.getMessage()));
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // The listener must treat an empty string as a failed lookup.
        mTranslateListener.onGetTranslation(result);

    }

    public interface TranslateListener {
        void onGetTranslation(String result);
    }
}
