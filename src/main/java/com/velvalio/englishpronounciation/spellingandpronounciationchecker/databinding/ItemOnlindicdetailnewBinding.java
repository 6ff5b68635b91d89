/*
 * Binds the item_onlindicdetailnew layout to twelve child views: text views, a RelativeLayout and
 * three AppCompatImageViews. The LinearLayout root is also exposed as languagesLayout. Both
 * inflate overloads route into bind, which finds the children in a fixed order, takes the root for
 * languagesLayout between the items and pos lookups, and builds the holder only when every child
 * is present. A missing child stops binding with a NullPointerException naming that ID.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ItemOnlindicdetailnewBinding implements ViewBinding {
    /**
     * Same object as languagesLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView anto;

    @NonNull
    public final TextView antonyms;

    @NonNull
    public final TextView def;

    @NonNull
    public final TextView example;

    /**
     * A nested RelativeLayout child found by ID; the three image view fields are looked up
     * separately and do not go through it.
     */
    @NonNull
    public final RelativeLayout fromLayout;

    @NonNull
    public final TextView gloss;

    @NonNull
    public final AppCompatImageView imfFromCopy;

    @NonNull
    public final AppCompatImageView imgFromShare;

    @NonNull
    public final AppCompatImageView imgFromSpeak;

    @NonNull
    public final TextView items;

    /**
     * Holds the root itself, unlike the chat detail holder, where a field of this name is a child
     * found by ID.
     */
    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final TextView pos;

    @NonNull
    public final TextView synonyms;

    /**
     * Positional arguments of repeated types: the ten TextView and AppCompatImageView slots must
     * stay in the order used by the call at the end of bind, or fields silently point at the wrong
     * views.
     */
    private ItemOnlindicdetailnewBinding(@NonNull LinearLayout rootView, @NonNull TextView anto,
            @NonNull TextView antonyms, @NonNull TextView def, @NonNull TextView example,
            @NonNull RelativeLayout fromLayout, @NonNull TextView gloss, @NonNull AppCompatImageView imfFromCopy,
            @NonNull AppCompatImageView imgFromShare, @NonNull AppCompatImageView imgFromSpeak,
            @NonNull TextView items, @NonNull LinearLayout languagesLayout, @NonNull TextView pos,
            @NonNull TextView synonyms) {
        this.rootView = rootView;
        this.anto = anto;
        this.antonyms = antonyms;
        this.def = def;
        this.example = example;
        this.fromLayout = fromLayout;
        this.gloss = gloss;
        this.imfFromCopy = imfFromCopy;
        this.imgFromShare = imgFromShare;
        this.imgFromSpeak = imgFromSpeak;
        this.items = items;
        this.languagesLayout = languagesLayout;
        this.pos = pos;
        this.synonyms = synonyms;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlindicdetailnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlindicdetailnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; addView below attaches only when asked, and
        // then the parent must be non-null.
        View root = inflater.inflate(R.layout.item_onlindicdetailnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlindicdetailnewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // Lookups run in a fixed order, so a layout missing both anto and synonyms reports
            // anto.
            id = R.id.anto;
            TextView anto = ViewBindings.findChildViewById(rootView, id);
            if (anto == null) {
                break missingId;
            }

            id = R.id.antonyms;
            TextView antonyms = ViewBindings.findChildViewById(rootView, id);
            if (antonyms == null) {
                break missingId;
            }

            id = R.id.def;
            TextView def = ViewBindings.findChildViewById(rootView, id);
            if (def == null) {
                break missingId;
            }

            id = R.id.example;
            TextView example = ViewBindings.findChildViewById(rootView, id);
            if (example == null) {
                break missingId;
            }

            // Typed as RelativeLayout here, so a view of another type under this ID fails at this
            // assignment with a ClassCastException.
            id = R.id.fromLayout;
            RelativeLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromLayout == null) {
                break missingId;
            }

            id = R.id.gloss;
            TextView gloss = ViewBindings.findChildViewById(rootView, id);
            if (gloss == null) {
                break missingId;
            }

            // The ID keeps the imf_ spelling, unlike the img_ prefix of the next two lookups;
            // R.id.imf_fromCopy must match the layout's ID.
            id = R.id.imf_fromCopy;
            AppCompatImageView imfFromCopy = ViewBindings.findChildViewById(rootView, id);
            if (imfFromCopy == null) {
                break missingId;
            }

            id = R.id.img_fromShare;
            AppCompatImageView imgFromShare = ViewBindings.findChildViewById(rootView, id);
            if (imgFromShare == null) {
                break missingId;
            }

            id = R.id.img_fromSpeak;
            AppCompatImageView imgFromSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imgFromSpeak == null) {
                break missingId;
            }

            id = R.id.items;
            TextView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            // The root cast comes after ten successful lookups, so a non-LinearLayout root that
            // holds those children fails here, before pos and synonyms are searched.
            LinearLayout languagesLayout = (LinearLayout) rootView;

            id = R.id.pos;
            TextView pos = ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            id = R.id.synonyms;
            TextView synonyms = ViewBindings.findChildViewById(rootView, id);
            if (synonyms == null) {
                break missingId;
            }

            // Only reached with all twelve children found and the root already cast, so every
            // field is non-null.
            return new ItemOnlindicdetailnewBinding((LinearLayout) rootView, anto, antonyms, def, example, fromLayout,
                    gloss, imfFromCopy, imgFromShare, imgFromSpeak, items, languagesLayout, pos, synonyms);
        }
        // If only img_fromSpeak is absent, the nine views found before it are discarded and the
        // message carries the img_fromSpeak resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
