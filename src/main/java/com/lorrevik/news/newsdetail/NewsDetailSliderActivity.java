/*
 * Shows a swipeable pager of news details for one news type, starting at a chosen item.
 * createIntent packs the type id, screen title and start index. onCreate sets up the toolbar, then
 * setupNewsList reads those extras, loads that type's items from DatabaseManager, and gives each
 * item a NewsDetailFragment whose arguments carry the item's fields. The list-view and presenter
 * callbacks are empty, and the page change callbacks only log.
 */
package com.lorrevik.news.newsdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.banner.BannerPagerAdapter;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.newsdetail.model.NewsListData;
import com.lorrevik.news.newslist.presenter.NewsListPresenterImpl;
import com.lorrevik.news.newslist.view.INewsListView;
import com.lorrevik.news.util.Utility;

import java.util.List;

public class NewsDetailSliderActivity extends BaseActivity<NewsListPresenterImpl> implements INewsListView, ViewPager.OnPageChangeListener {
    @BindView(R.id.detail_pager)
    ViewPager vpDetailPager;

    @BindView(R.id.screen_title)
    TextView tvScreenTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Loaded once from the database in setupNewsList. The pages follow its order, so CURRENT_INDEX
     * indexes into it.
     */
    private List<NewsList> mNewsLists;

    /**
     * These keys are private, so createIntent is the way callers supply the extras that
     * setupNewsList reads.
     */
    private static final String NEWS_TYPE_ID ="news_type_id";
    private static final String SCREEN_TITLE ="screen_title";
    private static final String CURRENT_INDEX = "current_index";
    private String mNewsTypeId;

    private int mCurrentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_detail_slider);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toolbar's up arrow behaves like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setupNewsList();
    }

    public static Intent createIntent( Context context, String id, String screenTitle, int currentIndex)
    {
        return new Intent(context, NewsDetailSliderActivity.class)
                .putExtra(NEWS_TYPE_ID,id)
                .putExtra(SCREEN_TITLE,screenTitle)
                .putExtra(CURRENT_INDEX,currentIndex);
    }

    private void setupNewsList() {
        tvScreenTitle.setText(getIntent().getStringExtra(SCREEN_TITLE));
        mNewsTypeId = getIntent().getStringExtra(NEWS_TYPE_ID);
        // Defaults to the first page when no index was passed.
        mCurrentIndex = getIntent().getIntExtra(CURRENT_INDEX, 0);
        mNewsLists = DatabaseManager.getInstance().getNewsList(mNewsTypeId);
        // With no items the pager gets no adapter and stays empty.
        if (!Utility.isEmpty(mNewsLists)) {
            BannerPagerAdapter adapter = new BannerPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < mNewsLists.size(); i++) {
                NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
                NewsList  list = mNewsLists.get(i);
                Bundle bundle = new Bundle();
                bundle.putString(NewsDetailFragment.NEWS_TITLE, list.getTitle());
                bundle.putString(NewsDetailFragment.COLLECTION_ID, list.getCollectionId());
                bundle.putString(NewsDetailFragment.SHARE_URL, list.getShareUrl());

                bundle.putString(NewsDetailFragment.NEWS_DESCRIPTION, list.getDescription());
                bundle.putString(NewsDetailFragment.IS_VIDEO, list.getIsVideo());
                // Only items flagged "0" get spaces escaped; for any other flag the image field is
                // passed as is. For a video this value is what the fragment cues. For a flag other
                // than "0" or "1", the fragment loads it as a picture and escapes it itself.
                if (list.getIsVideo().equals("0"))
                    bundle.putString(NewsDetailFragment.IMAGE_URL, list.getImage().replaceAll(" ", "%20"));
                else
                    bundle.putString(NewsDetailFragment.IMAGE_URL, list.getImage());
                newsDetailFragment.setArguments(bundle);
                adapter.addFrag(newsDetailFragment, mNewsLists.get(i).getTitle());
            }
            vpDetailPager.setAdapter(adapter);
            vpDetailPager.addOnPageChangeListener(this);
            // Smooth-scrolls to the requested page. ViewPager clamps an index past either end to
            // the first or last page.
            vpDetailPager.setCurrentItem(mCurrentIndex, true);
        }
    }




    @Override
    protected NewsListPresenterImpl getPresenter() {
        // Returns a new presenter bound to this activity each time it is called.
        return new NewsListPresenterImpl(this);
    }


    /**
     * The INewsListView callbacks have no effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showSync() {

    }

    @Override
    public void hideSync() {

    }

    @Override
    public void showNewsListFromCache(NewsListData newsListData) {

    }

    @Override
    public void showNewsList(NewsListData newsListData, boolean loadMore) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Page callbacks only write to the log, with an empty tag.
        Log.i("", "onPageScrolled " + position);
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("", "onPageSelected " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.i("", "onPageScrollStateChanged " + state);
    }


}
