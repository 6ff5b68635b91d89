/*
 * Binds the dialog_processing_tts layout, a RelativeLayout containing one ProgressBar with id
 * loading. inflate creates the views and delegates to bind. bind returns a binding that exposes
 * the root and the progress bar, or throws a NullPointerException naming loading when that view is
 * not found under the root.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class DialogProcessingTtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private DialogProcessingTtsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_processing_tts, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingTtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DialogProcessingTtsBinding((RelativeLayout) rootView, loading);
    }
    // Converts the numeric id into a readable name for the exception message; with only one
    // lookup, this path always reports loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
