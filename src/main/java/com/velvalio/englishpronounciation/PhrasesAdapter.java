/*
 * Binds a list of PhraseModel entries to phrases_layout rows, each showing two strings and a
 * category image that Glide loads from the app's assets. The swapState given to the constructor
 * decides, for every row, which TextView gets the word and which gets its counterpart. Each row's
 * search area reports its position to the ItemClickListeners instance supplied by the caller.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import java.util.ArrayList;

public class PhrasesAdapter extends RecyclerView.Adapter<PhrasesAdapter.MyViewHolder> {

    Context mContext;
    private ArrayList<PhraseModel> mDisplayedValues;
    ItemClickListeners listener;
    int swapState;
    boolean wordFound = false;

    /**
     * The row position picks the name, not anything in PhraseModel: row 0 loads grit.png and row 3
     * loads timedate.png. The array holds 20 names, for rows 0 to 19.
     */
    public String []cat_img_names={
            "grit","conv", "time","timedate", "direc", "tranp",
            "accom", "eat","shop","color","reg", "count", "turists",
            "fam","dat","emer","sick" ,"tongue", "phrase", "bpart"};

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView secondWord , firstWord;
        public LinearLayout llNotFound;
        RelativeLayout relativeSearch;
        ImageView img;

        /**
         * Looks up the views that onBindViewHolder writes to, plus the clickable search area, so
         * the layout must define word1, word2, relativeSearch and imag.
         */
        public MyViewHolder(View view) {

            super(view);
            secondWord = view.findViewById(R.id.word2);

            firstWord = view.findViewById(R.id.word1);
            relativeSearch = view.findViewById(R.id.relativeSearch);
            img= view.findViewById(R.id.imag);


        }
    }

    public PhrasesAdapter(Context mContext,ArrayList<PhraseModel> values, ItemClickListeners listener, int swapState) {
        this.mDisplayedValues = values;
        this.listener = listener;
        this.swapState = swapState;
        this.mContext=mContext;
    }


    @Override
    public PhrasesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrases_layout, parent, false);
        return new PhrasesAdapter.MyViewHolder(itemView);
    }//------------end onCreateViewHolder

    @Override
    public void onBindViewHolder(final PhrasesAdapter.MyViewHolder holder, final int position) {

        // swapState 0 fills word1 with getWords and word2 with getWordsasids; any other value swaps
        // which TextView gets which string.
        if (swapState == 0) {
            wordFound = true;
            holder.firstWord.setVisibility(View.VISIBLE);
            holder.firstWord.setText(mDisplayedValues.get(position).getWords());
            holder.secondWord.setText(mDisplayedValues.get(position).getWordsasids());
        } else {
            holder.secondWord.setText(mDisplayedValues.get(position).getWords());
            holder.firstWord.setText(mDisplayedValues.get(position).getWordsasids());
        }

        Glide.with(mContext).load("file:///android_asset/cat_images/" + cat_img_names[position]+".png").into(holder.img);

        // The lambda captures the bound position and reports it to the listener.
        holder.relativeSearch.setOnClickListener(v -> {
            if (listener != null) {
                // The two empty strings and true are the same for every row; only the position
                // varies.
                listener.selectedItem(position, "", "", true);
            }
        });

    }//------------end onBindViewHolder


    @Override
    public int getItemCount() {
        return mDisplayedValues.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the row position, so ids follow positions rather than the phrase held
        // there.
        return position;
    }

}
