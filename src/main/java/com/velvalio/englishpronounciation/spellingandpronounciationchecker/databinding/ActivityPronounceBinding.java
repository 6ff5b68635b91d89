/*
 * Binds the activity_pronounce layout, a RelativeLayout root with twenty children that include an
 * EditText, a Chronometer, a ShimmerFrameLayout and a TemplateView, and exposes each one as a
 * public final field. inflate builds the layout and passes the root to bind. bind resolves every
 * child by ID in a fixed sequence and calls the private constructor only if none is missing. The
 * first absent ID ends binding with a NullPointerException naming its resource. A root or child of
 * an unexpected class ends it with a ClassCastException.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.TemplateView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPronounceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final Button btnSaveRecord;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final CardView cardv;

  /**
   * A Chronometer counts only after it is started. The binding supplies the view and leaves its
   * base time and running state as the layout set them.
   */
  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout footerBtns;

  @NonNull
  public final RelativeLayout fromLangLayout;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imgFrom;

  /**
   * Typed as the CircleImageView library class, so bind requires that exact class (or a subclass)
   * at imgFromflag. A plain ImageView there fails the assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgFromflag;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * TemplateView comes from the app's own package rather than the framework. bind requires the
   * view at my_template to be of that class.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Only the reference is stored. The shimmer animation is neither started nor stopped here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSpeechInput;

  /**
   * Private, so instances come only from bind. It copies each argument into its field and does no
   * validation.
   */
  private ActivityPronounceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
      @NonNull Button btnSaveRecord, @NonNull ImageView btnSpeak, @NonNull CardView cardv,
      @NonNull Chronometer chrono, @NonNull ImageView favorites, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout footerBtns, @NonNull RelativeLayout fromLangLayout,
      @NonNull TextView fromLanguage, @NonNull ImageView imgFrom,
      @NonNull CircleImageView imgFromflag, @NonNull ImageView ivClearText,
      @NonNull ImageView ivCopy, @NonNull ImageView ivPronounce,
      @NonNull RelativeLayout mainContent, @NonNull TemplateView myTemplate,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull EditText txtSpeechInput) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.btnSaveRecord = btnSaveRecord;
    this.btnSpeak = btnSpeak;
    this.cardv = cardv;
    this.chrono = chrono;
    this.favorites = favorites;
    this.footer = footer;
    this.footerBtns = footerBtns;
    this.fromLangLayout = fromLangLayout;
    this.fromLanguage = fromLanguage;
    this.imgFrom = imgFrom;
    this.imgFromflag = imgFromflag;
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the parent only supplies LayoutParams. The
    // explicit addView below does the attaching. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pronounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown while the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPronounceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID currently being looked up, so a break exits with the failing ID. For
    // example, if ad_lay is present but btn_save_record is missing, id equals R.id.btn_save_record
    // at the break. The message then names that resource, and later views such as chrono are never
    // checked.
    missingId: {
      id = R.id.ad_lay;
      // The generic result is cast to LinearLayout at this assignment. A view with this ID but
      // another class throws ClassCastException here instead of reaching the null check.
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.btn_save_record;
      Button btnSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRecord == null) {
        break missingId;
      }

      // The btnSpeak ID also appears in activity_online_searchnew. The search here covers only
      // this root's descendants, so only this layout's view is bound.
      id = R.id.btnSpeak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.cardv;
      CardView cardv = ViewBindings.findChildViewById(rootView, id);
      if (cardv == null) {
        break missingId;
      }

      id = R.id.chrono;
      Chronometer chrono = ViewBindings.findChildViewById(rootView, id);
      if (chrono == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_btns;
      RelativeLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      id = R.id.from_lang_layout;
      RelativeLayout fromLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLangLayout == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      TextView fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.imgFromflag;
      CircleImageView imgFromflag = ViewBindings.findChildViewById(rootView, id);
      if (imgFromflag == null) {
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
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // R.id.toolbar is also used by activity_phrases_detail. As with every lookup here, only
      // descendants of this rootView are searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPronounceBinding((RelativeLayout) rootView, adLay, btnSaveRecord, btnSpeak,
          cardv, chrono, favorites, footer, footerBtns, fromLangLayout, fromLanguage, imgFrom,
          imgFromflag, ivClearText, ivCopy, ivPronounce, mainContent, myTemplate,
          shimmerViewContainer, toolbar, txtSpeechInput);
    }
    // Turns the failing integer ID into its full package:id/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
