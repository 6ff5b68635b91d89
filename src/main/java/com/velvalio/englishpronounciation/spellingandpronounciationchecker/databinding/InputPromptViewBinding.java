/*
 * Binds the input_prompt_view layout, a LinearLayout root holding one EditText, to a typed holder.
 * Both inflate overloads funnel into bind, which checks for input_edtxtv and returns a holder
 * whose customInputLl field is the root itself.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class InputPromptViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customInputLl;

    @NonNull
    public final EditText inputEdtxtv;

    private InputPromptViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customInputLl,
            @NonNull EditText inputEdtxtv) {
        this.rootView = rootView;
        this.customInputLl = customInputLl;
        this.inputEdtxtv = inputEdtxtv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputPromptViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputPromptViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding the view afterwards returns the prompt's own root rather
        // than the parent, and a parent still shapes its layout params; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.input_prompt_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputPromptViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            // The root doubles as customInputLl, so it must be a LinearLayout or this cast throws
            // before any lookup runs.
            LinearLayout customInputLl = (LinearLayout) rootView;

            id = R.id.input_edtxtv;
            EditText inputEdtxtv = ViewBindings.findChildViewById(rootView, id);
            if (inputEdtxtv == null) {
                break missingId;
            }

            return new InputPromptViewBinding((LinearLayout) rootView, customInputLl, inputEdtxtv);
        }
        // Reached only when input_edtxtv is absent; the message carries the full resource name
        // that getResourceName resolves for that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
