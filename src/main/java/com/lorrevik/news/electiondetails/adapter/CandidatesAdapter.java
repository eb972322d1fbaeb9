/*
 * Shows the candidates of one party as rows with a photo and a name, and opens
 * ElectionProfileActivity for the candidate that was tapped. ElectionDetailsAdapter creates one of
 * these adapters per party row and passes in that party's candidate list. Each bind builds a photo
 * URL from the candidate's photo file name and loads the image with Picasso.
 */
package com.lorrevik.news.electiondetails.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.news.R;
import com.lorrevik.news.election.ElectionProfileActivity;
import com.lorrevik.news.electiondetails.model.CandidateInfo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CandidatesAdapter extends RecyclerView.Adapter<CandidatesAdapter.ViewHolder> {
    private ArrayList<String> candidateList;
    private Context context;
    private List<CandidateInfo> candidateInfoList;


    public CandidatesAdapter(Context context, List<CandidateInfo> candidateInfoList) {
        this.context = context;
        this.candidateInfoList = candidateInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.subitem_candidate, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CandidateInfo candidateInfo = candidateInfoList.get(position);

        // The photo name is appended to the candidate upload folder and each space is escaped, so
        // "a b.jpg" becomes ".../candidate/a%20b.jpg". Parsing and rebuilding it as a Uri gives
        // the text form passed to Picasso.
        String photo = "https://localnews.example/uploads/candidate/" + candidateInfo.getPhoto();
        photo = photo.replaceAll(" ", "%20");
        final Uri builtUri = Uri.parse(photo).buildUpon()
                .build();
        photo = builtUri.toString();

        // The launcher icon shows while loading and stays if the load fails. In either case the
        // callback switches the view to center crop once loading ends.
        Picasso.with(holder.ivProfilePic.getContext())
                .load(photo)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.ivProfilePic, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.ivProfilePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onError() {
                        holder.ivProfilePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });

        holder.tvCandidateName.setText(candidateInfo.getName());
        // Clears any reservation text that a recycled holder still shows from an earlier row.
        holder.tvCandidateReservation.setText(null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return candidateInfoList != null ? candidateInfoList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile_pic)
        ImageView ivProfilePic;
        @BindView(R.id.tv_candidate_name)
        TextView tvCandidateName;
        @BindView(R.id.tv_candidate_reservation)
        TextView tvCandidateReservation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and reads getAdapterPosition at click time, so a
            // recycled holder opens the candidate it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(ElectionProfileActivity.createIntent(view.getContext(), candidateInfoList.get(getAdapterPosition()).getCandidateId()));
                }
            });
        }
    }
}
