/*
 * Binds the edit_history_activity layout, whose root is a RelativeLayout with no child views
 * exposed. inflate inflates the layout and passes the root to bind, which only checks for null and
 * casts, so the binding holds nothing but the root.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class EditHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EditHistoryActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHistoryActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block; this explicit check is the only guard,
    // turning a null argument into a NullPointerException with message rootView instead of storing
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new EditHistoryActivityBinding((RelativeLayout) rootView);
  }
}
