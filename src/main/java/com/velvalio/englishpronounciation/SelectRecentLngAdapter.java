/*
 * RecyclerView adapter that shows a fixed list of languages and marks the one stored in the
 * private preference file "RecentPosition" under unsuffixed keys. Each bind reloads that entry
 * through getRecent and compares names to decide which radio button is visible. A tap is passed to
 * the RecentLangInterface listener if one was set with setClickListenerRecent. This adapter has no
 * filtering and does not write preferences.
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

public class SelectRecentLngAdapter  extends RecyclerView.Adapter<SelectRecentLngAdapter.Holder> {
    Context context;
    int val,pos;
    ArrayList<LanguagesModel> arrayList;
    RecentLangInterface clickListener;
    ArrayList<LanguagesModel> dummylst;

    public SelectRecentLngAdapter(Context context, ArrayList<LanguagesModel> arrayList, int val) {
        this.context = context;
        // The list is used as given, so changes the caller makes show up after a notify call.
        this.arrayList = arrayList;
        this.val=val;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_select_from, parent, false);
        return new SelectRecentLngAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String imageName= "drawable/"+arrayList.get(position).getFlag();
        // Resolves the JSON flag name to a drawable id; 0 means none exists, and the image is then
        // not set. The id is also passed on tap.
        final int imageResource = context.getResources().getIdentifier(imageName, null, context.getPackageName());
        if(imageResource>0) {
            holder.imageView.setImageResource(imageResource);
        }
        holder.language.setText(arrayList.get(position).getLanguage());

        LanguagesModel languagesModel=getRecent();

        // The mark depends on the language name, so a stored entry whose name is absent from this
        // list marks no row.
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
                // Taps before a listener is set are ignored.
                if(clickListener !=null)
                clickListener.onclickRecent(v,position,"rad",imageResource);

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
    public  void setClickListenerRecent(RecentLangInterface clickListener) {

        this.clickListener = clickListener;

    }
    // Fetch the most recently selected language from shared preferences

    public LanguagesModel  getRecent()
    {
        LanguagesModel languagesModel=new LanguagesModel();

        // The keys here carry no suffix, unlike those the selection adapters write; missing values
        // yield empty strings and id 0.
        SharedPreferences  recentLang=context.getSharedPreferences("RecentPosition",Context.MODE_PRIVATE);
        languagesModel.setLanguage(recentLang.getString("language",""));
        languagesModel.setCountry_code(recentLang.getString("countrycode",""));
        languagesModel.setLanguage_code(recentLang.getString("langcode",""));
        languagesModel.setFlag(recentLang.getString("flag",""));
        languagesModel.setId(recentLang.getInt("id",0));


        return languagesModel;
    }
}
