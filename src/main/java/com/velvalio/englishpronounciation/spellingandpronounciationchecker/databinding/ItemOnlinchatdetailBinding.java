/*
 * Binds the item_onlinchatdetail layout to thirteen child views: text views, four image views and
 * two nested LinearLayouts. Both inflate overloads route into bind, which looks up every child by
 * ID in a fixed order and builds the holder only when all are present. Unlike the other holders
 * with a languagesLayout field, here it is a child found by ID, and no field other than the
 * private root refers to the root itself.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ItemOnlinchatdetailBinding implements ViewBinding {
    /**
     * Only reference to the root LinearLayout; none of the public fields alias it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView example;

    @NonNull
    public final TextView gloss;

    @NonNull
    public final ImageView imgPer;

    @NonNull
    public final ImageView imgReb;

    @NonNull
    public final ImageView imgSpeak;

    @NonNull
    public final ImageView imgSpeakq;

    /**
     * A child LinearLayout found through languages_layout, not the root.
     */
    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final TextView link;

    @NonNull
    public final TextView pos;

    @NonNull
    public final TextView qes;

    @NonNull
    public final LinearLayout queslay;

    @NonNull
    public final TextView wod;

    /**
     * Arguments are positional and many share the TextView type, so swapping two still compiles
     * but wires fields to the wrong views; the order must match the call at the end of bind.
     */
    private ItemOnlinchatdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
            @NonNull TextView example, @NonNull TextView gloss, @NonNull ImageView imgPer, @NonNull ImageView imgReb,
            @NonNull ImageView imgSpeak, @NonNull ImageView imgSpeakq, @NonNull LinearLayout languagesLayout,
            @NonNull TextView link, @NonNull TextView pos, @NonNull TextView qes, @NonNull LinearLayout queslay,
            @NonNull TextView wod) {
        this.rootView = rootView;
        this.error = error;
        this.example = example;
        this.gloss = gloss;
        this.imgPer = imgPer;
        this.imgReb = imgReb;
        this.imgSpeak = imgSpeak;
        this.imgSpeakq = imgSpeakq;
        this.languagesLayout = languagesLayout;
        this.link = link;
        this.pos = pos;
        this.qes = qes;
        this.queslay = queslay;
        this.wod = wod;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlinchatdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlinchatdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params; addView below attaches when asked, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_onlinchatdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlinchatdetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // Thirteen required lookups run in the alphabetical order of their ID names, and the
            // first absent one ends the block.
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.example;
            TextView example = ViewBindings.findChildViewById(rootView, id);
            if (example == null) {
                break missingId;
            }

            id = R.id.gloss;
            TextView gloss = ViewBindings.findChildViewById(rootView, id);
            if (gloss == null) {
                break missingId;
            }

            id = R.id.img_per;
            ImageView imgPer = ViewBindings.findChildViewById(rootView, id);
            if (imgPer == null) {
                break missingId;
            }

            id = R.id.img_reb;
            ImageView imgReb = ViewBindings.findChildViewById(rootView, id);
            if (imgReb == null) {
                break missingId;
            }

            id = R.id.img_speak;
            ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeak == null) {
                break missingId;
            }

            id = R.id.img_speakq;
            ImageView imgSpeakq = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeakq == null) {
                break missingId;
            }

            // Found as a descendant, so the layout must give a LinearLayout below the root this
            // ID; a view of another type with this ID fails at this assignment with a
            // ClassCastException.
            id = R.id.languages_layout;
            LinearLayout languagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (languagesLayout == null) {
                break missingId;
            }

            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.pos;
            TextView pos = ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            id = R.id.qes;
            TextView qes = ViewBindings.findChildViewById(rootView, id);
            if (qes == null) {
                break missingId;
            }

            // Second nested LinearLayout; a missing queslay is reported only if every lookup
            // before it succeeded.
            id = R.id.queslay;
            LinearLayout queslay = ViewBindings.findChildViewById(rootView, id);
            if (queslay == null) {
                break missingId;
            }

            id = R.id.wod;
            TextView wod = ViewBindings.findChildViewById(rootView, id);
            if (wod == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen children are found, so a
            // non-LinearLayout root that holds them all fails at this point.
            return new ItemOnlinchatdetailBinding((LinearLayout) rootView, error, example, gloss, imgPer, imgReb,
                    imgSpeak, imgSpeakq, languagesLayout, link, pos, qes, queslay, wod);
        }
        // If img_speakq alone is missing, the six views found before it are discarded and the
        // message names img_speakq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
