/*
 * Gives typed, non-null handles to the views of the content_main layout that carry the listed ids,
 * so screen code reaches them through fields instead of repeated lookups. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each required child
 * by id in a fixed order, then either constructs the binding or throws, naming the first id it
 * could not find. Every field is assigned once in the private constructor, so a binding always
 * reflects the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvalio.englishpronounciation.TemplateView;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same object bind received.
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

    @NonNull
    public final Chronometer chrono;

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

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final EditText txtSpeechInput;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already been
     * found and type-checked before it is stored.
     */
    private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLay,
            @NonNull Button btnSaveRecord, @NonNull ImageView btnSpeak, @NonNull CardView cardv,
            @NonNull Chronometer chrono, @NonNull RelativeLayout footer,
            @NonNull RelativeLayout footerBtns, @NonNull RelativeLayout fromLangLayout,
            @NonNull TextView fromLanguage, @NonNull ImageView imgFrom,
            @NonNull CircleImageView imgFromflag, @NonNull ImageView ivClearText,
            @NonNull ImageView ivCopy, @NonNull ImageView ivPronounce,
            @NonNull RelativeLayout mainContent, @NonNull TemplateView myTemplate,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull EditText txtSpeechInput) {
        this.rootView = rootView;
        this.adLay = adLay;
        this.btnSaveRecord = btnSaveRecord;
        this.btnSpeak = btnSpeak;
        this.cardv = cardv;
        this.chrono = chrono;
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
        this.txtSpeechInput = txtSpeechInput;
    }

    /**
     * Typed as RelativeLayout because bind casts the root to that type; this is the view a caller
     * shows or adds to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout parameters from a container and is attached nowhere,
     * so the caller must attach getRoot itself.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the view, so the view is added at most once, in the next step.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        // A true flag needs a non-null parent because addView is called on it directly; the
        // one-argument inflate always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks to the same error path, and id always holds the id being
        // looked up, so after a break it names the missing view.
        missingId: {
            id = R.id.ad_lay;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view has the id. A view of another type fails here with a
            // ClassCastException instead.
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

            // This is the last of eighteen required lookups. Their order only decides which id is
            // reported when several are absent.
            id = R.id.txtSpeechInput;
            EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeechInput == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // fails here even when every child was found.
            return new ContentMainBinding((RelativeLayout) rootView, adLay, btnSaveRecord, btnSpeak,
                    cardv, chrono, footer, footerBtns, fromLangLayout, fromLanguage, imgFrom,
                    imgFromflag, ivClearText, ivCopy, ivPronounce, mainContent, myTemplate,
                    shimmerViewContainer, txtSpeechInput);
        }
        // Reached only by a break, so id is the first absent id. getResourceName turns it into the
        // readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always ends in this unchecked exception, so
        // callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
