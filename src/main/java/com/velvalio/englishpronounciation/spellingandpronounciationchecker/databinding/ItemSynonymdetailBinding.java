package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

/**
 * Binds the views of the item_synonymdetail layout. languagesLayout is the root LinearLayout, the
 * same object getRoot() returns.
 */
public final class ItemSynonymdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView items;

    /**
     * Refers to the root view itself, so it and getRoot() are one object.
     */
    @NonNull
    public final LinearLayout languagesLayout;

    private ItemSynonymdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView items,
            @NonNull LinearLayout languagesLayout) {
        this.rootView = rootView;
        this.items = items;
        this.languagesLayout = languagesLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSynonymdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to apply to and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSynonymdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below when asked for.
        View root = inflater.inflate(R.layout.item_synonymdetail, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSynonymdetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.items;
            TextView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root other than a LinearLayout throws
            // ClassCastException.
            LinearLayout languagesLayout = (LinearLayout) rootView;

            // Both casts are of the same view, so languagesLayout == getRoot().
            return new ItemSynonymdetailBinding((LinearLayout) rootView, items, languagesLayout);
        }
        // getResourceName gives the full name in the form package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException even though its cause is a view missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
