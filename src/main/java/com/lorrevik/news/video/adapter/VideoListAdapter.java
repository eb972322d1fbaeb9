/*
 * Renders two kinds of row from a shared list. getItemViewType maps a null entry to the loading
 * footer and any other entry to a video row. onCreateViewHolder inflates the matching layout,
 * onBindViewHolder fills only video rows, and tapping a video row starts the player for it.
 */
package com.lorrevik.news.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.news.R;
import com.lorrevik.news.video.VideoPlayerActivity;
import com.lorrevik.news.video.model.VideoList;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Videos of one category. A null entry is the loading row; the list is kept by reference, so
 * the activity's changes show after a notify call.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view-type values only need to differ. getItemViewType returns them and
     * onCreateViewHolder tests them.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_LOADING = 1;

    private final List<VideoList> mVideos;

    public VideoListAdapter(List<VideoList> videos) {
        mVideos = videos;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [v1, v2, null] yields the types 0, 0, 1, putting the footer after
        // the two videos.
        return mVideos.get(position) == null ? TYPE_LOADING : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and the
            // footer has no views to bind.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.footer_view, parent, false)) {
            };
        }
        return new VideoHolder(inflater.inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this test, so the null entry at their position is never
        // dereferenced.
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            VideoList video = mVideos.get(position);
            videoHolder.tvTitle.setText(video.getTitle());
            // The thumbnail is YouTube's picture of the video id; the launcher icon shows until
            // it loads and stays if it fails.
            Picasso.with(videoHolder.ivThumbnail.getContext())
                    .load("https://img.youtube.com/vi/" + video.getVideo() + "/mqdefault.jpg")
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(videoHolder.ivThumbnail);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType is never called on it.
        return mVideos != null ? mVideos.size() : 0;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        ImageView ivThumbnail;
        TextView tvTitle;

        public VideoHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tvTitle = itemView.findViewById(R.id.tv_video_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so a recycled holder plays the
                    // video it currently shows.
                    VideoList video = mVideos.get(getAdapterPosition());
                    // Passes the same video value that builds the thumbnail address, together with
                    // the title.
                    view.getContext().startActivity(VideoPlayerActivity.createIntent(view.getContext(),
                            video.getTitle(), video.getVideo()));
                }
            });
        }
    }
}
