/*
 * Gives typed, non-null handles to sixteen views of the content_pronounce layout, so screen code
 * reaches them through fields. inflate builds the tree from that layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id that was absent. The root must be a RelativeLayout, and every field is set
 * once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.TemplateView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentPronounceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLay;

    @NonNull
    public final CardView cardv;

    /**
     * A LinearLayout here, while the field of the same name in ContentMainBinding is a
     * RelativeLayout. Code shared between the two screens cannot treat them as one type.
     */
    @NonNull
    public final LinearLayout footerBtns;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivPronounce;

    @NonNull
    public final LinearLayout llFlags;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llUK;

    @NonNull
    public final LinearLayout llUS;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView tvUK;

    @NonNull
    public final TextView tvUS;

    @NonNull
    public final EditText txtSpeechInput;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ContentPronounceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
            @NonNull CardView cardv, @NonNull LinearLayout footerBtns,
            @NonNull ImageView ivClearText, @NonNull ImageView ivCopy,
            @NonNull ImageView ivPronounce, @NonNull LinearLayout llFlags,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llUK, @NonNull LinearLayout llUS,
            @NonNull RelativeLayout mainContent, @NonNull TemplateView myTemplate,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvUK,
            @NonNull TextView tvUS, @NonNull EditText txtSpeechInput) {
        this.rootView = rootView;
        this.adLay = adLay;
        this.cardv = cardv;
        this.footerBtns = footerBtns;
        this.ivClearText = ivClearText;
        this.ivCopy = ivCopy;
        this.ivPronounce = ivPronounce;
        this.llFlags = llFlags;
        this.llTop = llTop;
        this.llUK = llUK;
        this.llUS = llUS;
        this.mainContent = mainContent;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvUK = tvUK;
        this.tvUS = tvUS;
        this.txtSpeechInput = txtSpeechInput;
    }

    /**
     * Returns the view passed to bind, cast to RelativeLayout there.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add getRoot to the view
     * hierarchy.
     */
    @NonNull
    public static ContentPronounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPronounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the view is added separately in the next
        // step, so it is never attached twice.
        View root = inflater.inflate(R.layout.content_pronounce, parent, false);
        // A null parent with a true flag throws at addView, so callers that attach must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPronounceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it holding the id that returned
        // null.
        missingId: {
            id = R.id.ad_lay;
            // This finds only views below rootView, not rootView itself. A view found with a
            // different type than the variable throws ClassCastException on assignment.
            LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
            if (adLay == null) {
                break missingId;
            }

            id = R.id.cardv;
            CardView cardv = ViewBindings.findChildViewById(rootView, id);
            if (cardv == null) {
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

            id = R.id.llFlags;
            LinearLayout llFlags = ViewBindings.findChildViewById(rootView, id);
            if (llFlags == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llUK;
            LinearLayout llUK = ViewBindings.findChildViewById(rootView, id);
            if (llUK == null) {
                break missingId;
            }

            id = R.id.llUS;
            LinearLayout llUS = ViewBindings.findChildViewById(rootView, id);
            if (llUS == null) {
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

            id = R.id.tvUK;
            TextView tvUK = ViewBindings.findChildViewById(rootView, id);
            if (tvUK == null) {
                break missingId;
            }

            id = R.id.tvUS;
            TextView tvUS = ViewBindings.findChildViewById(rootView, id);
            if (tvUS == null) {
                break missingId;
            }

            // This is the last lookup. If both tvUK and txtSpeechInput were absent, only tvUK
            // would be reported, because reporting stops at the first failure.
            id = R.id.txtSpeechInput;
            EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeechInput == null) {
                break missingId;
            }

            // This cast fails with ClassCastException when the layout root is not a
            // RelativeLayout, even though all sixteen children were found.
            return new ContentPronounceBinding((RelativeLayout) rootView, adLay, cardv, footerBtns,
                    ivClearText, ivCopy, ivPronounce, llFlags, llTop, llUK, llUS, mainContent,
                    myTemplate, shimmerViewContainer, tvUK, tvUS, txtSpeechInput);
        }
        // getResourceName expands the numeric id into its package:type/name form, so the message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
