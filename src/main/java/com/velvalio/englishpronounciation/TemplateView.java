package com.velvalio.englishpronounciation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Layout slot (id my_template) for a native ad. It draws nothing of its own; it keeps the style
 * and the ad it is given, and callers show or hide it.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle mStyles;
    private NativeAd mNativeAd;

    /**
     * The constructor LayoutInflater uses for the view in XML layouts.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        // Only this two-argument constructor exists, so the view can be inflated from XML but not
        // built in code from a context alone.
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        mStyles = styles;
    }

    /**
     * Keeps only the last ad given; the view's children are not touched by it.
     */
    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }
}
