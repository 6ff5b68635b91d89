/*
 * Callback that reports a chosen language's position, name, code and a selection flag.
 */
package com.velvalio.englishpronounciation;

public interface ItemClickListeners {
    void selectedItem(int position,String langName , String langCode,boolean isFromUserSelect);

}
