/*
 * Binds the custom_row_select_from layout, a LinearLayout row holding a flag image, a radio button
 * and a text label, and exposes those views as fields. inflate inflates the layout and passes its
 * root to bind. bind checks each required child and either returns a binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class CustomRowSelectFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout linearCustomrow;

  @NonNull
  public final RadioButton radLng;

  @NonNull
  public final TextView txtlang;

  private CustomRowSelectFromBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout linearCustomrow, @NonNull RadioButton radLng,
      @NonNull TextView txtlang) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.linearCustomrow = linearCustomrow;
    this.radLng = radLng;
    this.txtlang = txtlang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowSelectFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowSelectFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_row_select_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowSelectFromBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // linearCustomrow is the root LinearLayout itself, not a child, so it needs no lookup or
      // null check; the cast fails with ClassCastException on any other root type, and it runs
      // only after imgFlag has been found.
      LinearLayout linearCustomrow = (LinearLayout) rootView;

      id = R.id.radLng;
      RadioButton radLng = ViewBindings.findChildViewById(rootView, id);
      if (radLng == null) {
        break missingId;
      }

      id = R.id.txtlang;
      TextView txtlang = ViewBindings.findChildViewById(rootView, id);
      if (txtlang == null) {
        break missingId;
      }

      return new CustomRowSelectFromBinding((LinearLayout) rootView, imgFlag, linearCustomrow,
          radLng, txtlang);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
