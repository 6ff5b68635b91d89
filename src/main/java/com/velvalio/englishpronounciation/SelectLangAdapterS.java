/*
 * RecyclerView adapter for a searchable language list that marks the language last tapped in it.
 * The selection is kept in the private preference file "RecentPositions". A tap makes savePref
 * copy the row there under keys ending in "s" and then notifies the SelectLangInterface listener.
 * Each bind calls getRecent to decide which row shows its radio button, and filter rebuilds the
 * displayed list from the static fullList snapshot.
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

public class SelectLangAdapterS extends RecyclerView.Adapter<SelectLangAdapterS.Holder> {
    Context context;
    int val;
    ArrayList<LanguagesModel> arrayList;
    SelectLangInterface clickListener;
    /**
     * One list serves all instances; creating any SelectLangAdapterS replaces it with that
     * adapter's items.
     */
    public static ArrayList<LanguagesModel> fullList;
    int recentPosition=0;
    ArrayList<LanguagesModel> recentlst;

    public SelectLangAdapterS(Context context, ArrayList<LanguagesModel> arrayList,int val) {
        this.context = context;
        // Held by reference, so filter's clear and refill act on the caller's list.
        this.arrayList = arrayList;
        this.val=val;
        this.fullList=new ArrayList<>();
        this.fullList.addAll(arrayList);
        this.recentlst=new ArrayList<>();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_select_from, parent, false);
        return new SelectLangAdapterS.Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String imageName= "drawable/"+arrayList.get(position).getFlag();
        // A flag without a matching drawable resolves to 0 and the image is left as it was;
        // imageResource is also handed to the listener on tap.
        final int imageResource = context.getResources().getIdentifier(imageName, null, context.getPackageName());
        if(imageResource>0) {
            holder.imageView.setImageResource(imageResource);
        }
        holder.language.setText(arrayList.get(position).getLanguage());

        // Reloaded from preferences for every bound row.
        LanguagesModel languagesModel=getRecent();

        // Comparing names rather than positions keeps the right row marked after filter reorders
        // the list.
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
                // position refers to the displayed list, so after filtering it picks the filtered
                // row, and that row is what gets stored.
                savePref("RecentPositions",position);

                // setClickListener must have been called before the first tap, since the listener
                // is used directly.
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


        // The query and the names are both lowercased with the default locale, so "SP" and "sp"
        // both match "Spanish" as a prefix.
        s = s.toLowerCase(Locale.getDefault());


        arrayList.clear();
        if(s.length()==0)
        {
            // No query text means the whole language list is shown again.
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
     * Stores the row's language, country code, language code, flag and id under keys ending in "s"
     * in the file named key; apply() writes to disk in the background.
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

        editor.putString("languages", language);
        editor.putString("countrycodes", countrycode);
        editor.putString("langcodes", langcode);
        editor.putString("flags", flag);
        editor.putInt("ids", id);
        editor.apply();

    }
    /**
     * Only the position is written, under "positions".
     */
    public void savePrefLang(String key, int position,String language)
    {
        SharedPreferences preferences =context.getSharedPreferences(key,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt("positions", position);

        editor.apply();

    }
    /**
     * Missing values read as 0.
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

        // Reads what savePref wrote for key "RecentPositions"; before any tap it returns empty
        // strings and id 0.
        SharedPreferences recentLang=context.getSharedPreferences("RecentPositions",Context.MODE_PRIVATE);
        languagesModel.setLanguage(recentLang.getString("languages",""));
        languagesModel.setCountry_code(recentLang.getString("countrycodes",""));
        languagesModel.setLanguage_code(recentLang.getString("langcodes",""));
        languagesModel.setFlag(recentLang.getString("flags",""));
        languagesModel.setId(recentLang.getInt("ids",0));


        return languagesModel;
    }
}
