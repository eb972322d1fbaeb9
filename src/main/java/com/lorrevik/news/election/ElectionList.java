/*
 * Shows the election wards as a two-column grid loaded from ElectionBoardManager, and opens the
 * detail screen for a ward when one is tapped. Views are bound when the layout is inflated, and
 * the request starts once the hosting activity exists. The adapter is built only inside the
 * success callback, so the grid stays empty while loading and after a failure. A progress dialog
 * covers the request and is dismissed on both outcomes.
 */
package com.lorrevik.news.election;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.election.adapter.ElectionListAdapter;
import com.lorrevik.news.electiondetails.ElectionDetailsActivity;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Utility;
import com.lorrevik.news.ward.model.Ward;
import com.lorrevik.news.ward.model.WardResponse;
import com.lorrevik.news.ward.network.ElectionBoardManager;

/**
 * Acts as the adapter's click listener, so taps on grid items arrive in onItemClicked.
 */
public class ElectionList extends Fragment implements ElectionListAdapter.ItemClickedListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ElectionListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.election_list, container, false);
        // Binding here fills recyclerView before onActivityCreated starts the request that later
        // uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetching at this point means getContext already returns the host activity when the
        // progress dialog is shown.
        initView();
    }

    private void initView() {
        getElectionDashboard();
    }

    private void getElectionDashboard() {
        // The dialog is dismissed in both callbacks, so every request path closes it.
        Utility.showProgressDialog(getContext());
        ElectionBoardManager.getElectionDashboard(new ExecutorCallback.OnServerCallResponse<WardResponse>() {
            @Override
            public void onSuccess(WardResponse data) {
                Utility.hideProgressDialog();
                // The response can arrive after the fragment is detached; the isAdded check keeps
                // the view work and getContext from running against a fragment that is no longer
                // attached.
                if (isAdded()) {
                    Log.i("", "Ward data" + data.getData().getWardList().size());
                    // Instantiate layout manager
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                    // GridLayoutManager with span count 2 and vertical orientation lays wards out
                    // two per row, filling downward.
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setHasFixedSize(true);
                    // With nested scrolling off, the list does not take part in a scrolling
                    // parent's coordinated scrolling.
                    recyclerView.setNestedScrollingEnabled(false);
                    // Create adapter and set to recyclerView
                    adapter = new ElectionListAdapter(data.getData().getWardList());
                    // The listener is attached before the adapter is set, so the first rendered
                    // items already report taps.
                    adapter.setItemClickedListener(ElectionList.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Utility.hideProgressDialog();
                if (isAdded()) {
                    Log.e("", "Ward data", error);

                }
            }
        });
    }

    @Override
    public void onItemClicked(Ward ward) {
        // Passes the ward id and prabhag number so the detail screen can load that ward.
        startActivity(ElectionDetailsActivity.createIntent(getContext(), ward.getId(), ward.getPrabhagNo()));
    }
}
