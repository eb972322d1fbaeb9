package com.lorrevik.news.newslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.newsdetail.NewsDetailSliderActivity;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.newsdetail.model.NewsListData;
import com.lorrevik.news.newslist.adapter.NewsListingAdapter;
import com.lorrevik.news.newslist.presenter.NewsListPresenterImpl;
import com.lorrevik.news.newslist.view.INewsListView;
import com.lorrevik.news.util.Utility;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of news for one collection and news type. It requests server pages of
 * BATCH_COUNT items as the user scrolls to the end.
 */
public class NewsListingActivity extends BaseActivity<NewsListPresenterImpl> implements
        INewsListView, NewsListingAdapter.OnItemClick {

    private static final String TAG = "NewsListingActivity";
    private static final int BATCH_COUNT = 10;
    /**
     * Intent extra keys. createIntent and init must use the same constants.
     */
    private static String COLLECTION_ID = "collection_id";
    private static String NEW_TYPE_ID = "newTypeId";
    private static String SCREEN_TITLE = "screen_title";

    @BindView(R.id.newsRecycler)
    RecyclerView newsRecycler;
    @BindView(R.id.screen_title)
    TextView tvScreenTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loader)
    MKLoader loader;

    private GridLayoutManager mLayoutManager;
    private int mCollectionId;
    private int mNewsTypeId;
    /**
     * mStart and mLimit describe the next page request. After each page, the old limit becomes the
     * start and the limit grows by BATCH_COUNT: 0/10, then 10/20, then 20/30.
     */
    private int mStart = 0;
    private int mLimit = BATCH_COUNT;
    /**
     * Running totals of items received from cache and from the server. Both are compared with
     * mTotalCount to decide whether another page exists.
     */
    private int mCacheDataCount = 0;
    private int mServerDataCount = 0;
    private int mTotalCount;
    private NewsListingAdapter newsListingAdapter = null;
    private boolean mIsAlreadyAdded;
    /**
     * Ad slots sit at index 4 and every 5 items after it: 4, 9, 14. That leaves 4 news items
     * between ads.
     */
    int ITEMS_PER_AD = 5;
    int nextAdPosition = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        init();
    }

    @Override
    protected NewsListPresenterImpl getPresenter() {
        return new NewsListPresenterImpl(this);
    }

    public static Intent createIntent(Context context, int collectionId, int newTypeId, String
            screenTitle) {
        Intent intent = new Intent(context, NewsListingActivity.class);
        intent.putExtra(COLLECTION_ID, collectionId);
        intent.putExtra(NEW_TYPE_ID, newTypeId);
        intent.putExtra(SCREEN_TITLE, screenTitle);
        return intent;
    }

    private void init() {
        mLayoutManager = new GridLayoutManager(this, 2);
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setLayoutManager(mLayoutManager);
        // The adapter starts empty, and the cache or server callbacks fill it.
        newsListingAdapter = new NewsListingAdapter(null);

        Intent intent = getIntent();
        tvScreenTitle.setText(intent.getStringExtra(SCREEN_TITLE));
        // Both ids fall back to 0 when the extra is missing.
        mCollectionId = intent.getIntExtra(COLLECTION_ID, 0);
        mNewsTypeId = intent.getIntExtra(NEW_TYPE_ID, 0);

        newsListingAdapter.setOnItemClick(this);
        newsRecycler.setAdapter(newsListingAdapter);

        wirePagination();
        // The first request uses the server's default page. Later pages come only from the scroll
        // listener.
        mPresenter.getNewsList(mCollectionId, mNewsTypeId);
    }

    private void wirePagination() {
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked on every scroll state change. A new page is requested only when the last
                // item is visible, no page is being synced (the loader shows meanwhile) and both
                // the cache and server counts are still below the total.
                if (mLayoutManager.findLastVisibleItemPosition() == mLayoutManager.getItemCount()
                        - 1 && loader.getVisibility() != View.VISIBLE) {
                    if (mCacheDataCount < mTotalCount) {
                        if (mServerDataCount < mTotalCount) {
                            mStart = mLimit;
                            mLimit = mLimit + BATCH_COUNT;
                            mPresenter.getNewsList(mCollectionId, mNewsTypeId, mStart, mLimit);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showProgress() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        Utility.hideProgressDialog();
    }

    @Override
    public void showSync() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSync() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public synchronized void showNewsList(NewsListData newsListData, boolean forceRefresh) {

        List<NewsList> newsList = newsListData.getNewsList();
        // Each response overwrites the total, and the adapter gets the same value.
        mTotalCount = newsListData.getTotalCount();
        newsListingAdapter.setTotalCount(mTotalCount);
        // Adds up across pages. An empty page leaves the count unchanged, so scrolling to the end
        // keeps requesting pages.
        mServerDataCount = mServerDataCount + newsList.size();
        ArrayList<Object> newsExtended = new ArrayList<>();
        newsExtended.addAll(newsList);

        // A forced refresh replaces the adapter with these items. Otherwise, as for cached items,
        // they are added to the current adapter.
        if (forceRefresh) {
            newsListingAdapter = new NewsListingAdapter(newsExtended);
        } else {
            newsListingAdapter.addNews(newsExtended);
        }
        // A replaced adapter needs the click listener and must be set on the RecyclerView again.
        newsListingAdapter.setOnItemClick(this);
        newsRecycler.setAdapter(newsListingAdapter);
    }

    @Override
    public synchronized void showNewsListFromCache(NewsListData newsListData) {

        List<NewsList> newsList = newsListData.getNewsList();
        ArrayList<Object> newsExtended = new ArrayList<>();
        newsExtended.addAll(newsList);
        // Cache items are appended to the current adapter, not swapped in.
        mCacheDataCount = mCacheDataCount + newsList.size();

        newsListingAdapter.addNews(newsExtended);
        mIsAlreadyAdded = true;
    }

    @Override
    public void showError(String error) {
        // An error is shown only while the list is empty, so a failed later page leaves the loaded
        // items on screen.
        if (mLayoutManager.getItemCount() == 0)
            super.showError(error);
    }

    @Override
    public void onItemClick(NewsList newsList, int position) {
        if (newsList != null) {
            // Hands over the news type and the tapped adapter position, not the item itself.
            startActivity(NewsDetailSliderActivity.createIntent(this, String.valueOf
                    (mNewsTypeId), getIntent().getStringExtra(SCREEN_TITLE), position));
        }

    }

    /**
     * Inserts {@link NativeExpressAdView}s after each {@code ITEMS_PER_AD}.
     */
    private void addAdsInBetween(ArrayList<Object> items) {
        // Each insert shifts later items right, so nextAdPosition advances by ITEMS_PER_AD. With
        // 12 items, ads go in at 4 and 9, giving 14 items. nextAdPosition is kept across calls.
        while (items.size() > nextAdPosition) {
            NativeExpressAdView adView = new NativeExpressAdView(this);
            items.add(nextAdPosition, adView);
            nextAdPosition += ITEMS_PER_AD;
        }

        // Set the size of each Native Express ad and load it.
        setUpAndLoadNativeExpressAds();
    }


    /**
     * Sets the size of each {@link NativeExpressAdView} to the inner size of the ad row
     * container and begins loading the Native Express ads one after the other.
     */
    private void setUpAndLoadNativeExpressAds() {
        // Use a Runnable to ensure that the RecyclerView has been laid out before measuring the
        // ad row container.
        newsRecycler.post(new Runnable() {
            @Override
            public void run() {
                // Set the ad size and ad unit ID for each Native Express ad in the items list.
                float scale = getResources().getDisplayMetrics().density;
                // Visits the same positions addAdsInBetween fills (4, 9, 14). The cast throws if a
                // non-ad item sits at one of them.
                for (int i = 4; i < newsListingAdapter.getItemCount(); i = i + ITEMS_PER_AD) {
                    final NativeExpressAdView adView =
                            (NativeExpressAdView) newsListingAdapter.getItem(i);
                    // Every ad takes the inner size, in pixels, of the ad_row card found in this
                    // activity's layout.
                    final CardView cardView = findViewById(R.id.ad_row);
                    final int adWidth = cardView.getWidth() - cardView.getPaddingLeft()
                            - cardView.getPaddingRight();
                    final int adHeight = cardView.getHeight() - cardView.getPaddingTop() -
                            cardView.getPaddingBottom();
                    // AdSize takes dp, so pixels are divided by density. For example, 720 px at
                    // density 2.0 gives 360 dp.
                    AdSize adSize = new AdSize((int) (adWidth / scale), (int) (adHeight / scale));
                    adView.setAdSize(adSize);
                    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                }

                // Load the first Native Express ad in the items list.
                loadNativeExpressAd(4);
            }
        });
    }

    /**
     * Loads the Native Express ads in the items list.
     */
    private void loadNativeExpressAd(final int index) {

        // Ends the load chain once the index passes the last item.
        if (index >= newsListingAdapter.getItemCount()) {
            return;
        }

        Object item = newsListingAdapter.getItem(index);
        // The index must hold an ad view. Any other item stops the chain with an exception.
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;

        // Set an AdListener on the NativeExpressAdView to wait for the previous Native Express ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The previous Native Express ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous Native Express ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to"
                        + " load the next Native Express ad in the items list.");
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
        });

        // Load the Native Express ad.
        adView.loadAd(new AdRequest.Builder().build());
    }


}
