/*
 * Callback that reports a tapped item's position and its tag string.
 */
package com.velvalio.englishpronounciation;

public interface ItemClickListener {
     void selectedItem(int position, String TagOfItem);
}
