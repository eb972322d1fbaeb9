/*
 * Pager adapter that makes one page per image URL. Each page inflates item_ad and has Picasso load
 * the URL into its ImageView, with the launcher icon as placeholder and error image. The page view
 * is added to the container and returned as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.lorrevik.news.ad;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrevik.news.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<String> imageURls;

    /**
     * The list reference is stored as given, so getCount reads that same list; it must not be
     * null.
     */
    public AdPagerAdapter(Context context, ArrayList<String> imageURls ) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageURls = imageURls;
    }

    @Override
    public int getCount() {
        return imageURls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the inflated item_ad roots, cast to ConstraintLayout in destroyItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = mLayoutInflater.inflate(R.layout.item_ad, container, false);

        ImageView mIvAd = itemView.findViewById(R.id.iv_ad);
        String url = imageURls.get(position);
        // Spaces are percent-encoded before parsing, so "ad 1.png" becomes "ad%201.png". The Uri
        // is then rebuilt into the string Picasso loads.
        url = url.replaceAll(" ","%20");
        String correctedURL = Uri.parse(url).buildUpon().build().toString();

        Picasso.with(mContext).load(correctedURL).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(mIvAd);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
