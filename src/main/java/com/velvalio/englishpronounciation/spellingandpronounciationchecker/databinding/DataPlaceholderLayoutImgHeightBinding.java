/*
 * Binds the data_placeholder_layout_img_height layout, a RelativeLayout that carries advertiser,
 * body text, call-to-action and media views. inflate produces the tree and hands its root to bind.
 * bind fetches each required view in turn and builds the binding, or throws a NullPointerException
 * with the resource name of the first view that is absent. The root is exposed twice, through
 * getRoot and through adView.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class DataPlaceholderLayoutImgHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods and must cast before using anything more
   * specific.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final View adCallToAction1;

  @NonNull
  public final View adMedia1;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout adView;

  private DataPlaceholderLayoutImgHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull View adAdvertiser, @NonNull TextView adBody, @NonNull View adCallToAction1,
      @NonNull View adMedia1, @NonNull RelativeLayout adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction1 = adCallToAction1;
    this.adMedia1 = adMedia1;
    this.adView = adView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutImgHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderLayoutImgHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_placeholder_layout_img_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutImgHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use the underscored resource ids while the fields use camel-case names, so the
      // view found under ad_call_to_action1 is stored in adCallToAction1.
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action1;
      View adCallToAction1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction1 == null) {
        break missingId;
      }

      id = R.id.ad_media1;
      View adMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia1 == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-id error.
      RelativeLayout adView = (RelativeLayout) rootView;

      return new DataPlaceholderLayoutImgHeightBinding((RelativeLayout) rootView, adAdvertiser,
          adBody, adCallToAction1, adMedia1, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
