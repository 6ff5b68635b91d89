/*
 * Binds the ad containers, the five action buttons, the separator and the toolbar of the
 * activity_settings layout to typed final fields. inflate creates the view tree and hands its root
 * to bind. bind resolves nine children by id and returns a binding only when all of them are
 * present; otherwise it throws with the name of the first absent id. getRoot exposes the top-level
 * RelativeLayout for callers that need the tree itself, such as to set it as content.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btMoreApps;

  @NonNull
  public final Button btNotification;

  @NonNull
  public final Button btPrivacyPolicy;

  @NonNull
  public final Button btRateUs;

  @NonNull
  public final Button btShare;

  /**
   * Declared as plain View, so a view of any class with this id satisfies its lookup in bind.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance passes through bind's presence checks before its fields are set.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
      @NonNull FrameLayout adView, @NonNull Button btMoreApps, @NonNull Button btNotification,
      @NonNull Button btPrivacyPolicy, @NonNull Button btRateUs, @NonNull Button btShare,
      @NonNull View seprator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.adView = adView;
    this.btMoreApps = btMoreApps;
    this.btNotification = btNotification;
    this.btPrivacyPolicy = btPrivacyPolicy;
    this.btRateUs = btRateUs;
    this.btShare = btShare;
    this.seprator = seprator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off during inflation so that addView below controls it, while the
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ad_lay;
      // findChildViewById looks inside rootView and yields null when the id is absent; a view
      // found with the wrong class fails the assignment with ClassCastException instead.
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btMoreApps;
      Button btMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btMoreApps == null) {
        break missingId;
      }

      id = R.id.btNotification;
      Button btNotification = ViewBindings.findChildViewById(rootView, id);
      if (btNotification == null) {
        break missingId;
      }

      id = R.id.btPrivacyPolicy;
      Button btPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btRateUs;
      Button btRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btRateUs == null) {
        break missingId;
      }

      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.seprator;
      // Because the target type is View, absence is the only way this step can fail.
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even though
      // all nine children were found.
      return new ActivitySettingsBinding((RelativeLayout) rootView, adLay, adView, btMoreApps,
          btNotification, btPrivacyPolicy, btRateUs, btShare, seprator, toolbar);
    }
    // Lookups run in field order, so a layout that lacks both btRateUs and btShare reports only
    // btRateUs, whose resource name appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
