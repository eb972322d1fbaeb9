/*
 * Fragment for one dashboard banner. The caller passes a BannerNews in the arguments under
 * BANNER_DATA, and onActivityCreated reads it to set the title and load the picture with Picasso.
 * For regular news the picture is the image URL itself; for videos it is a YouTube thumbnail built
 * from the stored id. Tapping the image opens NewsDetailActivity with the item's fields and
 * imageUrl, which holds either the encoded image URL or the raw video id. onActivityCreated looks
 * up children of the view inflated in onCreateView, so it depends on that order.
 */
package com.lorrevik.news.banner;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.dashboard.model.BannerNews;
import com.lorrevik.news.newsdetail.NewsDetailActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class BannerFragment extends Fragment implements View.OnClickListener
{

    /**
     * The caller must store a parcelable BannerNews under this key. Without it bannerNews is null
     * and reading the title throws.
     */
    public static final String BANNER_DATA = "BANNER_DATA";
    private static final String TAG = "BannerFragment";
    private String internalLink;
    private View view;
    BannerNews bannerNews;
    private String imageUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_banner, container, false);
        ButterKnife.bind(getContext(), view);
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        bannerNews = getArguments().getParcelable(BANNER_DATA);
        final ImageView mIVBanner = view.findViewById(R.id.iv_banner_image);
        mIVBanner.setOnClickListener(this);
        // set title
        TextView mTitleText = view.findViewById(R.id.tv_title);
        mTitleText.setText(bannerNews.getTitle());

        // For videos imageUrl keeps the video id, only the thumbnail is loaded from YouTube
        String thumbnailUrl;
        // Only the exact string "0" means a plain image; every other value takes the video branch.
        if (bannerNews.getIsVideo().equals("0")) {
            imageUrl = bannerNews.getImage();
            imageUrl = imageUrl.replaceAll(" ","%20");
            imageUrl = Uri.parse(imageUrl).buildUpon().build().toString();
            thumbnailUrl = imageUrl;
        } else {
            imageUrl = bannerNews.getImage();
            // The id is placed between the vi/ path segment and /0.jpg of the YouTube thumbnail
            // address, with no space encoding.
            thumbnailUrl = "https://img.youtube.com/vi/"+ imageUrl +"/0.jpg";
        }
        Log.d(TAG, "image url: " + imageUrl);
        Picasso.with(getContext()).load(thumbnailUrl).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher)
                .into(mIVBanner, new Callback()
        {
            @Override
            public void onSuccess()
            {
                // Crops to fill only once the real image has loaded. On error the launcher icon is
                // centered unscaled instead.
                mIVBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onError()
            {
                mIVBanner.setScaleType(ImageView.ScaleType.CENTER);
                Log.v(TAG, "onError");
            }
        });

    }

    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.iv_banner_image){
            // Passes imageUrl rather than the raw image field, so the detail screen gets the
            // encoded URL or, for videos, the id. isVideo is passed along to tell the two apart.
            getContext().startActivity( NewsDetailActivity.createIntent(getContext(), bannerNews.getTitle(),
                    bannerNews.getDescription(), bannerNews.getDisplayName(), imageUrl
                    , bannerNews.getCollectionId(),bannerNews.getIsVideo(), bannerNews.getShareUrl() ) );
        }
    }

}
