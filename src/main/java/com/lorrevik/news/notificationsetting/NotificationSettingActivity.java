/*
 * Screen where the user picks which areas to receive notifications for and sends that choice to
 * the server. On creation it builds an empty list shared with NotificationListAdapter, reads the
 * device's Firebase token and asks SettingManager for the area list, filling the shared list when
 * the reply arrives. The select-all box and the row checkboxes both write into that list, and
 * toggling a row clears the select-all box. Apply joins the ids of the selected entries into a
 * comma-separated string and posts it with the same token, showing a progress dialog until the
 * call ends.
 */
package com.lorrevik.news.notificationsetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.lorrevik.news.R;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.notificationsetting.manager.SettingManager;
import com.lorrevik.news.notificationsetting.model.Notification;
import com.lorrevik.news.notificationsetting.model.NotificationPreferenceResponse;
import com.lorrevik.news.util.Utility;

import java.util.ArrayList;

public class NotificationSettingActivity extends AppCompatActivity implements View.OnClickListener {

    TextView mTvTitle;
    TextView mTvReset;
    Button mBtnApply;
    RecyclerView mRecycleNotificationList;
    CheckBox mCheckBoxAll;

    /**
     * Read once in initViews and reused by the apply call, so the fetch and the save send the same
     * push_id.
     */
    private String registrationId;

    private NotificationListAdapter notificationListAdapter;

    /**
     * The same list object the adapter was built with. Rows are added to it only in the fetch
     * callback, and it is read back when Apply is pressed.
     */
    ArrayList<Notification> notificationsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
        initViews();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBtnApply = findViewById(R.id.btn_apply);
        mBtnApply.setOnClickListener(this);

        mRecycleNotificationList = findViewById(R.id.recycle_notification_list);
        mCheckBoxAll = findViewById(R.id.chk_all);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecycleNotificationList.setLayoutManager(layoutManager);
        mRecycleNotificationList.setNestedScrollingEnabled(false);

        notificationsList = new ArrayList<>();
        notificationListAdapter = new NotificationListAdapter(this, notificationsList);
        // Any single row change means the list may no longer be fully selected, so the select-all
        // box is unchecked. Nothing here checks it again automatically.
        notificationListAdapter.setListener(new NotificationListAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked() {
                mCheckBoxAll.setChecked(false);
            }
        });
        mRecycleNotificationList.setAdapter(notificationListAdapter);


        registrationId = FirebaseInstanceId.getInstance().getToken();
        SettingManager.getAreaList(registrationId, new ExecutorCallback.OnServerCallResponse<NotificationPreferenceResponse>() {
            @Override
            public void onSuccess(NotificationPreferenceResponse response) {
                // The fetched entries are appended to the list that is still empty, and the whole
                // adapter is redrawn.
                notificationsList.addAll(response.getData());
                notificationListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the list stays empty and the error is shown.
                throwable.printStackTrace();
                new SweetAlertDialog(NotificationSettingActivity.this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error!").setContentText(throwable.getMessage()).show();
            }
        });

        // The box's state is read after the click has toggled it, so ticking it selects every row
        // and unticking it clears every row.
        mCheckBoxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationListAdapter.selectAll(mCheckBoxAll.isChecked());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnApply) {
            // Builds the id string by hand, putting a comma before every id except the first. For
            // example, selected ids 3 and 7 give "3,7".
            String list = "";
            for (int i = 0; i < notificationsList.size(); i++) {
                if (notificationsList.get(i).getSelected() == 1) {
                    if (!list.isEmpty()) {
                        list += ",";
                    }
                    list += notificationsList.get(i).getId();
                }
            }

            // An empty string means nothing was selected, so no request is sent and an error
            // dialog asks for at least one region.
            if (list.isEmpty()) {
                final SweetAlertDialog sDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                sDialog.setTitleText("Error!");
                sDialog.setContentText("You have to select at least one region");
                sDialog.showCancelButton(false);
                sDialog.setConfirmText(getString(android.R.string.ok));
                sDialog.show();
                // The listener is attached after show() and only dismisses the dialog.
                sDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
            } else {
                // The progress dialog is hidden in both callbacks, so it stays up for the length
                // of the request.
                Utility.showProgressDialog(NotificationSettingActivity.this);
                // The response body is not read. Success only opens a confirmation dialog whose
                // positive button closes it and whose negative handler does nothing.
                SettingManager.setAreaList(registrationId, list, new ExecutorCallback.OnServerCallResponse() {
                    @Override
                    public void onSuccess(Object response) {
                        Utility.hideProgressDialog();
                        Utility.showSuccessDialog(NotificationSettingActivity.this, "Success", "Your Notification Setting has been updated.", new Utility.OnErrorDialogClicked() {
                            @Override
                            public void onPositiveErrorButtonClick(DialogInterface dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeErrorButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure hides the progress dialog and shows the error.
                        Utility.hideProgressDialog();
                        new SweetAlertDialog(NotificationSettingActivity.this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error!").setContentText(throwable.getMessage()).show();
                    }
                });
            }

        }
    }
}
