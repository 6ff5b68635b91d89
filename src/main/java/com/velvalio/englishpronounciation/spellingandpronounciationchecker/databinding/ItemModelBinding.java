/*
 * Binds the item_model layout to a holder with two text views, meaining and word, inside a
 * LinearLayout root that is also exposed as languagesLayout. The inflate overloads create the tree
 * and pass it to bind, which casts the root, looks up the two text views by ID and throws naming
 * the first one absent.
 */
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

public final class ItemModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child view: bind stores the root itself here, so it is the object getRoot returns.
     */
    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final TextView meaining;

    @NonNull
    public final TextView word;

    private ItemModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout languagesLayout,
            @NonNull TextView meaining, @NonNull TextView word) {
        this.rootView = rootView;
        this.languagesLayout = languagesLayout;
        this.meaining = meaining;
        this.word = word;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the returned view is the item's root even when a parent is given;
        // attachToParent true then calls addView on that parent, which must not be null.
        View root = inflater.inflate(R.layout.item_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModelBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // Cast comes before any lookup, so a root of another type fails with a
            // ClassCastException before the missing-view check is reached.
            LinearLayout languagesLayout = (LinearLayout) rootView;

            // meaining is checked before word, so a layout missing both reports meaining.
            id = R.id.meaining;
            TextView meaining = ViewBindings.findChildViewById(rootView, id);
            if (meaining == null) {
                break missingId;
            }

            id = R.id.word;
            TextView word = ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            return new ItemModelBinding((LinearLayout) rootView, languagesLayout, meaining, word);
        }
        // id holds either R.id.meaining or R.id.word here, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
