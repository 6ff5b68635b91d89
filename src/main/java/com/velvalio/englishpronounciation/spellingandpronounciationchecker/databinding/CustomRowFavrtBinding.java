/*
 * Gives typed handles to the views of the custom_row_favrt layout: five image buttons, a button
 * container, two text views and the CardView root. inflate builds the tree from that layout and
 * passes it to bind. bind takes the root itself as LinearparentId and looks up the eight children
 * by id in order. It either constructs the binding or throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class CustomRowFavrtBinding implements ViewBinding {
    /**
     * Both this field and LinearparentId hold the same object, because bind passes the one
     * rootView for both.
     */
    @NonNull
    private final CardView rootView;

    /**
     * This is the root CardView itself rather than a found child. getRoot returns the same
     * reference, so changes made through either one affect the same view.
     */
    @NonNull
    public final CardView LinearparentId;

    @NonNull
    public final ImageView btnCopySecond;

    @NonNull
    public final ImageView btnDeleteSecond;

    @NonNull
    public final ImageView btnShareSecond;

    @NonNull
    public final ImageView btnSpeakerSecond;

    @NonNull
    public final ImageView btnStarSecond;

    @NonNull
    public final LinearLayout linearbuttons;

    @NonNull
    public final TextView txtWord;

    @NonNull
    public final TextView txtmean;

    private CustomRowFavrtBinding(@NonNull CardView rootView, @NonNull CardView LinearparentId,
            @NonNull ImageView btnCopySecond, @NonNull ImageView btnDeleteSecond,
            @NonNull ImageView btnShareSecond, @NonNull ImageView btnSpeakerSecond,
            @NonNull ImageView btnStarSecond, @NonNull LinearLayout linearbuttons,
            @NonNull TextView txtWord, @NonNull TextView txtmean) {
        this.rootView = rootView;
        this.LinearparentId = LinearparentId;
        this.btnCopySecond = btnCopySecond;
        this.btnDeleteSecond = btnDeleteSecond;
        this.btnShareSecond = btnShareSecond;
        this.btnSpeakerSecond = btnSpeakerSecond;
        this.btnStarSecond = btnStarSecond;
        this.linearbuttons = linearbuttons;
        this.txtWord = txtWord;
        this.txtmean = txtmean;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomRowFavrtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRowFavrtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent the inflated CardView gets that container's layout parameters but is not
        // added to it, so the caller controls attachment.
        View root = inflater.inflate(R.layout.custom_row_favrt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRowFavrtBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root's own id cannot be found by findChildViewById, which searches children
            // only, so the root is taken directly. The cast throws ClassCastException before any
            // lookup if the root is not a CardView.
            CardView LinearparentId = (CardView) rootView;

            // From here on, id is set before each lookup, so a break leaves it naming the absent
            // view.
            id = R.id.btnCopySecond;
            ImageView btnCopySecond = ViewBindings.findChildViewById(rootView, id);
            if (btnCopySecond == null) {
                break missingId;
            }

            id = R.id.btnDeleteSecond;
            ImageView btnDeleteSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteSecond == null) {
                break missingId;
            }

            id = R.id.btnShareSecond;
            ImageView btnShareSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnShareSecond == null) {
                break missingId;
            }

            id = R.id.btnSpeakerSecond;
            ImageView btnSpeakerSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakerSecond == null) {
                break missingId;
            }

            id = R.id.btnStarSecond;
            ImageView btnStarSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnStarSecond == null) {
                break missingId;
            }

            id = R.id.linearbuttons;
            LinearLayout linearbuttons = ViewBindings.findChildViewById(rootView, id);
            if (linearbuttons == null) {
                break missingId;
            }

            id = R.id.txtWord;
            TextView txtWord = ViewBindings.findChildViewById(rootView, id);
            if (txtWord == null) {
                break missingId;
            }

            // This is the last of eight child lookups. Their order only affects which id is
            // reported when several are missing.
            id = R.id.txtmean;
            TextView txtmean = ViewBindings.findChildViewById(rootView, id);
            if (txtmean == null) {
                break missingId;
            }

            // The same rootView object is passed twice, as the private root and as LinearparentId.
            return new CustomRowFavrtBinding((CardView) rootView, LinearparentId, btnCopySecond,
                    btnDeleteSecond, btnShareSecond, btnSpeakerSecond, btnStarSecond, linearbuttons,
                    txtWord, txtmean);
        }
        // Only reached by a break, so id is the first child that was absent. getResourceName turns
        // it into the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
