/*
 * Shows a list of Ward records as rows, each with a ward number and a population, and reports
 * which Ward was tapped. The caller passes the list to the constructor and registers a listener
 * with setItemClickedListener. Each row's card click goes through the holder to that listener,
 * carrying the Ward at the row's current position.
 */
package com.lorrevik.news.election.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.news.R;
import com.lorrevik.news.ward.model.Ward;

import java.util.List;

public class ElectionListAdapter extends RecyclerView.Adapter<ElectionListAdapter.MyViewHolder> {
    List<Ward> wardList;
    ElectionListAdapter.ItemClickedListener listener;

    public ElectionListAdapter(List<Ward> wardList) {
        this.wardList = wardList;

    }


    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.election_list__adapter, parent, false);

        return new ElectionListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Ward ward = wardList.get(position);

        // Expects the prabhag number to contain a space, because the second space-separated token
        // is shown; for example "Ward 12" splits into ["Ward", "12"] and the row shows "12".
        String[] split = ward.getPrabhagNo().split(" ");

        holder.tvWardNo.setText(split[1]);

        holder.tvPopulation.setText(ward.getPopulation());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return wardList != null ? wardList.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numberOne)
        TextView tvWardNo;
        @BindView(R.id.numberTwo)
        TextView tvPopulation;
        @BindView(R.id.txt)
        TextView txt;
        @BindView(R.id.card_view)
        CardView parentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Looks up the Ward by getAdapterPosition at click time, so it matches the row even if
         * items have moved since binding. The listener must be set before the first click.
         */
        @OnClick(R.id.card_view)
        void onItemclicked() {
            listener.onItemClicked(wardList.get(getAdapterPosition()));
        }
    }

    public interface ItemClickedListener {
        void onItemClicked(Ward ward);
    }

}
