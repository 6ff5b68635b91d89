/*
 * Wraps an AlertDialog that asks for one line of text and reports the trimmed result to a
 * CustomInputDialogClickListener. The constructor prepares the builder and its buttons. The text
 * field and the dialog exist only after showInputDialog inflates the layout and creates the
 * dialog, so showInputDialog must be called before any input can be read. Each further call
 * inflates a fresh view and replaces both references.
 */
package com.velvalio.englishpronounciation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.listener.CustomInputDialogClickListener;

public class CustomInputDialogClass {
    private Context mContext;
    private CustomInputDialogClickListener mClickListener = null;
    private boolean mHasNegativeButton;
    private AlertDialog.Builder mBuilder;
    private EditText mInput_edtxtv;
    private AlertDialog mAlertDialog;

    public CustomInputDialogClass(Context context, CustomInputDialogClickListener listener, boolean negative) {
        this.mContext = context;
        this.mHasNegativeButton = negative;
        mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setCancelable(true);
        this.mClickListener = listener;
        mBuilder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // With a listener, the trimmed text goes to okClick; without one, the dialog is
                // only dismissed.
                if (mClickListener != null) {
                    String input_text;
                    // Blank input becomes an empty string; for example "  cat " is passed as "cat"
                    // and "   " as "".
                    if(mInput_edtxtv != null && !mInput_edtxtv.getText().toString().trim().equals(""))
                        input_text = mInput_edtxtv.getText().toString().trim();
                    else
                        input_text = "";
                    mClickListener.okClick(input_text);
                } else {
                    mAlertDialog.dismiss();
                }
            }
        });

        // The No button is added only when the constructor's flag is true; its click reports the
        // same trimmed text through cancelClick.
        if (negative) {
            mBuilder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    if (mClickListener != null) {
                        String input_text;
                        if(mInput_edtxtv != null && !mInput_edtxtv.getText().toString().trim().equals(""))
                            input_text = mInput_edtxtv.getText().toString().trim();
                        else
                            input_text = "";
                        mClickListener.cancelClick(input_text);
                    } else {
                        mAlertDialog.dismiss();
                    }
                }
            });
        }
    }

    public void showInputDialog(String title) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View view = inflater.inflate(R.layout.input_prompt_view, null);
        mInput_edtxtv = view.findViewById(R.id.input_edtxtv);
        mBuilder.setTitle(title);
        mBuilder.setView(view);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }

    /**
     * Does nothing until showInputDialog has created the text field.
     */
    public void showError(String error) {
        if (mInput_edtxtv != null) {
            mInput_edtxtv.setError(error);
        }
    }
}
