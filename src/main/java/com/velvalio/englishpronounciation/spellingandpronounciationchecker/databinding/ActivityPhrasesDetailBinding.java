/*
 * Binds the activity_phrases_detail layout: a RelativeLayout root that holds a LinearLayout, a
 * RecyclerView and a Toolbar. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order. It builds the binding only when all three are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ActivityPhrasesDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView mainlstView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all three lookups have succeeded.
   */
  private ActivityPhrasesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RecyclerView mainlstView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.mainlstView = mainlstView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens by hand below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_phrases_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasesDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is left at whichever lookup failed. For example, if only toolbar is missing, the first
    // two lookups pass, the break fires with id equal to R.id.toolbar, and the message names
    // toolbar.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.mainlst_view;
      RecyclerView mainlstView = ViewBindings.findChildViewById(rootView, id);
      if (mainlstView == null) {
        break missingId;
      }

      // R.id.toolbar is shared by every layout that declares a toolbar ID. The search covers only
      // rootView's descendants, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPhrasesDetailBinding((RelativeLayout) rootView, bannerContainer,
          mainlstView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
