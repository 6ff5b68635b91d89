/*
 * Binds the customtxt layout, a LinearLayout whose single required child is the txtmean TextView.
 * inflate builds the view tree and delegates to bind. bind returns a binding that holds the root
 * and that text view, or throws a NullPointerException naming txtmean when it is absent.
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

public final class CustomtxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtmean;

  private CustomtxtBinding(@NonNull LinearLayout rootView, @NonNull TextView txtmean) {
    this.rootView = rootView;
    this.txtmean = txtmean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customtxt, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtmean;
      TextView txtmean = ViewBindings.findChildViewById(rootView, id);
      if (txtmean == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view other than a
      // LinearLayout; the lookup runs first, so a missing txtmean is reported before a wrong root
      // type.
      return new CustomtxtBinding((LinearLayout) rootView, txtmean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
