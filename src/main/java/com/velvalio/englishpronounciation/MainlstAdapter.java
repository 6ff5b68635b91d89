/*
 * Shows translation-history entries as alternating chat-style cards in a RecyclerView. Each card
 * holds the source and translated sentence, both language names, both flags, a favourite star and
 * a strip of action buttons. Binding sets the text direction of each sentence from its first
 * character and resolves the flag drawables by name at runtime. It also asks DatabaseHelpers
 * whether the entry's id is a favourite. Button taps go to the registered SelectLangInterface with
 * the row position and a type string, and tapping either sentence opens a dialog with its full
 * text. An arrow shows or hides the row's button strip, and expanding the last row also reports
 * "Scroll".
 */
package com.velvalio.englishpronounciation;

import static java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT;
import static java.lang.Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
import static java.lang.Character.getDirectionality;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainlstAdapter extends RecyclerView.Adapter<MainlstAdapter.Holder> {
    ArrayList<FavrouitModel> list2;
    ArrayList<HistoryModel> list;
    Context context;
    SelectLangInterface clickListener;
    int isfavt;
    /**
     * Set to the position of the row whose translated text was last tapped, just before its dialog
     * opens.
     */
    int meaningPosition = 0;
    int tolng;
    int pos;

    /**
     * Replaced with a new helper on every bind, so the field only ever refers to the helper from
     * the latest bind.
     */
    DatabaseHelpers dbManager;

    /**
     * The list is kept by reference, so getItemCount and every bind read its current contents.
     * clickListener stays null until setClickListener is called, and until then all button taps
     * are ignored.
     */
    public MainlstAdapter(ArrayList<HistoryModel> list, Context context, int isfavt) {

        this.list = list;
        this.context = context;
        this.isfavt = isfavt;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_recent, parent, false);

        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint({"RecyclerView", "RtlHardcoded", "RecyclerViewScroll"}) final int position) {


        CardView view = holder.itemView.findViewById(R.id.LinearparentId);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Cards alternate sides: even positions get a 50sdp right margin and odd positions a 50sdp
        // left margin. For example, position 0 is pushed in from the right and position 1 from the
        // left. Top, bottom and the other side keep whatever the current params already hold.
        if (position % 2 == 0) {
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._50sdp),
                    layoutParams.bottomMargin
            );
        } else {
            layoutParams.setMargins(
                    (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._50sdp),
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin

            );
        }
        // Setting the params back on the card is what makes the changed margins take effect in
        // layout.
        view.setLayoutParams(layoutParams);


        holder.txt_first_language.setText(list.get(position).getLanguageNameFrom());

        holder.second_language.setText(list.get(position).getLangNameTo());
        // Direction comes only from the first character, so "سلام hello" counts as right-to-left,
        // while "1 سلام" starts with a digit and counts as left-to-right. Right-to-left aligns the
        // sentence to the view end and moves the source language label to the end.
        if (isRTL(list.get(position).getInputSentence())) {
            holder.txt_word.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.txt_word.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            holder.txt_first_language.setGravity((Gravity.END));
        } else {
            holder.txt_word.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.txt_word.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            holder.txt_first_language.setGravity((Gravity.START));
        }

        // The same first-character test on the translation drives the meaning text and the target
        // language label, independently of the source sentence.
        if (isRTL(list.get(position).getTranslatedResult())) {
            holder.txt_meaning.setTextDirection(View.TEXT_DIRECTION_RTL);
            holder.txt_meaning.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            holder.second_language.setGravity((Gravity.END));
        } else {
            holder.txt_meaning.setTextDirection(View.TEXT_DIRECTION_LTR);
            holder.second_language.setGravity((Gravity.START));
            holder.txt_meaning.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
        holder.txt_word.setText(list.get(position).getInputSentence());

        holder.txt_meaning.setText(list.get(position).getTranslatedResult());

        // Flags are looked up by resource name at runtime, so a flag name "abc" becomes
        // "drawable/abc" in this app's package. The stored flag names must match drawable file
        // names.
        String to = "drawable/" + list.get(position).getFlagNameTo();
        int imageResourceTo = context.getResources().getIdentifier(to, null, context.getPackageName());

        String from = "drawable/" + list.get(position).getFlagNameFrom();
        int imageResourceFrom = context.getResources().getIdentifier(from, null, context.getPackageName());
        holder.fimg.setImageResource(imageResourceFrom);
        holder.simg.setImageResource(imageResourceTo);


        // Both strings are read back from the views after setText, so the click listeners below
        // open dialogs with the text bound for this position.
        String text = holder.txt_word.getText().toString();



        String mean = holder.txt_meaning.getText().toString();
        // A new helper is opened on every bind and closed once the star is set.
        dbManager = new DatabaseHelpers(context);
        dbManager.open();


        // The star shows the bordered icon when the entry's id is not a favourite and the filled
        // icon when it is.
        if(!dbManager.isFavouriteWord(list.get(position).getId())){
            holder.btnStarSecond.setImageResource(R.drawable.ic_favorite_border);
        }else {
            holder.btnStarSecond.setImageResource(R.drawable.ic_favorite);
        }
        dbManager.close();
        // Every listener captures the position given to this bind and sends a fixed type string,
        // with extra always 0. The receiver tells the controls apart only by that string, so the
        // strings must match what the listener's switch expects.
        holder.LinearparentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "parnet", 0);
            }
        });

        holder.btnCopyS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "copyS", 0);

            }
        });

        holder.btnShareS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "shareS", 0);

            }
        });


        holder.btnDeleteSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "DeleteS", 0);

            }
        });
        holder.btnStarSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "StarS", 0);

            }
        });
        holder.btnSpeakerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onclick(v, position, "speakS", 0);
            }
        });
        holder.txt_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meaningPosition = position;
                txtfun(2, mean);
            }
        });
        holder.txt_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtfun(1, text);
            }
        });



        // Only the first row opens expanded; the others open collapsed, whatever state their
        // recycled view had.
        if (position ==0){
            holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
            holder.linearbuttons.setVisibility(View.VISIBLE);
        } else {
            holder.imgExpend.setImageResource(R.drawable.ic_down);
            holder.linearbuttons.setVisibility(View.GONE);
        }
        holder.imgExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle follows this row's own state.
                if (holder.linearbuttons.getVisibility() == View.VISIBLE) {
                    holder.linearbuttons.setVisibility(View.GONE);
                    holder.imgExpend.setImageResource(R.drawable.ic_down);

                } else {
                    holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
                    holder.linearbuttons.setVisibility(View.VISIBLE
                    );

                    // "Scroll" is sent only when the row being expanded is the last item. For
                    // example, with five items only position 4 sends it, and collapsing never
                    // does.
                    if (position==getItemCount()-1) {
                        if (clickListener != null) {
                            clickListener.onclick(v, position, "Scroll", 0);

                        }
                    }



                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return list.size();
    }


    /**
     * Handlers read this field at click time, so a new listener also applies to rows that are
     * already bound.
     */
    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }

    int angle = 0;


    /**
     * Each call builds and shows a new dialog whose txtmean view gets msg when id is 1 or 2. Any
     * other id shows the dialog with the layout's own text.
     */
    public void txtfun(int id, String msg) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.customtxt);
        TextView txt = dialog.findViewById(R.id.txtmean);
        if (id == 1) {
            txt.setText(msg);
        }
        if (id == 2) {
            txt.setText(msg);
        }

        dialog.show();
    }

    /**
     * An empty string counts as left-to-right. Otherwise only the first character's directionality
     * is tested, against the plain and Arabic right-to-left classes.
     */
    private boolean isRTL(String s) {
        int length = s.length();
        if (length == 0) return false;
        char ch = s.charAt(0);
        return getDirectionality(ch) == DIRECTIONALITY_RIGHT_TO_LEFT
                || getDirectionality(ch) == DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Views are looked up once per inflated card, so rebinding a recycled card reuses these
     * references instead of searching the view tree again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        CardView LinearparentId;
        CircleImageView fimg, simg;
        ImageButton btn_favrouit;
        ImageButton speechBtnSecond;
        ImageButton btnSpeakFirst;
        ImageButton btnDelete;
        private CardView relativeLayout;
        private TextView textView;
        private RelativeLayout relativeUpDown;
        private TextView txt_first_language, second_language, txt_meaning, txt_word;
        private ImageView btnCopyF;
        private ImageView btnShareS;
        private ImageView btnCopyS;
        private ImageView btnDeleteSecond;
        private ImageView btnDeleteFirst;
        private ImageView btnSpeakerSecond;
        private ImageView btnStarSecond;
        private ImageView btnShareF;
        private ImageView btnSpeakerFirst;
        private ImageView btnStarFirst;
        private ImageView imgExpend;
        private LinearLayout linearbuttons;

        public Holder(@NonNull View itemView) {
            super(itemView);
            linearbuttons = itemView.findViewById(R.id.linearbuttons);

            txt_first_language = itemView.findViewById(R.id.txtFirstLng);

            btnShareS = itemView.findViewById(R.id.btnShareSecond);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);
            btnCopyS = itemView.findViewById(R.id.btnCopySecond);
            btnDeleteSecond = itemView.findViewById(R.id.btnDeleteSecond);
            btnStarSecond = itemView.findViewById(R.id.btnStarSecond);

            txt_word = itemView.findViewById(R.id.txtWord);

            second_language = itemView.findViewById(R.id.txtsecondLng);
            txt_meaning = itemView.findViewById(R.id.txtmean);
            LinearparentId = itemView.findViewById(R.id.LinearparentId);
            fimg = itemView.findViewById(R.id.firstImg);
            simg = itemView.findViewById(R.id.secondImg);
            imgExpend = itemView.findViewById(R.id.imgExpend);

        }
    }
}
