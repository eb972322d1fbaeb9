/*
 * Checks the news list adapter under Robolectric: which view type each kind of entry gets, how an
 * ad entry is bound into its row, and how addNews grows the adapter from a null start. Type 0 is
 * expected for a NewsList, and type 1 for a null only while fewer entries are held than the total
 * count. Type 2 is expected for anything else.
 */
package com.lorrevik.news;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.NativeExpressAdView;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.newslist.adapter.NewsListingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class NewsListingAdapterTest {

    @Test
    public void nullIsTheFooterOnlyWhileRowsAreMissing() {
        // Three entries are held against a total of 5, so the null in the middle still stands for
        // rows yet to come and is expected to be the footer type 1.
        List<Object> items = new ArrayList<>(Arrays.asList(new NewsList(), null, new Object()));
        NewsListingAdapter adapter = new NewsListingAdapter(items);
        adapter.setTotalCount(5);
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));

        // With the total now equal to the three entries held, the same null loses the footer type
        // and falls to type 2, like the plain object.
        adapter.setTotalCount(3);
        assertEquals(2, adapter.getItemViewType(1));
    }

    @Test
    public void adEntriesAndANullAtTheTotalGetARow() {
        NativeExpressAdView ad = new NativeExpressAdView(RuntimeEnvironment.getApplication());
        NewsListingAdapter adapter = new NewsListingAdapter(new ArrayList<Object>(Arrays.asList(new NewsList(), ad, null)));
        adapter.setTotalCount(3);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The row is created from the type the adapter itself reports for index 1, the same path
        // RecyclerView takes.
        RecyclerView.ViewHolder adRow = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(adRow, 1);
        // The very ad view from the list is expected as the row's first child, so binding puts the
        // given view into the row's container.
        assertSame(ad, ((ViewGroup) adRow.itemView).getChildAt(0));
        // With the total already reached, the null at index 2 takes type 2; this line only checks
        // that creating and binding that row throws nothing.
        adapter.bindViewHolder(adapter.createViewHolder(parent, adapter.getItemViewType(2)), 2);
    }

    @Test
    public void addNewsStartsAnEmptyAdapterAndIgnoresEmptyBatches() {
        // A null list must still give an adapter that counts zero rows, and an empty batch must
        // leave it at zero rather than fail.
        NewsListingAdapter adapter = new NewsListingAdapter(null);
        assertEquals(0, adapter.getItemCount());
        adapter.addNews(new ArrayList<Object>());
        assertEquals(0, adapter.getItemCount());
        adapter.addNews(new ArrayList<Object>(Arrays.asList(new NewsList(), new NewsList())));
        assertEquals(2, adapter.getItemCount());
    }
}
