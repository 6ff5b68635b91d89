/*
 * Gives typed access to the views of the activity_single_favorite layout: the ad container, the
 * text field with its action icons, the chronometer, the footer areas, the template view and a
 * shimmer container. inflate turns the layout into a view tree and passes the root to bind. bind
 * looks up fifteen children by id in a fixed order and constructs the binding only after every
 * lookup has succeeded. If any view is absent, bind throws NullPointerException naming the first
 * one missing. A caller that lays out or adds views differently must keep all fifteen ids, with
 * matching classes, under a RelativeLayout root, or bind will fail.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.TemplateView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySingleFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView favorites;

  /**
   * A RelativeLayout here, while footerBtns below is a LinearLayout; the layout must declare each
   * with the matching class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout footerBtns;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Its lookup succeeds only if the layout declares a view of this project class under the
   * my_template id.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Comes from the shimmer library; the layout must use that class for this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSpeechInput;

  /**
   * Private and positional; several arguments share a type (five ImageViews, three RelativeLayouts
   * including the root), so swapped arguments in the call from bind would still compile and bind
   * the wrong views.
   */
  private ActivitySingleFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull ImageView btnSpeak, @NonNull Chronometer chrono,
      @NonNull ImageView fav, @NonNull ImageView favorites, @NonNull RelativeLayout footer,
      @NonNull LinearLayout footerBtns, @NonNull ImageView ivClearText, @NonNull ImageView ivCopy,
      @NonNull ImageView ivPronounce, @NonNull RelativeLayout mainContent,
      @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar, @NonNull EditText txtSpeechInput) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.btnSpeak = btnSpeak;
    this.chrono = chrono;
    this.fav = fav;
    this.favorites = favorites;
    this.footer = footer;
    this.footerBtns = footerBtns;
    this.ivClearText = ivClearText;
    this.ivCopy = ivCopy;
    this.ivPronounce = ivPronounce;
    this.mainContent = mainContent;
    this.myTemplate = myTemplate;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.txtSpeechInput = txtSpeechInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred during inflation; a given parent only supplies layout
    // parameters at this point.
    View root = inflater.inflate(R.layout.activity_single_favorite, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ad_lay;
      // findChildViewById searches inside rootView and returns null if the id is absent; a found
      // view of the wrong class makes the assignment throw ClassCastException instead.
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.chrono;
      Chronometer chrono = ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.footer;
      // Resolved the same way as the other children; the footer's own children are found directly
      // from rootView, not through this reference.
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_btns;
      LinearLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivPronounce;
      ImageView ivPronounce = ViewBindings.findChildViewById(rootView, id);
      if (ivPronounce == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.my_template;
      // If the view with this id is not a TemplateView, this line throws ClassCastException before
      // the null check is reached.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      // This is the last of the fifteen lookups; reaching the constructor call means every earlier
      // one returned a view.
      EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself and throws ClassCastException if the
      // layout's top element is another class.
      return new ActivitySingleFavoriteBinding((RelativeLayout) rootView, adLay, btnSpeak, chrono,
          fav, favorites, footer, footerBtns, ivClearText, ivCopy, ivPronounce, mainContent,
          myTemplate, shimmerViewContainer, toolbar, txtSpeechInput);
    }
    // id is the first failing lookup; for example, if the chrono view were missing, id would be
    // R.id.chrono, and because fav is looked up later it is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
