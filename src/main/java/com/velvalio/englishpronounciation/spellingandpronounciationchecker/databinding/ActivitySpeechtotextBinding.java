/*
 * Provides typed access to the views of the activity_speechtotext layout: the language selector
 * row with its flag image, the text field with its action icons, the save button, the chronometer,
 * the footer areas, the card, the ad container, the template view and a shimmer container. inflate
 * creates the view tree and hands its root to bind. bind resolves twenty children by id in
 * declaration order. It builds the binding through the private constructor only when all twenty
 * are present, and otherwise throws with the first absent id. The fields are final, so a binding
 * stays tied to the tree it was built from for its whole life.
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

public final class ActivitySpeechtotextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  @NonNull
  public final Button btnSaveRecord;

  @NonNull
  public final ImageView btnSpeak;

  /**
   * Its lookup needs the layout to use the CardView class for the cardv id.
   */
  @NonNull
  public final CardView cardv;

  @NonNull
  public final Chronometer chrono;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Shares its name with a field in the single-favorite binding, but is a RelativeLayout here
   * rather than a LinearLayout, so code written against one binding's footerBtns type may not
   * compile against the other.
   */
  @NonNull
  public final RelativeLayout footerBtns;

  @NonNull
  public final RelativeLayout fromLangLayout;

  /**
   * Holds a TextView, separate from the imgFrom and imgFromflag images that sit in the same
   * from-language group of fields.
   */
  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imgFrom;

  /**
   * Must be declared in the layout as the circular image view class from the imported library,
   * because its lookup assigns to that type.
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
   * Its lookup requires a view of this project class under the my_template id.
   */
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Its lookup requires the shimmer library's container class under this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSpeechInput;

  /**
   * Twenty-one positional arguments, several of the same type (five RelativeLayouts including the
   * root, six ImageViews); a reordered call in bind would still compile and silently bind the
   * wrong views.
   */
  private ActivitySpeechtotextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull Button btnSaveRecord, @NonNull ImageView btnSpeak,
      @NonNull CardView cardv, @NonNull Chronometer chrono, @NonNull ImageView favorites,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout footerBtns,
      @NonNull RelativeLayout fromLangLayout, @NonNull TextView fromLanguage,
      @NonNull ImageView imgFrom, @NonNull CircleImageView imgFromflag,
      @NonNull ImageView ivClearText, @NonNull ImageView ivCopy, @NonNull ImageView ivPronounce,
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

  @NonNull
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always switched off during inflation so that addView below decides it; a given
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_speechtotext, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechtotextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ad_lay;
      // findChildViewById searches inside rootView and returns null when the id is absent; a view
      // of the wrong class fails the typed assignment with ClassCastException instead.
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.btn_save_record;
      Button btnSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRecord == null) {
        break missingId;
      }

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
      // The from-language container, text and images are checked one after another, so a layout
      // missing that whole group reports from_lang_layout first.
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
      // A view under this id that is not of the circular image class throws ClassCastException
      // here rather than producing the missing-id message.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        // The last of the twenty checks; passing it means every view the constructor needs was
        // found.
        break missingId;
      }

      // The root cast throws ClassCastException if the top element of the layout is not a
      // RelativeLayout, even after all twenty lookups pass.
      return new ActivitySpeechtotextBinding((RelativeLayout) rootView, adLay, btnSaveRecord,
          btnSpeak, cardv, chrono, favorites, footer, footerBtns, fromLangLayout, fromLanguage,
          imgFrom, imgFromflag, ivClearText, ivCopy, ivPronounce, mainContent, myTemplate,
          shimmerViewContainer, toolbar, txtSpeechInput);
    }
    // id holds the first failing lookup; for example, if both cardv and chrono are missing, id is
    // R.id.cardv, and the message ends with its resource name of the form package:id/cardv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
