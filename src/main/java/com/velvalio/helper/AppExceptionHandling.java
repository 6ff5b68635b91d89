/*
 * Wraps one AlertDialog.Builder per instance and shows alarm-option, disclaimer, message, error
 * and empty-data dialogs. The constructor that runs chooses the buttons and the listener that gets
 * their clicks: a DialogClickListener for rate/exit or ok/save and cancel, or an
 * OptionDialogClickListener for ok/cancel plus the alarm option choice. The show methods set a
 * title, message or view on that same builder, then create a dialog and store it in alertDialog.
 * The builder is shared, so a title or message set by one show call stays for later calls on the
 * same instance unless they overwrite it.
 */
package com.velvalio.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.velvalio.englishpronounciation.Constants;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.listener.DialogClickListener;
import com.velvalio.listener.OptionDialogClickListener;

public class AppExceptionHandling {
    /**
     * Only one of these two listeners is set, depending on which constructor ran; each button
     * handler reads the one its own constructor stored.
     */
    private DialogClickListener clickListener = null;
    private OptionDialogClickListener optionClickListener = null;

    private Context context;
    private Dialog alertDialog;
    private AlertDialog.Builder builder;

    /**
     * The only error code that getErrorMessage maps to text.
     */
    private final int Error_1 = 1;

    public AppExceptionHandling(Context context, final DialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;
        // With no listener, the button falls back to dismissing alertDialog, which one of the show
        // methods creates.
        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.rateUsClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    public AppExceptionHandling(Context context, final OptionDialogClickListener clickListener) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.optionClickListener = clickListener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionClickListener != null) {
                    optionClickListener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (optionClickListener != null) {
                    optionClickListener.cancelClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * isSaveEnable swaps the positive label from the platform OK string to R.string.save, and
     * isCancelVisible decides whether a Cancel button is added at all. In both cases the positive
     * button reports okClick, not rateUsClick.
     */
    public AppExceptionHandling(Context context, boolean isSaveEnable, final DialogClickListener clickListener, boolean isCancelVisible) {
        this.context = context;
        builder = new AlertDialog.Builder(this.context);
        this.clickListener = clickListener;
        String positiveButtonTitle = context.getString(android.R.string.ok);

        if (isSaveEnable) {
            positiveButtonTitle = context.getString(R.string.save);
        }

        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (clickListener != null) {
                    clickListener.okClick();
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        if (isCancelVisible) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener != null) {
                        clickListener.cancelClick();
                    } else {
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Preselects ON when isDailyAlarm is true and OFF otherwise. The selected index, 0 for ON and 1 for
     * OFF, goes to optionSelect. Outside taps cannot close the dialog, so the user must press a
     * button.
     */
    public void showAlarmOptionDialog(boolean isDailyAlarm) {
        builder.setTitle(Constants.notifDialogTitle);
        String[] options = new String[]{"ON", "OFF"};
        builder.setCancelable(false);
        builder.setSingleChoiceItems(options, isDailyAlarm ? 0 : 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing an item does not close the dialog; the ok and cancel buttons set by the
                // option constructor do that.
                if (optionClickListener != null) {
                    optionClickListener.optionSelect(which);
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();

    }

    public void showDisclaimerMessage(View view, String title) {
        builder.setTitle(title);
        builder.setView(view);
        // Replaces the positive button set by the constructor with a plain OK that only closes the
        // dialog, so the constructor's listener gets no positive click from this dialog.
        builder.setPositiveButton("OK", null);
        alertDialog = builder.create();

        alertDialog.show();
    }

    public void showMessage(String message) {
        // Only the message is set here, so any title an earlier show call put on the builder is
        // shown as well.
        builder.setMessage(message);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showErrorMessage(int errCode) {
        // An unknown code yields a blank message under the Alert title.
        String errorMsg = getErrorMessage(errCode);
        builder.setTitle("Alert");
        builder.setMessage(errorMsg);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public String getErrorMessage(int errorCode) {
        String message = "";
        // Error_1 is final and initialised with a constant, so it can serve as a case label; any
        // other code leaves message as the empty string.
        switch (errorCode) {
            case Error_1:
                message = "Error getting videos list, please try again.";
                break;
            default:
                break;
        }
        return message;
    }


    public void showEmptyDataDialog(String dialogMessage) {
        builder.setTitle("No Data found!");
        builder.setMessage(dialogMessage);
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showAlertDialog(String title, String dialogMessage) {
        builder.setTitle(title);
        builder.setMessage(dialogMessage);
        alertDialog = builder.create();
        alertDialog.show();
    }
}
