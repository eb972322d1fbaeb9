/*
 * Feeds a RecyclerView from one mixed list in which RegionNews entries become dashboard rows and
 * every other entry is treated as a NativeExpressAdView. getItemViewType picks the type from the
 * entry's class, and onCreateViewHolder inflates the matching layout. onBindViewHolder then either
 * fills a row with the formatted date, name, title and a Picasso-loaded image, or moves the ad
 * view into the ad container. Tapping a row opens NewsListingActivity for that entry's collection
 * and news type. The list is held by reference, so the caller's later changes show once the
 * adapter is notified.
 */
package com.lorrevik.news.dashboard.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lorrevik.news.dashboard.model.RegionNews;
import com.lorrevik.news.newslist.NewsListingActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * adapter used to show dashboard menu items
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = DashboardAdapter.class.getSimpleName();

    /**
     * Shared with the caller, not copied. Entries must be RegionNews or NativeExpressAdView,
     * because onBindViewHolder casts every other entry to NativeExpressAdView.
     */
    private final List<Object> mRegionNews;

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public DashboardAdapter(List<Object> regionNews) {
        mRegionNews = regionNews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the menu type gets the ad container, matching the two-way split
        // in getItemViewType.
        if (viewType != MENU_ITEM_VIEW_TYPE) {
            // Inflate a Ad layout
            View nativeExpressLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_express_ad_container, parent,
                            false);
            return new NativeExpressAdViewHolder(nativeExpressLayoutView);
        } else {
            // Inflate a Menu layout.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_region, parent, false);
            return new ViewHolder(layoutView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes only from the entry's class; e.g. a list of [RegionNews, ad, RegionNews]
        // gives types 0, 1, 0.
        return (mRegionNews.get(position) instanceof RegionNews) ? MENU_ITEM_VIEW_TYPE
                : NATIVE_EXPRESS_AD_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != MENU_ITEM_VIEW_TYPE) {
            NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
            NativeExpressAdView adView = (NativeExpressAdView) mRegionNews.get(position);
            ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;

            // The NativeExpressAdViewHolder recycled by the RecyclerView may be a different
            // instance than the one used previously for this position. Clear the
            // NativeExpressAdViewHolder of any subviews in case it has a different
            // AdView associated with it, and make sure the AdView for this position doesn't
            // already have a parent of a different recycled NativeExpressAdViewHolder.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            // Add the Native Express ad to the native express ad view.
            adCardView.addView(adView);
        } else {
            final ViewHolder dashboardMenuItemHolder = (ViewHolder) holder;
            RegionNews regionNews = (RegionNews) mRegionNews.get(position);

            try {

                // Parsing once into a Calendar lets the date text and the time text both be
                // formatted from the same instant.
                Calendar calendar = Calendar.getInstance();
                // createdDate must match "yyyy-MM-dd HH:mm:ss". The date is shown as day, short
                // English month and year, and the time in 12-hour form with a lowercase suffix,
                // e.g. "09:30:00" gives "09:30am".
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(regionNews.getCreatedDate()));

                SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mma", Locale.ENGLISH);

                dashboardMenuItemHolder.tvDate.setText(sdfDate.format(calendar.getTime()));

                // Under Locale.ENGLISH the pattern hh:mma gives an uppercase AM or PM, so
                // toLowerCase turns "02:15PM" into "02:15pm".
                dashboardMenuItemHolder.tvTime.setText(sdfTime.format(calendar.getTime()).toLowerCase());

            } catch (ParseException e) {
                // A parse failure is only printed, so the date and time views keep whatever text
                // this recycled holder showed for an earlier entry.
                e.printStackTrace();
            }

            dashboardMenuItemHolder.tvRegionName.setText(regionNews.getDisplayName());

            dashboardMenuItemHolder.tvRegionInfo.setText(regionNews.getTitle());

            String imageURL;
            // An isVideo of exactly "0" means image holds a picture URL. Any other value treats
            // image as a YouTube video id and builds the thumbnail URL from it.
            if (regionNews.getIsVideo().equals("0")) {
                // Spaces are replaced with %20 before parsing, so "a b.jpg" becomes "a%20b.jpg".
                // Other characters pass through unchanged.
                Uri uri = Uri.parse(regionNews.getImage().replaceAll(" ", "%20"));
                Uri.Builder builder = uri.buildUpon();
                imageURL = builder.build().toString();
            } else {
                imageURL = "https://img.youtube.com/vi/" + regionNews.getImage() + "/mqdefault.jpg";
            }

            Log.d(TAG, "dashboard adapter image url: " + imageURL);

            // The launcher icon shows until the load finishes. CENTER_CROP is set only when the
            // load succeeds.
            Picasso.with(dashboardMenuItemHolder.ivRegionImage.getContext())
                    .load(imageURL)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(dashboardMenuItemHolder.ivRegionImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            dashboardMenuItemHolder.ivRegionImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of failing.
        return mRegionNews != null ? mRegionNews.size() : 0;
    }

    /**
     * The {@link ViewHolder} for the AdView of native express ads in the {@link RecyclerView}.
     */
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    /**
     * View holder for dashboard menu
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.region_image)
        ImageView ivRegionImage;

        @BindView(R.id.region_name)
        TextView tvRegionName;

        @BindView(R.id.region_info)
        TextView tvRegionInfo;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.row)
        void openNewsList() {
            // getAdapterPosition gives the holder's current place in the list, so the entry read
            // is the one this row is showing.
            RegionNews dto = (RegionNews) mRegionNews.get(getAdapterPosition());
            if (dto != null) {
                // The ids are stored as strings and converted here because the listing intent
                // takes ints.
                int collectionID = Integer.parseInt(dto.getCollectionId());
                int newsTypeID = Integer.parseInt(dto.getNewsTypeId());

                // The row view's context is used to start the listing screen.
                ivRegionImage.getContext().startActivity(NewsListingActivity.createIntent(ivRegionImage.getContext(),
                        collectionID, newsTypeID, dto.getDisplayName()));
            }
        }
    }

}
