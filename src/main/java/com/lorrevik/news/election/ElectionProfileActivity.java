/*
 * Shows one candidate's profile: it reads the candidate id from its launch intent, requests the
 * candidate's details, then fills text fields, two remote images and an HTML description. Callers
 * are expected to build the launch intent with createIntent, which stores the id under the key
 * read back here. The view fields are bound in onCreate before the request starts, and the request
 * result is applied only on success; on failure the dialog is dismissed and the fields keep their
 * layout contents. No presenter is used.
 */
package com.lorrevik.news.election;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.base.IPresenter;
import com.lorrevik.news.candidate.model.CandidateInfo;
import com.lorrevik.news.candidate.model.CandidateResponse;
import com.lorrevik.news.candidate.network.CandidateManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Utility;
import com.squareup.picasso.Picasso;

public class ElectionProfileActivity extends BaseActivity {
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.iv_party_symbol)
    ImageView ivPartySymbol;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.screen_title)
    TextView tvScreenTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    /**
     * Intent extra key shared by createIntent and getInformation, so both must use this constant.
     */
    private static final String CANDIDATE_ID = "candidate_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_profile);
        ButterKnife.bind(this);
        initToolbar();
        // Toolbar and views are ready before the request, since its callback writes straight into
        // them.
        getInformation();
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Stores the id as a string; getInformation later parses it back to an int.
     */
    public static Intent createIntent(Context context, String candidateId) {
        Intent intent = new Intent(context, ElectionProfileActivity.class);
        intent.putExtra(CANDIDATE_ID, candidateId);
        return intent;
    }

    private void getInformation() {
        Utility.showProgressDialog(this);
        // The extra must hold a decimal integer string; Integer.parseInt throws
        // NumberFormatException for anything else, and a missing extra reaches parseInt as null.
        CandidateManager.getCandidateInformation(Integer.parseInt(getIntent().getStringExtra(CANDIDATE_ID)), new ExecutorCallback.OnServerCallResponse<CandidateResponse>() {
            @Override
            public void onSuccess(CandidateResponse data) {
                Utility.hideProgressDialog();
                Log.i("", "" + data.getData().getCandidateInfo().getAge());
                // All view updates happen only on success; the dialog is closed in both callbacks.
                setUpCandidateData(data.getData().getCandidateInfo());
            }

            @Override
            public void onFailure(Throwable error) {
                Utility.hideProgressDialog();
                Log.i("", "" + error);
            }
        });
    }

    private void setUpCandidateData(CandidateInfo candidateInfo) {
        tvScreenTitle.setText(candidateInfo.getName());
        tvAge.setText(candidateInfo.getAge());
        tvContact.setText(candidateInfo.getMobileNo());
        tvEducation.setText(candidateInfo.getQualification());
        tvEmail.setText(candidateInfo.getEmail());
        tvOccupation.setText(candidateInfo.getOccupation());
        tvParty.setText(candidateInfo.getPartyFullName());
        tvReservation.setText(candidateInfo.getReservationName());

        // The photo and symbol file names are appended to separate upload folders to form full
        // image addresses.
        String profile = "https://news-portal.example/uploads/candidate/" + candidateInfo.getPhoto();
        String partySymbol = "https://news-portal.example/uploads/party/" + candidateInfo.getSymbol();

        // Spaces are percent-encoded before parsing, so a photo named "a b.jpg" becomes
        // "a%20b.jpg" in the final address.
        String url = profile.replaceAll(" ", "%20");
        String symbolUrl = partySymbol.replaceAll(" ", "%20");

        Uri parse = Uri.parse(url);
        Uri.Builder builder = parse.buildUpon();

        Uri parseSymbol = Uri.parse(symbolUrl);
        Uri.Builder symbolBuilder = parseSymbol.buildUpon();

        // buildUpon followed by build rebuilds each parsed Uri, and toString gives the address
        // string passed to Picasso.
        String finalUrl = builder.build().toString();
        String finalSymbolUrl = symbolBuilder.build().toString();

        // The launcher icon serves as both placeholder and error image; the profile picture is
        // switched to CENTER_CROP whether loading succeeds or fails.
        Picasso.with(this).load(finalUrl).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher)
                .into(ivProfilePic, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        ivProfilePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onError() {
                        ivProfilePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });

        // The symbol is stretched with FIT_XY when it loads, but the error icon uses FIT_CENTER so
        // it keeps its proportions.
        Picasso.with(this).load(finalSymbolUrl).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher)
                .into(ivPartySymbol, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        ivPartySymbol.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    @Override
                    public void onError() {
                        ivPartySymbol.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                });

        Spanned result;
        // From API 24 (N) fromHtml takes a flags argument, and FROM_HTML_MODE_LEGACY keeps the
        // same paragraph handling as the single-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(candidateInfo.getDescription(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(candidateInfo.getDescription());
        }
        tvDescription.setText(result);
    }

    @Override
    protected IPresenter getPresenter() {
        // Returning null tells BaseActivity this screen has no presenter; all loading is done
        // directly in the activity.
        return null;
    }
}
