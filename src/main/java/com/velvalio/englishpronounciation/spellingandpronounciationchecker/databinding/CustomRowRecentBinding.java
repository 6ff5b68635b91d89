/*
 * Wraps one inflated custom_row_recent layout, whose root is a CardView, and exposes thirteen of
 * its child views as final fields so callers can reach them without repeated lookups. An instance
 * comes either from inflate, which inflates the layout and hands the root to bind, or from bind
 * called directly on a root that already exists. bind looks up every required child in a fixed
 * order. It then either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Each binding holds references into
 * exactly one view tree.
 */
package com.velvalio.englishpronounciation.spellingandpronounciationchecker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomRowRecentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final CardView LinearparentId;

  @NonNull
  public final ImageView btnCopySecond;

  @NonNull
  public final ImageView btnDeleteSecond;

  @NonNull
  public final ImageView btnShareSecond;

  @NonNull
  public final ImageView btnSpeakerSecond;

  @NonNull
  public final ImageView btnStarSecond;

  @NonNull
  public final CircleImageView firstImg;

  @NonNull
  public final ImageView imgExpend;

  @NonNull
  public final LinearLayout linearbuttons;

  @NonNull
  public final CircleImageView secondImg;

  @NonNull
  public final TextView txtFirstLng;

  @NonNull
  public final TextView txtWord;

  @NonNull
  public final TextView txtmean;

  @NonNull
  public final TextView txtsecondLng;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null; the constructor just stores the references.
   */
  private CustomRowRecentBinding(@NonNull CardView rootView, @NonNull CardView LinearparentId,
      @NonNull ImageView btnCopySecond, @NonNull ImageView btnDeleteSecond,
      @NonNull ImageView btnShareSecond, @NonNull ImageView btnSpeakerSecond,
      @NonNull ImageView btnStarSecond, @NonNull CircleImageView firstImg,
      @NonNull ImageView imgExpend, @NonNull LinearLayout linearbuttons,
      @NonNull CircleImageView secondImg, @NonNull TextView txtFirstLng, @NonNull TextView txtWord,
      @NonNull TextView txtmean, @NonNull TextView txtsecondLng) {
    this.rootView = rootView;
    this.LinearparentId = LinearparentId;
    this.btnCopySecond = btnCopySecond;
    this.btnDeleteSecond = btnDeleteSecond;
    this.btnShareSecond = btnShareSecond;
    this.btnSpeakerSecond = btnSpeakerSecond;
    this.btnStarSecond = btnStarSecond;
    this.firstImg = firstImg;
    this.imgExpend = imgExpend;
    this.linearbuttons = linearbuttons;
    this.secondImg = secondImg;
    this.txtFirstLng = txtFirstLng;
    this.txtWord = txtWord;
    this.txtmean = txtmean;
    this.txtsecondLng = txtsecondLng;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static CustomRowRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params while
    // attachment is decided separately; when attachToParent is true, parent must be non-null or
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_row_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowRecentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step assigns it before the lookup, so after a
    // break it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // The root itself becomes this field; the cast throws ClassCastException if bind is given a
      // view that is not a CardView, and it runs before any lookup.
      CardView LinearparentId = (CardView) rootView;

      // Lookups run in this order, so when several views are absent the error names btnCopySecond
      // first, then the next one in sequence.
      id = R.id.btnCopySecond;
      ImageView btnCopySecond = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySecond == null) {
        break missingId;
      }

      id = R.id.btnDeleteSecond;
      ImageView btnDeleteSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSecond == null) {
        break missingId;
      }

      id = R.id.btnShareSecond;
      ImageView btnShareSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSecond == null) {
        break missingId;
      }

      id = R.id.btnSpeakerSecond;
      ImageView btnSpeakerSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSecond == null) {
        break missingId;
      }

      id = R.id.btnStarSecond;
      ImageView btnStarSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnStarSecond == null) {
        break missingId;
      }

      id = R.id.firstImg;
      CircleImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.imgExpend;
      ImageView imgExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgExpend == null) {
        break missingId;
      }

      id = R.id.linearbuttons;
      LinearLayout linearbuttons = ViewBindings.findChildViewById(rootView, id);
      if (linearbuttons == null) {
        break missingId;
      }

      id = R.id.secondImg;
      CircleImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.txtFirstLng;
      TextView txtFirstLng = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLng == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.txtmean;
      TextView txtmean = ViewBindings.findChildViewById(rootView, id);
      if (txtmean == null) {
        break missingId;
      }

      id = R.id.txtsecondLng;
      TextView txtsecondLng = ViewBindings.findChildViewById(rootView, id);
      if (txtsecondLng == null) {
        break missingId;
      }

      return new CustomRowRecentBinding((CardView) rootView, LinearparentId, btnCopySecond,
          btnDeleteSecond, btnShareSecond, btnSpeakerSecond, btnStarSecond, firstImg, imgExpend,
          linearbuttons, secondImg, txtFirstLng, txtWord, txtmean, txtsecondLng);
    }
    // Turns the numeric id into its full resource name, for example package:id/txtWord after a
    // failed txtWord lookup, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
