package com.velvalio.listener;

/**
 * Button callbacks of the dialogs built by AppExceptionHandling: OK (or Save), Cancel (or Exit)
 * and Rate Us.
 */
public interface DialogClickListener {
    void okClick();

    void cancelClick();

    void rateUsClick();
}
