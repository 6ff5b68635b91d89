package com.velvalio.listener;

/**
 * Callbacks of CustomInputDialogClass; both buttons pass the trimmed text, or "" when empty.
 */
public interface CustomInputDialogClickListener {
    void okClick(String text);

    /**
     * Cancel also passes the text, so the caller may keep what was typed.
     */
    void cancelClick(String text);
}
