/*
 * Base for screens with a presenter. onCreate fills mPresenter from the subclass's getPresenter,
 * so subclasses can use it only after super.onCreate. The error and no-internet dialogs both use
 * this activity as their button listener. The positive button dismisses the dialog and finishes
 * the activity; the negative button does nothing.
 */
package com.lorrevik.news.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorrevik.news.R;
import com.lorrevik.news.util.Utility;

public abstract class BaseActivity<T extends IPresenter> extends AppCompatActivity implements Utility.OnErrorDialogClicked {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
    }

    protected abstract T getPresenter();

    public void showError( String errorMessage ){
        Utility.showErrorDialog( this,
                getString( R.string.error_title ),
                errorMessage, this );
    }

    /**
     * Reads the flag cached at application startup. When it is false, the method shows the
     * no-internet dialog and returns false so the caller can skip its request.
     */
    public boolean checkInternet() {
        if( Utility.isConnectedToInternet ) {
            return true;
        }
        showNoInternetDialog();
        return false;
    }

    private void showNoInternetDialog() {
        Utility.showErrorDialog( this, getString( R.string.no_internet ),
                getString( R.string.verify_network_connection ),
                this );
    }

    @Override
    public void onNegativeErrorButtonClick( DialogInterface dialog, int which ) {
        //DO nothing.
    }

    @Override
    public void onPositiveErrorButtonClick(DialogInterface dialog) {
        dialog.dismiss();
        finish();
    }
}
