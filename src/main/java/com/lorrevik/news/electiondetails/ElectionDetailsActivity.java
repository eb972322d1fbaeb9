/*
 * Shows the election details for one ward: its prabhag number in the title and ward label, its
 * area, and a vertical list of parties that each hold their own candidate row. Callers build the
 * launch Intent with createIntent. onCreate binds the views, and initViews then reads the two
 * extras, sets up the toolbar and starts the fetch. ElectionDetailManager answers through a
 * callback. onSuccess checks the response and passes it to showData, which fills the area text and
 * attaches an ElectionDetailsAdapter over the party list. A failure or an empty response ends in
 * an error message.
 */
package com.lorrevik.news.electiondetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.base.IPresenter;
import com.lorrevik.news.electiondetails.adapter.ElectionDetailsAdapter;
import com.lorrevik.news.electiondetails.model.ElectionDetailResponse;
import com.lorrevik.news.electiondetails.model.PartyInfo;
import com.lorrevik.news.electiondetails.model.WardInfo;
import com.lorrevik.news.electiondetails.network.ElectionDetailManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Utility;

import java.util.ArrayList;

public class ElectionDetailsActivity extends BaseActivity {

    /**
     * These extra keys are shared by createIntent and initViews, which must use the same names.
     */
    private static final String WARD_ID = "ward_id";
    private static final String PRABHAG_NO = "prabhag_no";

    @BindView(R.id.electionDetails_candidate_rv)
    RecyclerView candidateListView;

    @BindView(R.id.electionDetails_area_txt)
    TextView txtArea;

    @BindView(R.id.electionDetails_wardno_btn)
    TextView tvWardNo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.screen_title)
    TextView tvScreenTitle;

    private ElectionDetailsAdapter electionDetailsAdapter;

    ElectionDetailsAdapter adapter;
    ArrayList<PartyInfo> partyInfoArrayList;
    ArrayList<String> candidateList;
    ArrayList<WardInfo> wardInfoArrayList;
    ArrayList<String> partyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_details);
        // Binding has to come before initViews, which writes to the bound toolbar and text views.
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {

        // Both values are the strings that createIntent stored; a missing extra gives null.
        String wardId = getIntent().getStringExtra(WARD_ID);
        String prabhagNo = getIntent().getStringExtra(PRABHAG_NO);

        // The toolbar becomes the action bar before getSupportActionBar is queried; the null check
        // still guards those calls.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The toolbar's navigation icon behaves like the system Back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvScreenTitle.setText(prabhagNo);

        tvWardNo.setText(prabhagNo);

        getElectionDetailData(wardId);

    }

    private void getElectionDetailData(String wardId) {
        Utility.showProgressDialog(this);
        // wardId must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // before any request is made.
        ElectionDetailManager.getElectionDetails(Integer.parseInt(wardId), new ExecutorCallback.OnServerCallResponse<ElectionDetailResponse>() {
            @Override
            public void onSuccess(ElectionDetailResponse response) {
                // Both callbacks hide the progress dialog before anything else, so it is dismissed
                // whether or not the data can be used.
                Utility.hideProgressDialog();
                // The success flag is a string matched without case, so "TRUE" also counts.
                // Missing data, a missing party list or no ward info is reported as no data.
                if (!response.isSuccess().equalsIgnoreCase("true") || response.getData()==null || response.getData().getPartyInfo()==null || Utility.isEmpty(response.getData().getWardInfo())) {
                    ElectionDetailsActivity.super.showError("No Data Found.");
                    return;
                }
                Log.i("", "election detail data" + response.getData().getPartyInfo().size());
                showData(response);
            }

            @Override
            public void onFailure(Throwable e) {
                Utility.hideProgressDialog();
                Log.e("", "election detail data", e);
                ElectionDetailsActivity.super.showError("Something went Wrong.");
            }
        });
    }

    private void showData(ElectionDetailResponse response) {
        // get(0) is reached only after onSuccess has rejected responses with no ward info, so the
        // area of the first ward entry is shown.
        txtArea.setText(response.getData().getWardInfo().get(0).getArea());
        // These casts require the response lists to be ArrayList instances at runtime.
        wardInfoArrayList = (ArrayList<WardInfo>) response.getData().getWardInfo();
        partyInfoArrayList = (ArrayList<PartyInfo>) response.getData().getPartyInfo();
        electionDetailsAdapter = new ElectionDetailsAdapter(this, partyInfoArrayList);
        candidateListView.setHasFixedSize(true);
        candidateListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        candidateListView.setAdapter(electionDetailsAdapter);
        // With nested scrolling off, this list does not pass its scroll events up to a
        // nested-scrolling parent.
        candidateListView.setNestedScrollingEnabled(false);

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Builds the Intent that opens this screen. wardId must parse as an integer, and prabhagNo is
     * shown exactly as given.
     */
    public static Intent createIntent(Context context, String wardId, String prabhagNo) {
        Intent intent = new Intent(context, ElectionDetailsActivity.class);
        intent.putExtra(WARD_ID, wardId);
        intent.putExtra(PRABHAG_NO, prabhagNo);
        return intent;
    }
}
