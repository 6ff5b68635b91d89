/*
 * Loads the bundled languages.json asset and turns its "data" array into LanguagesModel objects.
 * readJSONFromAsset reads the raw text, and getJsonLanguagesFile parses it. For each entry,
 * getJsonLanguagesFile also appends the language code and a "language-country" tag to the static
 * lists in SharedClass, so those lists fill as a side effect of parsing. All members are static,
 * and the private constructor blocks instantiation.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUtils
{
    public static final String LOG_TAG = QueryUtils.class.getName();
    public static String oProvider     = "";
    public static String subjectD = "$DiC$ti@rY&";
    public static String subjectO = "gO3dOi*qYr$";


    private QueryUtils()
    {
    }

    public static ArrayList<LanguagesModel> getJsonLanguagesFile(Context context)
    {
        ArrayList<LanguagesModel> languagesModels = new ArrayList<>();
        try
        {
            // If the asset cannot be opened, readJSONFromAsset returns null instead of throwing.
            JSONObject baseJSON = new JSONObject(QueryUtils.readJSONFromAsset(context));
            JSONArray  jsonArray = baseJSON.getJSONArray("data");
            for(int i=0; i<jsonArray.length();i++)
            {
                LanguagesModel languagesModel = new LanguagesModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                languagesModel.setId(jsonObject.getInt("id"));
                languagesModel.setCountry_code(jsonObject.getString("country_code"));
                languagesModel.setLanguage(jsonObject.getString("language"));
                languagesModel.setLanguage_code(jsonObject.getString("language_code"));
                languagesModel.setFlag(jsonObject.getString("flag"));
                languagesModels.add(languagesModel);
                SharedClass.LANGUAGE_CODES.add(jsonObject.getString("language_code"));
                // Index i still points at the model just added, since each pass adds exactly one
                // entry; codes "fr" and "FR" give "fr-FR".
                SharedClass.locale_list.add(languagesModels.get(i).getLanguage_code() + "-" + languagesModels.get(i).getCountry_code());
            }

        } catch (JSONException e)
        {
            // A malformed entry ends the loop; entries parsed before it stay in the returned list
            // and in SharedClass.
            Toast.makeText(context, e.toString(),Toast.LENGTH_SHORT).show();
        }

        return languagesModels;
    }

    public static String readJSONFromAsset(Context context)
    {
        String json = null;
        try
        {
            InputStream is = context.getAssets().open("languages.json");
            // available() is taken as the whole file length, and a single read fills the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
        return json;
    }



}
