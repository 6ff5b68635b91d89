/*
 * Lists TranslationModel entries in a RecyclerView, one row per entry. Each row shows the entry's
 * word with its image made visible. Tapping a row starts SingleFavorite with that entry's id and
 * word as extras. A connectivity check is also available.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.model.TranslationModel;

import java.util.ArrayList;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    Context context;
    /**
     * The empty list from the initializer is replaced by the constructor argument, which is kept
     * by reference, so changes to the caller's list show up after a notify.
     */
    ArrayList<TranslationModel> dictionaryDataArrayList = new ArrayList<TranslationModel>();

    public MoviesAdapter(Context context, ArrayList<TranslationModel> dictionaryDataArrayList) {
        this.dictionaryDataArrayList = dictionaryDataArrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.thesaurus_fragment_data_eng, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.img.setVisibility(View.VISIBLE);

        holder.word.setText(dictionaryDataArrayList.get(position).getWord());

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row's id and word go into the intent under the keys "id" and "word". No
                // new-task flag is set, so the context passed in should be an Activity for
                // startActivity to work.
                Intent oIntent = new Intent(context, SingleFavorite.class);

                oIntent.putExtra("id", dictionaryDataArrayList.get(position).getId());
                oIntent.putExtra("word", dictionaryDataArrayList.get(position).getWord());

                context.startActivity(oIntent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return dictionaryDataArrayList.size();
    }

    /**
     * Returns true whenever the system reports an active default network. It does not check that
     * the network actually reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView word;
        RelativeLayout parent;
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            // The row container is looked up with the id named parent from the Material library's
            // resources, so the row layout's RelativeLayout must use that id.
            parent = view.findViewById(com.google.android.material.R.id.parent);
            word = view.findViewById(R.id.detail_data_text);
            img = view.findViewById(R.id.detail_data_image);
        }

    }
}
