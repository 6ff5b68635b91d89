/*
 * RecyclerView adapter for a searchable language list in which a radio mark shows the language
 * stored for one of two selection slots. The val passed to the constructor picks the slot: 1 reads
 * and writes "langselectop", and 2 uses "langselecfrop". Tapping a row records the row in the
 * private preference file "RecentPositionp", notifies the SelectLangInterface listener and stores
 * the new language in the chosen slot. filter narrows the shown list in place and restores it from
 * the static fullList copy.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class SelectLangAdapterP extends RecyclerView.Adapter<SelectLangAdapterP.Holder> {
    Context context;
    int val;
    ArrayList<LanguagesModel> arrayList;
    SelectLangInterface clickListener;
    /**
     * Static, so every instance shares it; each construction replaces it with a copy of that
     * adapter's list, which filter then uses as its source.
     */
    public static ArrayList<LanguagesModel> fullList;
    int recentPosition=0;
    ArrayList<LanguagesModel> recentlst;

    public SelectLangAdapterP(Context context, ArrayList<LanguagesModel> arrayList,int val) {
        this.context = context;
        // The caller's list is kept, not copied, so filter clears and refills that same list.
        this.arrayList = arrayList;
        this.val=val;
        this.fullList=new ArrayList<>();
        this.fullList.addAll(arrayList);
        this.recentlst=new ArrayList<>();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_select_from, parent, false);
        return new SelectLangAdapterP.Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Flag names come from the JSON "flag" field and are looked up as drawables; getIdentifier
        // returns 0 when none matches, so the image is set only for names that exist.
        String imageName= "drawable/"+arrayList.get(position).getFlag();
        final int imageResource = context.getResources().getIdentifier(imageName, null, context.getPackageName());
        if(imageResource>0) {
            holder.imageView.setImageResource(imageResource);
        }
        holder.language.setText(arrayList.get(position).getLanguage());

        String selectlang="";
        // Any val other than 1 or 2 leaves selectlang empty, so no row shows the radio mark.
        if(val==1)
        {

            selectlang=SharedPref.getInstance(context).getStringPref("langselectop","French");
        }
        else if(val==2)
        {
            selectlang=SharedPref.getInstance(context).getStringPref("langselecfrop","English");
        }

        LanguagesModel languagesModel=getRecent();

        // Matching is by display name, so the mark follows the language text rather than the
        // position and stays correct after filtering.
        if(arrayList.get(position).getLanguage().equals(selectlang))
        {
            holder.radioButton.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.radioButton.setVisibility(View.GONE);
        }


        holder.linear_customrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                savePref("RecentPositionp",position);


                // clickListener must be set through setClickListener before a row is tapped; the
                // listener gets the flag id first, then the language name.
                clickListener.onclick(v,position,"rad",imageResource);
                clickListener.onSeletecLanguage(v,position,"rad",arrayList.get(position).getLanguage());
                // The slot is written after both callbacks, so a listener that reads the slot
                // during the callback gets the previous value.
                if(val==1)
                {
                    SharedPref.getInstance(context).savePref("langselectop",arrayList.get(position).getLanguage());
                }
                else if(val==2)
                {
                    SharedPref.getInstance(context).savePref("langselecfrop",arrayList.get(position).getLanguage());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView language;
        RadioButton radioButton;
        ImageView imageView;
        LinearLayout linear_customrow;

        public Holder(View itemView) {
            super(itemView);
            language = itemView.findViewById(R.id.txtlang);
            imageView = itemView.findViewById(R.id.imgFlag);
            radioButton = itemView.findViewById(R.id.radLng);
            linear_customrow = itemView.findViewById(R.id.linear_customrow);

        }
    }



    // Sets the listener that receives row clicks
    public  void setClickListener(SelectLangInterface clickListener) {

        this.clickListener = clickListener;

    }

    public void filter(String s)
    {


        // Lowercasing both sides with the default locale makes the prefix test case-insensitive:
        // "fr" matches "French" but not "Afrikaans".
        s = s.toLowerCase(Locale.getDefault());


        arrayList.clear();
        if(s.length()==0)
        {
            // An empty query restores every language in fullList order.
            arrayList.addAll(fullList);
        }
        else
        {
            for (LanguagesModel languagesModel : fullList)
            {
                if (languagesModel.getLanguage().toLowerCase(Locale.getDefault()).startsWith(s))
                {
                    arrayList.add(languagesModel);
                    notifyDataSetChanged();
                }
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Writes the row's language, country code, language code, flag and id under keys ending in "p"
     * to the preference file named by key; getRecent reads them back when key is
     * "RecentPositionp". apply() saves in the background.
     */
    public void savePref(String key, int position)
    {
        SharedPreferences preferences =context.getSharedPreferences(key,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        String language =arrayList.get(position).getLanguage();
        String countrycode =arrayList.get(position).getCountry_code();
        String langcode =arrayList.get(position).getLanguage_code();
        String flag =  arrayList.get(position).getFlag();
        int id =  arrayList.get(position).getId();

        editor.putString("languagep", language);
        editor.putString("countrycodep", countrycode);
        editor.putString("langcodep", langcode);
        editor.putString("flagp", flag);
        editor.putInt("idp", id);
        editor.apply();

    }
    /**
     * Stores only the position, under "positionp", in the file named by key.
     */
    public void savePrefLang(String key, int position,String language)
    {
        SharedPreferences preferences =context.getSharedPreferences(key,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("positionp", position);

        editor.apply();

    }


    /**
     * Returns 0 when the file has no value for positionKey.
     */
    public int  getPref(String key, String positionKey)
    {
        SharedPreferences preferences =context.getSharedPreferences(key,Context.MODE_PRIVATE);
        return preferences.getInt(positionKey,0);
    }


    // Fetch the most recently selected language from shared preferences

    public LanguagesModel  getRecent()
    {
        LanguagesModel languagesModel=new LanguagesModel();

        // Fields that were never saved come back as empty strings and id 0, so before any tap the
        // model is blank.
        SharedPreferences recentLang=context.getSharedPreferences("RecentPositionp",Context.MODE_PRIVATE);
        languagesModel.setLanguage(recentLang.getString("languagep",""));
        languagesModel.setCountry_code(recentLang.getString("countrycodep",""));
        languagesModel.setLanguage_code(recentLang.getString("langcodep",""));
        languagesModel.setFlag(recentLang.getString("flagp",""));
        languagesModel.setId(recentLang.getInt("idp",0));


        return languagesModel;
    }


}
