/*
 * Holds typed, final references to the views of the activity_select_lnf_from layout, so callers
 * avoid repeated id lookups. Callers get an instance in one of two ways: inflate builds the view
 * tree and passes its root to bind, or bind is called directly on a tree that already exists. bind
 * resolves each required child by id in a fixed order. It either builds the object through the
 * private constructor or throws, naming the first absent id. Because every field is set once, a
 * binding keeps pointing at the tree it was built from.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ActivitySelectLnfFromBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout edlay;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final RecyclerView lstFrom;

  @NonNull
  public final RecyclerView lstRecentLang;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivitySelectLnfFromBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull EditText edSearch,
      @NonNull LinearLayout edlay, @NonNull LinearLayout linearFirst,
      @NonNull RecyclerView lstFrom, @NonNull RecyclerView lstRecentLang, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.edSearch = edSearch;
    this.edlay = edlay;
    this.linearFirst = linearFirst;
    this.lstFrom = lstFrom;
    this.lstRecentLang = lstRecentLang;
    this.toolbar = toolbar;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLnfFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container; use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLnfFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are taken from it, but attaching is
    // left to addView below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_lnf_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLnfFromBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById searches inside rootView and returns null when no view has the id; its
      // result is assigned to the declared type, so a view with this id but of another class
      // raises ClassCastException rather than the missing-id error.
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.edlay;
      LinearLayout edlay = ViewBindings.findChildViewById(rootView, id);
      if (edlay == null) {
        break missingId;
      }

      id = R.id.linear_first;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.lstFrom;
      RecyclerView lstFrom = ViewBindings.findChildViewById(rootView, id);
      if (lstFrom == null) {
        break missingId;
      }

      id = R.id.lst_recent_lang;
      RecyclerView lstRecentLang = ViewBindings.findChildViewById(rootView, id);
      if (lstRecentLang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivitySelectLnfFromBinding((RelativeLayout) rootView, bannerContainer, edSearch,
          edlay, linearFirst, lstFrom, lstRecentLang, toolbar, tvNotFound);
    }
    // id still holds the id of the lookup that failed; for example, if edlay is absent, id equals
    // R.id.edlay and the message ends with a resource name of the form package:id/edlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
