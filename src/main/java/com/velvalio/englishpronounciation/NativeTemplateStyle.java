package com.velvalio.englishpronounciation;

/**
 * Styling for TemplateView. Callers only ever use the default style, so it carries no settings.
 */
public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        /**
         * Every build() on one Builder returns this same instance.
         */
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
