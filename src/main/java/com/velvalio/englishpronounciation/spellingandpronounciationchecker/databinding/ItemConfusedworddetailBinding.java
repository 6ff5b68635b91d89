/*
 * Binds the item_confusedworddetail layout, whose root is a RelativeLayout, to two speaker image
 * views and two text views. Inflation always goes through bind, which looks up all four children
 * in a fixed order and stops at the first one absent. No field aliases the root, so the root type
 * is checked only by the final cast after every lookup has succeeded.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ItemConfusedworddetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSpeak;

    @NonNull
    public final ImageView imgSpeakSecond;

    @NonNull
    public final TextView tvKeyword;

    @NonNull
    public final TextView tvSecond;

    private ItemConfusedworddetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeak,
            @NonNull ImageView imgSpeakSecond, @NonNull TextView tvKeyword, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.imgSpeak = imgSpeak;
        this.imgSpeakSecond = imgSpeakSecond;
        this.tvKeyword = tvKeyword;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConfusedworddetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConfusedworddetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; the manual addView below does it, so a null
        // parent with attachToParent true cannot be used.
        View root = inflater.inflate(R.layout.item_confusedworddetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConfusedworddetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // Order of checks decides the reported view: with img_speak and tv_second both
            // missing, the message names img_speak.
            id = R.id.img_speak;
            ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeak == null) {
                break missingId;
            }

            id = R.id.img_speak_second;
            ImageView imgSpeakSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeakSecond == null) {
                break missingId;
            }

            id = R.id.tv_keyword;
            TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // A root of another ViewGroup type that holds all four views passes every lookup and
            // fails only here with a ClassCastException.
            return new ItemConfusedworddetailBinding((RelativeLayout) rootView, imgSpeak, imgSpeakSecond, tvKeyword,
                    tvSecond);
        }
        // Builds the message from the resource name of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
