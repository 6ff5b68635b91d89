/*
 * Binds the item_alter layout to a holder with a translation card, a detail text view and the
 * LinearLayout root, which is also exposed as rlparent. The inflate overloads create the view tree
 * and hand it to bind, which looks up the two children by ID and fails with the missing view's
 * name if either is absent.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ItemAlterBinding implements ViewBinding {
    /**
     * Same object as rlparent; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView btnTranslation;

    @NonNull
    public final LinearLayout rlparent;

    @NonNull
    public final TextView tvDetail;

    private ItemAlterBinding(@NonNull LinearLayout rootView, @NonNull CardView btnTranslation,
            @NonNull LinearLayout rlparent, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.btnTranslation = btnTranslation;
        this.rlparent = rlparent;
        this.tvDetail = tvDetail;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_alter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // Checked first, so a layout lacking both the card and tv_detail reports
            // btn_translation.
            id = R.id.btn_translation;
            CardView btnTranslation = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslation == null) {
                break missingId;
            }

            // rlparent is the root, not a child, so the root must be a LinearLayout.
            LinearLayout rlparent = (LinearLayout) rootView;

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            return new ItemAlterBinding((LinearLayout) rootView, btnTranslation, rlparent, tvDetail);
        }
        // id names whichever lookup failed, btn_translation or tv_detail, before the exception is
        // thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
