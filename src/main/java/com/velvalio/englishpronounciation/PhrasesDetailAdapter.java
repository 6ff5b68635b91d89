/*
 * Lists phrase pairs in custom_row_favrt rows, each with a word, its meaning and copy, share and
 * speak buttons. The buttons and the row itself are not handled here. Each passes the row position
 * and a type string ("parnet", "copyS", "shareS" or "speakS") to the SelectLangInterface set
 * through setClickListener, which PhrasesDetail implements. Tapping the word or the meaning
 * instead opens a dialog that shows that text on its own.
 */
package com.velvalio.englishpronounciation;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.sharedPreference.SharedPref;

import java.util.ArrayList;

public class PhrasesDetailAdapter extends RecyclerView.Adapter<PhrasesDetailAdapter.Holder> {
    ArrayList<PhraseModel> list, list2;
    Context context;
     SelectLangInterface clickListener;
    String fromlangname, tolangname, toimgflag;
    String fromimgflag;
    int tolng, isfavt;
    DatabaseHelpers dbManager;
    int pos, meaningPosition = 0, count = 0, angle = 0;

    /**
     * The list is held, not copied, so PhrasesDetail's mainlist and this adapter index the same
     * rows. The SharedPref values are read once for each adapter instance.
     */
    public PhrasesDetailAdapter(ArrayList<PhraseModel> list, Context context) {
        this.list = list;
        this.context = context;
        toimgflag  =  SharedPref.getInstance(context).getStringPref("toimgkeyp", "fl_us");
        fromimgflag  = SharedPref.getInstance(context).getStringPref("fromimgkeyp", "fl_fr");
        fromlangname = SharedPref.getInstance(context).getStringPref("fromlangnamekeyp", "English");
        tolangname = SharedPref.getInstance(context).getStringPref("tolangnamekeyp", "French");
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_favrt, parent, false);
        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        holder.txt_word.setText(list.get(position).getWords());
        holder.txt_meaning.setText(list.get(position).getWordsasids());

        // The text is read back from the TextViews after setText, so each dialog shows exactly
        // what this row displays. It is captured as finals for the listeners below.
        final String text = holder.txt_word.getText().toString();
        final String mean = holder.txt_meaning.getText().toString();


        // Each listener reads clickListener at tap time, so a listener set after the adapter is
        // attached still receives taps; with none set, the tap is dropped. The last argument is
        // always 0.
        holder.LinearparentId.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // PhrasesDetail.onclick has no case for "parnet", so there a row tap only
                    // records the position.
                    clickListener.onclick(view, position, "parnet",0);
                }
            }
        });

        holder.btnCopyS.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onclick(v, position, "copyS",0);
            }
        });
        holder.btnShareS.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onclick(v, position, "shareS",0);
            }
        });
        holder.btnSpeakerSecond.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onclick(v, position, "speakS",0);
            }
        });

        holder.txt_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // meaningPosition keeps the last tapped meaning's position; txtfun does not read it.
                meaningPosition = position;
                txtfun(2 , mean);
            }
        });
        holder.txt_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                txtfun(1 , text);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        ImageButton btnSpeakFirst, btnDelete, speechBtnSecond, btn_favrouit;
        private TextView second_language, txt_meaning, txt_first_language, txt_word, textView;
        private ImageView btnShareF, btnCopyF, btnStarSecond, btnDeleteSecond, btnCopyS, btnSpeakerSecond, btnShareS, btnStarFirst,btnDeleteFirst,btnSpeakerFirst ;
        private CardView LinearparentId, relativeLayout;
        private LinearLayout linearbuttons;
        private RelativeLayout relativeUpDown;
        private ImageView imgExpend, fimg, simg;


        /**
         * Looks up only the views that onBindViewHolder uses, so the layout must contain these
         * ids.
         */
        public Holder(View itemView) {
            super(itemView);
            linearbuttons = itemView.findViewById(R.id.linearbuttons);
            btnShareS = itemView.findViewById(R.id.btnShareSecond);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);
            btnCopyS = itemView.findViewById(R.id.btnCopySecond);
            btnDeleteSecond = itemView.findViewById(R.id.btnDeleteSecond);
            btnStarSecond = itemView.findViewById(R.id.btnStarSecond);
            txt_word = itemView.findViewById(R.id.txtWord);
            second_language = itemView.findViewById(R.id.txtsecondLng);
            txt_meaning = itemView.findViewById(R.id.txtmean);
            LinearparentId = itemView.findViewById(R.id.LinearparentId);

        }
    }
    /**
     * PhrasesDetail calls this right after attaching the adapter.
     */
    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * A new Dialog is built on every tap, using the adapter's context. PhrasesDetail passes its
     * activity, which a Dialog needs for its window.
     */
    public void txtfun(final int flag , String text) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.customtxt);
        TextView txt = dialog.findViewById(R.id.txtmean);
        // Flags 1 (word) and 2 (meaning) both set the same text; any other flag leaves the
        // layout's own text in place.
        if (flag == 1){
            txt.setText(text);
        }
        if (flag == 2){
            txt.setText(text);
        }
        dialog.show();
    }
}
