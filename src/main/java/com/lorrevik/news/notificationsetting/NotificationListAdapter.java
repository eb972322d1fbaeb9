/*
 * Shows each Notification in a list as a checkbox and keeps the item's selected flag (1 or 0) in
 * step with that checkbox. The adapter keeps a reference to the caller's list rather than a copy,
 * so changes made by a row click and by selectAll land in the same objects the activity reads
 * later. After each user toggle of a row it calls the ItemClickedListener, which has to be set
 * through setListener before any row can be clicked.
 */
package com.lorrevik.news.notificationsetting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lorrevik.news.R;
import com.lorrevik.news.notificationsetting.model.Notification;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private static final String TAG = "NotificationListAdapter";
    private ArrayList<Notification> data;
    private Context context;
    private ItemClickedListener listener;

    public NotificationListAdapter(Context context, ArrayList<Notification> notificationsList) {
        this.context = context;
        this.data = notificationsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e(TAG, "ServiceHomeAdapter");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Notification datum = data.get(position);
        holder.chkItems.setText(datum.getDisplayName());
        // Selection is stored as an int, and only 1 shows as checked, so 0 or any other value
        // shows unchecked.
        holder.chkItems.setChecked(datum.getSelected() == 1);

        holder.chkItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the CheckBox has already toggled itself, so its new
                // state is written back to the model as 1 or 0.
                datum.setSelected(holder.chkItems.isChecked() ? 1 : 0);
                // The row is rebound from the model, then the listener is told so the activity can
                // react to a single-row change.
                notifyItemChanged(position);
                listener.onItemClicked();
            }
        });

    }

    public void setListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return data != null ? data.size() : 0;
    }

    /**
     * Sets every item's flag to the same value and redraws all rows. For example, selectAll(true)
     * on three items leaves all three at 1.
     */
    public void selectAll(boolean isChecked) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(isChecked ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    /**
     * Fired only after the user toggles a single row, never by selectAll.
     */
    public interface ItemClickedListener {
        void onItemClicked();
    }

    /**
     * Holds the row's CheckBox, found by R.id.chk_list in the inflated notification_list layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox chkItems;

        public ViewHolder(View itemView) {
            super(itemView);
            chkItems = itemView.findViewById(R.id.chk_list);
        }

    }
}
