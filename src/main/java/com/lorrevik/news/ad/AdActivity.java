/*
 * Shows a full-screen carousel of ad images. onCreate wires the close button and asks AdManager
 * for the ads. When the call succeeds, showAds takes one image URL per ad, gives the list to
 * AdPagerAdapter on the ViewPager and, if there is at least one image, builds a Handler and a
 * Runnable that step the pager every ROTATION_DELAY milliseconds. The Runnable reposts itself
 * through changeBannerImage, and onPause and onResume remove and repost it, so the pager rotates
 * only while the screen is resumed. A failed call is only printed.
 */
package com.lorrevik.news.ad;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lorrevik.news.R;
import com.lorrevik.news.ad.manager.AdManager;
import com.lorrevik.news.ad.model.Ad;
import com.lorrevik.news.ad.model.AdResponseSchema;
import com.lorrevik.news.network.ExecutorCallback;

import java.util.ArrayList;

public class AdActivity extends AppCompatActivity {

    /**
     * Milliseconds each ad stays before the pager moves on.
     */
    private static final long ROTATION_DELAY = 5000;
    private Handler mHandler;
    private Runnable update;
    private ViewPager vpAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        vpAds = findViewById(R.id.vp_ads);

        ImageView ivClose = findViewById(R.id.iv_close);
        // Moved to the front of its parent's drawing order so the button stays visible and
        // tappable over the pager.
        ivClose.bringToFront();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getAds();
    }
    private void getAds() {

        AdManager.getAds( new ExecutorCallback.OnServerCallResponse<AdResponseSchema>() {
            @Override
            public void onSuccess(AdResponseSchema response) {
                showAds(response);
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
            }
        } );

    }

    private void showAds(AdResponseSchema response) {

        // Keeps the server's order, so page i shows the image of ad i.
        final ArrayList<String> imageUrls = new ArrayList<>();
        for( int i = 0; i < response.getData().size(); i++ ){
            imageUrls.add( response.getData().get(i).getImage() );
        }

        AdPagerAdapter adPagerAdapter = new AdPagerAdapter(this, imageUrls );
        vpAds.setAdapter(adPagerAdapter);

        // With no images the timer is never created. mHandler then stays null, so onPause and
        // onResume skip it. Ads that arrive while the screen is paused or closed start the timer
        // only from onResume.
        if( imageUrls.size() > 0) {

            mHandler = new Handler();
            update = new Runnable() {
                @Override
                public void run() {
                    changeBannerImage(imageUrls.size());
                }
            };
            // Posts the first tick only when already resumed. Otherwise onResume posts it, and
            // posting here as well would start a second, parallel chain.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mHandler.postDelayed(update, ROTATION_DELAY);
            }
        }
    }

    public void changeBannerImage(int numAds){
        if( numAds > 0 ) {
            // Wraps to the first page after the last one: with 3 ads and the pager on item 2, (2 +
            // 1) % 3 = 0.
            int pos = (vpAds.getCurrentItem() + 1) % numAds;
            vpAds.setCurrentItem(pos);
            // Reposts the same Runnable, so the pager keeps advancing one page per delay until
            // onPause removes it.
            mHandler.postDelayed(update, ROTATION_DELAY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != mHandler){
            mHandler.removeCallbacks(update);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if( null != mHandler ) {
            mHandler.postDelayed( update, ROTATION_DELAY);
        }
        Log.d("activity", " created " );
    }

    /**
     * Explicit Intent for opening this screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent( context, AdActivity.class);
    }
}
