/*
 * Binds the item_onlindicdetail layout to three text views inside a LinearLayout root, which is
 * also exposed as languagesLayout. The inflate overloads build the tree and call bind, which looks
 * up example, gloss and pos by ID in that order, taking the root itself for languagesLayout
 * between the second and third lookups.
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

public final class ItemOnlindicdetailBinding implements ViewBinding {
    /**
     * Shared with languagesLayout; both fields point at the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView example;

    @NonNull
    public final TextView gloss;

    /**
     * Unlike the chat detail holder, this is the root itself and not a child found by ID.
     */
    @NonNull
    public final LinearLayout languagesLayout;

    @NonNull
    public final TextView pos;

    private ItemOnlindicdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView example,
            @NonNull TextView gloss, @NonNull LinearLayout languagesLayout, @NonNull TextView pos) {
        this.rootView = rootView;
        this.example = example;
        this.gloss = gloss;
        this.languagesLayout = languagesLayout;
        this.pos = pos;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlindicdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlindicdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // false means the inflater never attaches; the returned view is the item's own root, while a
    // given parent still shapes its layout params.
    View root=inflater.inflate(R.layout.item_onlindicdetail, parent, false);
    // Attaching by hand calls addView on the parent, so attachToParent true with a null parent
    // cannot work.
    if(attachToParent){parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static ItemOnlindicdetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // example is checked before gloss and pos, so with several absent the message names
            // example.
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

            // The root cast sits between lookups; a root that is not a LinearLayout fails here
            // only after example and gloss were found.
            LinearLayout languagesLayout = (LinearLayout) rootView;

            id = R.id.pos;
            TextView pos = ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            return new ItemOnlindicdetailBinding((LinearLayout) rootView, example, gloss, languagesLayout, pos);
        }
        // Resolves the resource name of the ID whose lookup broke out, such as the pos ID when
        // only pos is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
