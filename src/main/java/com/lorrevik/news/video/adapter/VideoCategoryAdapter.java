/*
 * Shows the list it was given, held by reference, with one row per entry labelled by its type
 * name. The row's click handler reads the entry at the holder's current position and passes its
 * type name, type id and id to VideoListActivity.
 */
package com.lorrevik.news.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.news.R;
import com.lorrevik.news.video.VideoListActivity;
import com.lorrevik.news.video.model.VideoList;

import java.util.ArrayList;

/**
 * One row per video category, each given by its newest video. Tapping a row opens the category's
 * videos starting from that video.
 */
public class VideoCategoryAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.ViewHolder> {

    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder is never called with
     * it.
     */
    private final ArrayList<VideoList> mCategories;

    public VideoCategoryAdapter(ArrayList<VideoList> categories) {
        mCategories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCategory.setText(mCategories.get(position).getTypeName());
    }

    @Override
    public int getItemCount() {
        return mCategories != null ? mCategories.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder rather than on every bind.
            tvCategory = itemView.findViewById(R.id.tv_category);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so a recycled holder opens the category it currently shows.
                    VideoList category = mCategories.get(getAdapterPosition());
                    view.getContext().startActivity(VideoListActivity.createIntent(view.getContext(),
                            category.getTypeName(), category.getTypeId(), category.getId()));
                }
            });
        }
    }
}
