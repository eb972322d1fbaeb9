/*
 * Shows one row per party with its full name, its symbol image and a horizontal list of its
 * candidates. ElectionDetailsActivity constructs the adapter with itself and the party list from
 * the response. Each bind builds the symbol URL and loads it with Picasso. It then gives the row's
 * inner RecyclerView a fresh CandidatesAdapter over that party's candidates.
 */
package com.lorrevik.news.electiondetails.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.electiondetails.ElectionDetailsActivity;
import com.lorrevik.news.electiondetails.model.PartyInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ElectionDetailsAdapter extends RecyclerView.Adapter<ElectionDetailsAdapter.MyViewHolder> {

    public ArrayList<PartyInfo> partyInfoArrayList;
    public Context context;

    public ElectionDetailsAdapter(ElectionDetailsActivity electionDetailsActivity, ArrayList<PartyInfo> partyInfoArrayList) {
        this.context = electionDetailsActivity;
        this.partyInfoArrayList = partyInfoArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.election_details_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartyInfo partyInfo = partyInfoArrayList.get(position);

        // Appending "" makes the argument a String, so a null name is shown as the text "null".
        holder.txtPartyName.setText(partyInfo.getPartyFullName() + "");

        // Builds the URL the same way as for candidate photos: the symbol name goes after the
        // party upload folder and spaces become %20, so "x y.png" gives ".../party/x%20y.png".
        String partySymbol = "https://localnews.example/uploads/party/" + partyInfo.getPartySymbol();
        partySymbol = partySymbol.replaceAll(" ", "%20");
        final Uri builtUri = Uri.parse(partySymbol).buildUpon().build();
        partySymbol = builtUri.toString();
        Picasso.with(context).load(partySymbol).into(holder.partyImg);

        // A new CandidatesAdapter and layout manager are made on every bind, so a recycled row
        // always shows the candidates of the party now at this position.
        CandidatesAdapter adapter = new CandidatesAdapter(context, partyInfo.getCandidateInfo());
        holder.rvCandidateList.setHasFixedSize(true);
        holder.rvCandidateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvCandidateList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return partyInfoArrayList!=null? partyInfoArrayList.size():0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.electionDetailsAdapter_partySymbol_img)
        ImageView partyImg;

        @BindView(R.id.electionDetailsAdapter_partyName_txt)
        TextView txtPartyName;

        @BindView(R.id.rv_candidates)
        RecyclerView rvCandidateList;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
