/*
 * Launch screen that shows the splash layout in full screen, waits two seconds, then routes by the
 * stored login flag. It opens the dashboard if the flag is set and the login screen otherwise,
 * then finishes so that Back does not return to the splash.
 */
package com.lorrevik.news.splash;

import android.os.Bundle;
import android.os.Handler;

import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.base.IPresenter;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.login.LoginActivity;
import com.lorrevik.news.util.PrefsManager;
import com.lorrevik.news.util.Utility;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds, the unit postDelayed expects.
     */
    private static final long DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Utility.makeFullScreen(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An unset flag reads as false, so a fresh install goes to the login screen.
                if(PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN))
                    startActivity(PCBActivity.createIntent(SplashActivity.this));
                else
                    startActivity(LoginActivity.createIntent(SplashActivity.this));
                finish();
            }
        }, DELAY);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
