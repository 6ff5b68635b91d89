package com.velvalio.listener;

/**
 * Callbacks of the single-choice option dialog: the picked index, then OK or Cancel.
 */
public interface OptionDialogClickListener {
    void optionSelect(int position);

    void okClick();

    void cancelClick();
}
