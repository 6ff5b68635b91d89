/*
 * Tap callback from SelectRecentLngAdapter rows, receiving the position, "rad" and the flag
 * drawable id.
 */
package com.velvalio.englishpronounciation;

import android.view.View;

interface RecentLangInterface {
    void onclickRecent(View view, int position, String s, int imageResource);

}
