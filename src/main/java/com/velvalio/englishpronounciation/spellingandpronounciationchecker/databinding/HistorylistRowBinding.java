/*
 * Binds the views of the historylist_row layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which finds the arrow image and the three
 * text views and builds an immutable holder. The root must be a LinearLayout, and llItemView is
 * that same root object rather than a separate child.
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

public final class HistorylistRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgvArrow;

    @NonNull
    public final LinearLayout llItemView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvSpeech;

    private HistorylistRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvArrow, @NonNull LinearLayout llItemView, @NonNull TextView tvDateTime, @NonNull TextView tvNote, @NonNull TextView tvSpeech) {
        this.rootView = rootView;
        this.imgvArrow = imgvArrow;
        this.llItemView = llItemView;
        this.tvDateTime = tvDateTime;
        this.tvNote = tvNote;
        this.tvSpeech = tvSpeech;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistorylistRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistorylistRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching but still lets a non-null parent supply
        // layout params; attachment is done by hand below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.historylist_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistorylistRowBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.imgv_arrow;
            ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgvArrow == null) {
                break missingId;
            }

            // The root itself serves as llItemView, so a root that is not a LinearLayout fails at
            // this cast.
            LinearLayout llItemView = (LinearLayout) rootView;

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_speech;
            TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeech == null) {
                break missingId;
            }

            return new HistorylistRowBinding((LinearLayout) rootView, imgvArrow, llItemView, tvDateTime, tvNote,
                    tvSpeech);
        }
        // id still holds the failed lookup; if only tv_date_time is absent, its resource name goes
        // into the message and tv_note and tv_speech are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
