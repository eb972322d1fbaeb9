/*
 * Feeds a RecyclerView from one mixed list of news items, inline ad views and null placeholders.
 * getItemViewType sorts each entry into a news row, a loading footer or an ad slot, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills news rows with title,
 * image, date and time, or moves the ad view into its container. addNews appends later pages, and
 * setTotalCount supplies the total that decides whether a null entry still shows the footer.
 * Clicks on a row reach the listener set by setOnItemClick, together with the item and its
 * position.
 */
package com.lorrevik.news.newslist.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.NativeExpressAdView;
import com.lorrevik.news.R;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.util.Utility;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NewsListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NEWS_ROW = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 2;
    private OnItemClick onItemClick;

    /**
     * Entries are NewsList, NativeExpressAdView or null. The constructor keeps the caller's list
     * object itself, so addNews also appends to that list.
     */
    private List<Object> mNewsLists;
    /**
     * Stays 0 until setTotalCount is called, and while it is 0 no null entry is treated as a
     * footer.
     */
    private int mTotalCount;

    public NewsListingAdapter(List<Object> newsLists) {
        this.mNewsLists = newsLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NEWS_ROW:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_listing_adapter, parent, false);
                return new NewsRowHolder(view);

            case TYPE_FOOTER:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_view, parent, false);
                return new FooterViewHolder(itemView);
        }

        // Ad entries, and a null entry once all items are loaded, get the ad container.
        return new NativeExpressAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // News rows carry data, and an ad row shows its ad view; the footer holder binds nothing.
        if (mNewsLists.get(position) instanceof NativeExpressAdView) {
            View adView = (View) mNewsLists.get(position);
            ((ViewGroup) holder.itemView).removeAllViews();
            // A view can have only one parent, and addView throws if the ad is still attached to
            // the container it was bound to before.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            ((ViewGroup) holder.itemView).addView(adView);
        }
        if (holder.getItemViewType() == TYPE_NEWS_ROW) {
            NewsRowHolder newsRowHolder = (NewsRowHolder) holder;
            NewsList newsList = (NewsList) mNewsLists.get(position);
            if (newsList != null) {
                newsRowHolder.newsTitle.setText(newsList.getTitle());

                String imageUrl;
                // Any value other than "0" marks a video; the image field is then used as the
                // video id inside a thumbnail URL.
                if (newsList.getIsVideo().equals("0")) {
                    // Spaces are escaped as %20 before parsing so the path forms one URL.
                    imageUrl = Uri.parse(newsList.getImage().replaceAll(" ", "%20")).buildUpon().build().toString();
                } else {
                    imageUrl = "https://img.youtube.com/vi/" + newsList.getImage() + "/mqdefault.jpg";
                }

                // The launcher icon shows while the image loads and if loading fails.
                Picasso.with(newsRowHolder.newsImages.getContext())
                        .load(imageUrl)
                        .error(R.mipmap.ic_launcher)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(newsRowHolder.newsImages);

                try {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdfSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                    // For example, a stored time of 14:05:00 appears as "02:05pm" in tvTime after
                    // the lower-casing below, and tvDate gets the day, short month and year.
                    calendar.setTime(sdfSource.parse(newsList.getCreatedDate()));

                    SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                    SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mma", Locale.ENGLISH);

                    newsRowHolder.tvDate.setText(sdfDate.format(calendar.getTime()));
                    newsRowHolder.tvTime.setText(sdfTime.format(calendar.getTime()).toLowerCase());
                } catch (ParseException e) {
                    // On a date string that does not parse, the date and time views are left as
                    // they were.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (!Utility.isEmpty(mNewsLists)) {
            return mNewsLists.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes the footer only while fewer entries are loaded than mTotalCount.
        // With size 20 and total 50 it is a footer; with total 20 it falls through.
        if (!Utility.isEmpty(mNewsLists) && null == mNewsLists.get(position)) {
            if (mNewsLists.size() < mTotalCount) {
                return TYPE_FOOTER;
            }
        }

        if (mNewsLists.get(position) instanceof NewsList) {
            return TYPE_NEWS_ROW;
        } else {
            return NATIVE_EXPRESS_AD_VIEW_TYPE;
        }
    }

    public void addNews(List<Object> newsLists) {
        if (mNewsLists == null) {
            mNewsLists = new ArrayList<>();
        }
        // A batch that Utility.isEmpty reports empty changes nothing and sends no change
        // notification.
        if (!Utility.isEmpty(newsLists)) {
            mNewsLists.addAll(newsLists);
            notifyDataSetChanged();
        }
    }

    public Object getItem(int position) {
        return mNewsLists.get(position);
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }

    }

    public class NewsRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newsTitle)
        TextView newsTitle;

        @BindView(R.id.newsImages)
        ImageView newsImages;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_time)
        TextView tvTime;

        public NewsRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.news_row)
        void showNewsDetail() {
            if (onItemClick != null) {
                // The item at the current adapter position is cast to NewsList; only news rows get
                // this holder.
                onItemClick.onItemClick((NewsList) mNewsLists.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(NewsList newsList, int position);
    }
}
