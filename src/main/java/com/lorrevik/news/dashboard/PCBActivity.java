/*
 * Builds the dashboard in onCreate and asks the presenter for its data. Each time data arrives
 * through showDashboardData or updateDashboardData, the banner pager, the breaking-news ticker and
 * the region list are all rebuilt. Menu items either stack a fragment page over the dashboard in
 * R.id.container or start another activity.
 */
package com.lorrevik.news.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.lorrevik.news.R;
import com.lorrevik.news.ad.AdActivity;
import com.lorrevik.news.banner.BannerFragment;
import com.lorrevik.news.banner.BannerPagerAdapter;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.dashboard.adapter.DashboardAdapter;
import com.lorrevik.news.dashboard.model.BannerNews;
import com.lorrevik.news.dashboard.model.BreakingNews;
import com.lorrevik.news.dashboard.model.DashboardData;
import com.lorrevik.news.dashboard.presenter.DashboardPresenterImpl;
import com.lorrevik.news.dashboard.presenter.IDashboardPresenter;
import com.lorrevik.news.dashboard.view.IDashboardView;
import com.lorrevik.news.election.ElectionList;
import com.lorrevik.news.notificationsetting.NotificationSettingActivity;
import com.lorrevik.news.util.Utility;
import com.lorrevik.news.video.VideoDashboardFragment;

import java.util.ArrayList;

/**
 * Dashboard: banner pager, breaking news and the region list. The menu opens the video and
 * election pages and the notification areas. Views are looked up with findViewById, since
 * BannerFragment binds its context, this activity, against its own view.
 */
public class PCBActivity extends BaseActivity<IDashboardPresenter> implements IDashboardView {

    private ViewPager vpBanner;
    private TextView tvBreakingNews;
    private RecyclerView rvRegions;

    public static Intent createIntent(Context context) {
        return new Intent(context, PCBActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar's own title is hidden because the custom screen_title view shows the app
        // name. getSupportActionBar is non-null here because a toolbar was just installed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.app_name);

        vpBanner = findViewById(R.id.vp_banner);
        tvBreakingNews = findViewById(R.id.tv_breaking_news);
        rvRegions = findViewById(R.id.rv_regions);
        // A RecyclerView lays out nothing without a layout manager, so it is set here, before the
        // adapter arrives with the data.
        rvRegions.setLayoutManager(new LinearLayoutManager(this));

        // The data is requested on every creation, including after rotation. Only the ad screen
        // below is limited to the first creation.
        mPresenter.getDashboardData();
        // The ad carousel opens once, not again when the activity is re-created.
        if (savedInstanceState == null) {
            startActivity(AdActivity.createIntent(this));
        }
    }

    @Override
    protected IDashboardPresenter getPresenter() {
        // Binds the presenter to this activity, which serves as its IDashboardView.
        return new DashboardPresenterImpl(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event. Any other item falls through to the
        // superclass, so toolbar items it handles keep working.
        switch (item.getItemId()) {
            case R.id.menu_videos:
                showPage(new VideoDashboardFragment());
                return true;
            case R.id.menu_election:
                showPage(new ElectionList());
                return true;
            case R.id.menu_notification_settings:
                startActivity(new Intent(this, NotificationSettingActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows a page over the dashboard; Back returns to the dashboard.
     */
    private void showPage(Fragment page) {
        // Each call adds its own back-stack entry. For example, opening videos and then election
        // takes two Back presses to reach the dashboard.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showProgress() {
        // Utility keeps a single progress dialog, so a second showProgress replaces the first
        // rather than stacking another.
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        Utility.hideProgressDialog();
    }

    @Override
    public void showDashboardData(DashboardData dashboardData) {
        // A new adapter on every call means an update replaces all banner pages instead of adding
        // to them.
        BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(getSupportFragmentManager());
        for (BannerNews banner : dashboardData.getBanner()) {
            BannerFragment bannerFragment = new BannerFragment();
            Bundle bundle = new Bundle();
            // The banner travels in the fragment's arguments, which the framework keeps when it
            // re-creates the fragment. This requires BannerNews to be Parcelable.
            bundle.putParcelable(BannerFragment.BANNER_DATA, banner);
            bannerFragment.setArguments(bundle);
            bannerAdapter.addFrag(bannerFragment, banner.getTitle());
        }
        vpBanner.setAdapter(bannerAdapter);

        StringBuilder breaking = new StringBuilder();
        for (BreakingNews breakingNews : dashboardData.getBreaking()) {
            // The separator is added only between items. For example, A, B, C becomes "A   |   B
            // |   C", one item shows alone, and an empty list leaves the ticker blank.
            breaking.append(breaking.length() == 0 ? "" : "   |   ").append(breakingNews.getBreakingNews());
        }
        tvBreakingNews.setText(breaking);
        // Selection starts the marquee.
        tvBreakingNews.setSelected(true);

        // Copies the regions into a new list, so later changes to dashboardData's own list do not
        // reach the adapter.
        rvRegions.setAdapter(new DashboardAdapter(new ArrayList<Object>(dashboardData.getRegions())));
    }

    @Override
    public void updateDashboardData(DashboardData dashboardData) {
        // An update takes the same full rebuild path as the first load.
        showDashboardData(dashboardData);
    }
}
