/*
 * Groups stateless checks with two pieces of static state: a connectivity flag and the single
 * progress dialog. showProgressDialog and hideProgressDialog work on that dialog together, so a
 * second show never leaves an earlier dialog on screen.
 */
package com.lorrevik.news.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.WindowManager;

import java.util.List;

/**
 * Static helpers shared by the screens: connectivity, validation, full screen and the dialogs.
 */
public class Utility {

    /**
     * Sampled once by PCBApplication at startup and read by BaseActivity.checkInternet and the
     * presenters.
     */
    public static boolean isConnectedToInternet;

    /**
     * The one progress dialog; showProgressDialog replaces it and hideProgressDialog dismisses it.
     */
    private static ProgressDialog progressDialog;

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both become null, which the next line reports as
        // not connected.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isEmpty(List<?> list) {
        // Treats null and empty the same, so callers need only this one check.
        return list == null || list.isEmpty();
    }

    public static boolean isValidMail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidMobile(String mobileNumber) {
        // Patterns.PHONE is loose and accepts separators such as spaces, dashes and a leading
        // plus. No per-country length check is made.
        return !TextUtils.isEmpty(mobileNumber) && Patterns.PHONE.matcher(mobileNumber).matches();
    }

    public static void makeFullScreen(Activity activity) {
        // setFlags changes only the bits in the mask, so every other window flag stays as it was.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * OK calls onPositiveErrorButtonClick and Cancel calls onNegativeErrorButtonClick.
     */
    public static void showErrorDialog(Context context, String title, String message,
                                       final OnErrorDialogClicked listener) {
        // Not cancelable, so only a button closes the dialog. The listener must be non-null
        // because both buttons call it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveErrorButtonClick(dialog);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is DialogInterface.BUTTON_NEGATIVE here, since only the Cancel
                        // button reaches this callback.
                        listener.onNegativeErrorButtonClick(dialog, which);
                    }
                })
                .show();
    }

    public static void showSuccessDialog(Context context, String title, String message,
                                         OnErrorDialogClicked listener) {
        // Builds the same OK/Cancel dialog as showErrorDialog; only the caller's title and message
        // differ.
        showErrorDialog(context, title, message, listener);
    }

    public static void showProgressDialog(Context context) {
        // Dismisses any earlier dialog first, so the field never loses track of one that is still
        // showing.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the old dialog and the Context it holds
        // are not kept.
        progressDialog = null;
    }

    public interface OnErrorDialogClicked {
        void onPositiveErrorButtonClick(DialogInterface dialog);

        void onNegativeErrorButtonClick(DialogInterface dialog, int which);
    }
}
