/*
 * Gives typed handles to the six views of the custom_backpress_dialog layout that carry the listed
 * ids. inflate builds the tree from that layout and passes the root to bind. bind checks each id
 * in order and either constructs the binding or throws, naming the first missing id. The root must
 * be a RelativeLayout.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.TemplateView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class CustomBackpressDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound to id btn_no, a TextView, as opposed to btnNo1 on id btn_No, a Button. The two ids
     * differ only in letter case and are separate resources.
     */
    @NonNull
    public final TextView btnNo;

    @NonNull
    public final Button btnNo1;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final CardView cardBeginner;

    @NonNull
    public final LinearLayout lineartop;

    @NonNull
    public final TemplateView myTemplate;

    private CustomBackpressDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
            @NonNull Button btnNo1, @NonNull TextView btnRate, @NonNull CardView cardBeginner,
            @NonNull LinearLayout lineartop, @NonNull TemplateView myTemplate) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnNo1 = btnNo1;
        this.btnRate = btnRate;
        this.cardBeginner = cardBeginner;
        this.lineartop = lineartop;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; attachment happens below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_backpress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBackpressDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves id holding the id that returned null.
        missingId: {
            id = R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_No;
            Button btnNo1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNo1 == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.card_beginner;
            CardView cardBeginner = ViewBindings.findChildViewById(rootView, id);
            if (cardBeginner == null) {
                break missingId;
            }

            id = R.id.lineartop;
            LinearLayout lineartop = ViewBindings.findChildViewById(rootView, id);
            if (lineartop == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the dialog layout's root is not a
            // RelativeLayout, whatever the child lookups found.
            return new CustomBackpressDialogBinding((RelativeLayout) rootView, btnNo, btnNo1,
                    btnRate, cardBeginner, lineartop, myTemplate);
        }
        // Only the first missing id reaches here, expanded by getResourceName to its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
