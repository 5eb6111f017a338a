/*
 * Shows centred alert dialogs, either with a single close button or with yes and no buttons. A
 * null message becomes empty text, and a null click listener is replaced by one that does nothing.
 */
package com.cybelio.aquazee.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.cybelio.aquazee.R;

public class DialogUtil {

    public static void showMessageBox(Context context, String message) {
        // Defaults to a dialog that the back button can dismiss, with no click action.
        showMessageBox(context, message, true, null);
    }

    public static void showMessageBox(Context context, String message, boolean isBackPress, DialogInterface.OnClickListener listener) {
        if (message == null) message = "";

        if (listener == null)
            listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            };

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message);
        alert.setPositiveButton(context.getString(R.string.cm_close).toUpperCase(), listener);
        // When isBackPress is false, neither the back key nor an outside tap can close the dialog;
        // only the close button can.
        alert.setCancelable(isBackPress);

        AlertDialog d = alert.show();
        // The message view is looked up after show(), once the dialog content exists, and is then
        // centred.
        TextView msgTxt = (TextView) d.findViewById(android.R.id.message);
        msgTxt.setGravity(Gravity.CENTER);
    }

    public static void showErrorMessage(Context context, String title, String message) {
        // Produces the same dialog as the two-argument form: cancelable and without a click
        // action.
        showMessageBox(context, message, true, null);

    }

    public static void showMessageBoxYesNo(Context context, String message, DialogInterface.OnClickListener l) {
        if (message == null) message = "";

        if (l == null)
            l = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            };

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message);
        alert.setPositiveButton("Yes", l);
        // With a null listener the No button still closes the dialog, because alert buttons
        // dismiss it by default.
        alert.setNegativeButton("No", null);

        AlertDialog d = alert.show();
        TextView msgTxt = (TextView) d.findViewById(android.R.id.message);
        msgTxt.setGravity(Gravity.CENTER);
    }
}
