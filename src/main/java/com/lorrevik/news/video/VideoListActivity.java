/*
 * Screen showing a paged two-column grid of videos for one type. It reads the title, type id and
 * starting cursor from the intent, then requests pages from VideoManager. Each reply replaces the
 * trailing loading row with the new items, moves the cursor below the last id, and appends a new
 * loading row while the total count exceeds the items held. Scrolling down to that row requests
 * the next page.
 */
package com.lorrevik.news.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.video.adapter.VideoListAdapter;
import com.lorrevik.news.video.manager.VideoManager;
import com.lorrevik.news.video.model.VideoList;
import com.lorrevik.news.video.model.VideoListResponseSchema;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends AppCompatActivity {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_videos)
    RecyclerView rvVideos;
    /**
     * Extra keys used by both createIntent and initViews, so the two must keep the same names.
     */
    private static String SCREEN_TITLE = "SCREEN_TITLE";
    private static String VIDEO_ID = "VIDEO_ID";
    private static String TYPE_ID = "TYPE_ID";
    /**
     * Category sent with every page request.
     */
    String mTypeId;
    /**
     * Cursor sent with each page request; it starts from the VIDEO_ID extra and is updated in
     * onSuccess.
     */
    String mNextId;
    /**
     * Total reported by the latest page, compared with the number of items held to decide whether
     * a loading row follows.
     */
    int totalCount;
    /**
     * Items shown by the grid, followed by a trailing null while more pages remain.
     */
    private List<VideoList> videoList = new ArrayList<>();
    private VideoListAdapter mAdapter;
    /**
     * True while a page is requested; each scroll state change at the end would otherwise ask
     * the same page again.
     */
    private boolean mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is shown in screenTitle instead of the toolbar's own title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String title = getIntent().getStringExtra(SCREEN_TITLE);
        mTypeId = getIntent().getStringExtra(TYPE_ID);
        mNextId = getIntent().getStringExtra(VIDEO_ID);
        screenTitle.setText(title);
        // a null entry stands for the loading row, which spans the full width
        videoList.add(null);
        mAdapter = new VideoListAdapter(videoList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With three items and a loading row, positions 0 and 1 share a row, position 2
                // sits alone because the two-span loading row cannot fit beside it, and position 3
                // fills the next row.
                return videoList.get(position) != null ? 1 : 2;
            }
        });
        rvVideos.setLayoutManager(gridLayoutManager);
        rvVideos.setAdapter(mAdapter);
        // The first page is requested before the scroll listener is attached; the mLoading guard
        // keeps later scroll requests from overlapping it.
        getVideoList();
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when the last row is visible and it is the loading row (the null
                // entry that onSuccess keeps only while more items remain).
                if (gridLayoutManager.findLastVisibleItemPosition() == gridLayoutManager.getItemCount() - 1 && videoList.contains(null)) {
                    getVideoList();
                }
            }
        });
    }

    private void getVideoList() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        VideoManager.getVideosList(mTypeId, mNextId, new ExecutorCallback.OnServerCallResponse<VideoListResponseSchema>() {
            @Override
            public void onSuccess(VideoListResponseSchema result) {
                mLoading = false;
                // Removes the trailing loading row; on the first page this is the null added in
                // initViews.
                videoList.remove(videoList.size() - 1);
                videoList.addAll(result.getData().getVideoList());
                totalCount = result.getData().getTotalCnt();
                // Next cursor is the last id minus one, e.g. 540 gives 539. Ids must parse as
                // integers; an empty list keeps the cursor.
                if (!videoList.isEmpty()) {
                    mNextId = String.valueOf(Integer.parseInt(videoList.get(videoList.size() - 1).getId()) - 1);
                }
                // For example, a total of 50 with 20 items held adds the loading row, while 50
                // held adds none, so scrolling stops asking for more.
                if (totalCount > videoList.size()) {
                    videoList.add(null);
                }
                // A full refresh, since one row was removed and several were added.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable exception) {
                mLoading = false;
                // The loading row stays, so reaching the end again retries.
                new SweetAlertDialog(VideoListActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getString(R.string.error_title)).setContentText(exception.getMessage()).show();
            }
        });
    }

    /**
     * typeId becomes TYPE_ID and videoId the starting VIDEO_ID.
     */
    public static Intent createIntent(Context context, String screenTitle, String typeId, String videoId) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(SCREEN_TITLE, screenTitle);
        intent.putExtra(TYPE_ID, typeId);
        intent.putExtra(VIDEO_ID, videoId);
        return intent;
    }
}
