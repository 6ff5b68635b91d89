/*
 * RecyclerView adapter for a searchable language list whose radio mark shows the language last
 * tapped in this list. That choice lives in the private preference file "RecentPositionpr".
 * savePref writes the tapped row there under keys ending in "pr", and getRecent reads it back on
 * every bind. Tapping a row also notifies the SelectLangInterface listener, and filter narrows the
 * shown list in place, restoring it from the static fullList copy.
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

import java.util.ArrayList;
import java.util.Locale;

public class SelectLangAdapterPr extends RecyclerView.Adapter<SelectLangAdapterPr.Holder> {
    Context context;
    int val;
    ArrayList<LanguagesModel> arrayList;
    SelectLangInterface clickListener;
    /**
     * Static and shared across instances; each construction overwrites it with a copy of the new
     * adapter's list.
     */
    public static ArrayList<LanguagesModel> fullList;
    int recentPosition=0;
    ArrayList<LanguagesModel> recentlst;

    public SelectLangAdapterPr(Context context, ArrayList<LanguagesModel> arrayList,int val) {
        this.context = context;
        // The caller's list itself is kept, so filter changes what the caller holds too.
        this.arrayList = arrayList;
        this.val=val;
        this.fullList=new ArrayList<>();
        this.fullList.addAll(arrayList);
        this.recentlst=new ArrayList<>();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_select_from, parent, false);
        return new SelectLangAdapterPr.Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String imageName= "drawable/"+arrayList.get(position).getFlag();
        // getIdentifier returns 0 for a flag name with no drawable, and the image is then not set.
        final int imageResource = context.getResources().getIdentifier(imageName, null, context.getPackageName());
        if(imageResource>0) {
            holder.imageView.setImageResource(imageResource);
        }
        holder.language.setText(arrayList.get(position).getLanguage());

        // Read from preferences on every bind, so after a tap the mark moves only once rows are
        // bound again.
        LanguagesModel languagesModel=getRecent();

        // Compared by name, so the mark survives filtering even though positions shift.
        if(arrayList.get(position).getLanguage().equals(languagesModel.getLanguage()))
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
                // Saved before the callbacks, and apply() updates the in-memory values at once, so
                // a listener calling getRecent already sees the tapped row.
                savePref("RecentPositionpr",position);

                // Both callbacks require setClickListener to have been called first.
                clickListener.onclick(v,position,"rad",imageResource);
                clickListener.onSeletecLanguage(v,position,"rad",arrayList.get(position).getLanguage());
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


        // Lowercasing both sides with the default locale makes the prefix match case-insensitive,
        // so "ger" matches "German".
        s = s.toLowerCase(Locale.getDefault());


        arrayList.clear();
        if(s.length()==0)
        {
            // With an empty query, the full list comes back in its original order.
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
     * Writes the row's language, country code, language code, flag and id under keys ending in
     * "pr" to the file named key, saved in the background by apply().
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

        editor.putString("languagepr", language);
        editor.putString("countrycodepr", countrycode);
        editor.putString("langcodepr", langcode);
        editor.putString("flagpr", flag);
        editor.putInt("idpr", id);
        editor.apply();

    }
    /**
     * Keeps only the position, under "positionpr", in the file named key.
     */
    public void savePrefLang(String key, int position,String language)
    {
        SharedPreferences preferences =context.getSharedPreferences(key,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("positionpr", position);

        editor.apply();

    }


    /**
     * Yields 0 when nothing is stored under positionKey.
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

        // Uses the same file and keys that savePref uses when called with "RecentPositionpr";
        // absent values give empty strings and id 0.
        SharedPreferences recentLang=context.getSharedPreferences("RecentPositionpr",Context.MODE_PRIVATE);
        languagesModel.setLanguage(recentLang.getString("languagepr",""));
        languagesModel.setCountry_code(recentLang.getString("countrycodepr",""));
        languagesModel.setLanguage_code(recentLang.getString("langcodepr",""));
        languagesModel.setFlag(recentLang.getString("flagpr",""));
        languagesModel.setId(recentLang.getInt("idpr",0));


        return languagesModel;
    }

}
