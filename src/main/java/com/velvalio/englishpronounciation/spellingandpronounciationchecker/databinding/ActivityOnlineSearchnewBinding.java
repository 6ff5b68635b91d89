/*
 * Wraps an inflated activity_online_searchnew layout, whose root is a ConstraintLayout, and holds
 * direct references to twenty of its child views so callers need no findViewById calls. Both
 * inflate overloads end in bind, which looks up every child by ID and calls the private
 * constructor only after all are found, so every instance has all fields filled. A missing child
 * stops binding with a NullPointerException that names that view's resource. A root or child of an
 * unexpected class stops it with a ClassCastException.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ActivityOnlineSearchnewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSpeak;

  /**
   * Separate from edtSearch below: this is the editable field bound to ed_search, while edtSearch
   * is a plain TextView bound to edt_search.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSpeak;

  @NonNull
  public final ImageView imgeb;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rldata, rldataAlter and rldataSynam are three separate RecyclerViews, each bound to its own
   * ID. No adapter or layout manager is set on them here, so the caller must attach those before
   * the lists show anything.
   */
  @NonNull
  public final RecyclerView rldata;

  @NonNull
  public final RecyclerView rldataAlter;

  @NonNull
  public final RecyclerView rldataSynam;

  @NonNull
  public final RelativeLayout searchlayout;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDidyoumean;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final AppCompatTextView tvSynonym;

  @NonNull
  public final TextView tvwordpro;

  @NonNull
  public final RelativeLayout viewforSearch;

  @NonNull
  public final RelativeLayout viewtext;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and does no
   * checks of its own; it relies on bind having already rejected missing views.
   */
  private ActivityOnlineSearchnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView btnSearch,
      @NonNull ImageView btnSpeak, @NonNull EditText edSearch, @NonNull TextView edtSearch,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgSpeak, @NonNull ImageView imgeb,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rldata,
      @NonNull RecyclerView rldataAlter, @NonNull RecyclerView rldataSynam,
      @NonNull RelativeLayout searchlayout, @NonNull TextView tvAi, @NonNull TextView tvDidyoumean,
      @NonNull TextView tvNotFound, @NonNull AppCompatTextView tvSynonym,
      @NonNull TextView tvwordpro, @NonNull RelativeLayout viewforSearch,
      @NonNull RelativeLayout viewtext) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSearch = btnSearch;
    this.btnSpeak = btnSpeak;
    this.edSearch = edSearch;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgSpeak = imgSpeak;
    this.imgeb = imgeb;
    this.nestedScrollView = nestedScrollView;
    this.rldata = rldata;
    this.rldataAlter = rldataAlter;
    this.rldataSynam = rldataSynam;
    this.searchlayout = searchlayout;
    this.tvAi = tvAi;
    this.tvDidyoumean = tvDidyoumean;
    this.tvNotFound = tvNotFound;
    this.tvSynonym = tvSynonym;
    this.tvwordpro = tvwordpro;
    this.viewforSearch = viewforSearch;
    this.viewtext = viewtext;
  }

  /**
   * Returns the root of the whole layout, which is the view to hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * until something adds the root to a container.
   */
  @NonNull
  public static ActivityOnlineSearchnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineSearchnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here even when attaching, so the parent only supplies the
    // root's LayoutParams. The add is done by hand in the next step. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_online_searchnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each child is searched for among
   * rootView's descendants, so views with the same IDs in other layouts are not matched.
   */
  @NonNull
  public static ActivityOnlineSearchnewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being tried. When a lookup fails, the break leaves the block with
    // that ID still in id, and the code after the block turns it into the message. Lookup order
    // decides which view is reported when several are missing. For example, with btn_search and
    // img_back both absent, the break fires at btn_search and img_back is never checked.
    missingId: {
      id = R.id.bannerContainer;
      // The generic result is cast to the declared type at this assignment. A view that has this
      // ID but a different class therefore fails with ClassCastException, not null.
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_speak;
      AppCompatImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.imgeb;
      ImageView imgeb = ViewBindings.findChildViewById(rootView, id);
      if (imgeb == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rldata;
      RecyclerView rldata = ViewBindings.findChildViewById(rootView, id);
      if (rldata == null) {
        break missingId;
      }

      id = R.id.rldata_alter;
      RecyclerView rldataAlter = ViewBindings.findChildViewById(rootView, id);
      if (rldataAlter == null) {
        break missingId;
      }

      id = R.id.rldata_synam;
      RecyclerView rldataSynam = ViewBindings.findChildViewById(rootView, id);
      if (rldataSynam == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      RelativeLayout searchlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchlayout == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_didyoumean;
      TextView tvDidyoumean = ViewBindings.findChildViewById(rootView, id);
      if (tvDidyoumean == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_synonym;
      AppCompatTextView tvSynonym = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonym == null) {
        break missingId;
      }

      id = R.id.tvwordpro;
      TextView tvwordpro = ViewBindings.findChildViewById(rootView, id);
      if (tvwordpro == null) {
        break missingId;
      }

      id = R.id.viewforSearch;
      RelativeLayout viewforSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewforSearch == null) {
        break missingId;
      }

      id = R.id.viewtext;
      RelativeLayout viewtext = ViewBindings.findChildViewById(rootView, id);
      if (viewtext == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityOnlineSearchnewBinding((ConstraintLayout) rootView, bannerContainer,
          btnSearch, btnSpeak, edSearch, edtSearch, imgBack, imgSpeak, imgeb, nestedScrollView,
          rldata, rldataAlter, rldataSynam, searchlayout, tvAi, tvDidyoumean, tvNotFound, tvSynonym,
          tvwordpro, viewforSearch, viewtext);
    }
    // getResourceName gives the full name in package:id/entry form, which is easier to read in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
