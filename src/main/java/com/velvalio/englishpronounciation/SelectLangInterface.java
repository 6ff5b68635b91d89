/*
 * Row-tap callbacks from the language adapters, given the flag drawable id first and then the
 * language name.
 */
package com.velvalio.englishpronounciation;

import android.view.View;

public interface SelectLangInterface {
    void onclick(View view, int position, String s, int imageResource);
    void onSeletecLanguage(View view, int position, String s,String language);

}
