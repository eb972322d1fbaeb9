/*
 * Shows one poll question with four answer choices, records the user's choice and, once the server
 * accepts the vote, replaces each choice's label with its share of all votes. The Polling object
 * arrives as a parcelable Intent extra packed by createIntent. The radio group maps the checked
 * button to an answer key, and submit sends that key with the poll id and Firebase token through
 * PollingManager. A successful reply carries the four vote counts used for the percentages, after
 * which the form is locked.
 */
package com.lorrevik.news.polling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.lorrevik.news.R;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.polling.manager.PollingManager;
import com.lorrevik.news.polling.model.AnswerResponseSchema;
import com.lorrevik.news.polling.model.Polling;
import com.lorrevik.news.util.Utility;

import java.util.Locale;

public class PollingActivity extends AppCompatActivity {

    /**
     * Extra key shared by createIntent and initView, so the poll packed by one is found by the
     * other.
     */
    private static final String POLLING_MODEL = "POLLING_MODEL";
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Stays null until a radio button is checked, and submit refuses to send while it is empty.
     */
    String selectedAnswer;

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rb_option_1)
    AppCompatRadioButton rbOption1;
    @BindView(R.id.rb_option_2)
    AppCompatRadioButton rbOption2;
    @BindView(R.id.rb_option_3)
    AppCompatRadioButton rbOption3;
    @BindView(R.id.rb_option_4)
    AppCompatRadioButton rbOption4;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Polling polling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The poll's text is read straight away, so the activity has to be started through
        // createIntent.
        polling = getIntent().getParcelableExtra(POLLING_MODEL);

        tvQuestion.setText(polling.getQuestion());
        rbOption1.setText(polling.getOption1());
        rbOption2.setText(polling.getOption2());
        rbOption3.setText(polling.getOption3());
        rbOption4.setText(polling.getOption4());

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Each button maps to the server's count field name for that answer. For example,
                // the third button sends cnt_c.
                switch (checkedId) {
                    case R.id.rb_option_1:
                        selectedAnswer = "cnt_a";
                        break;
                    case R.id.rb_option_2:
                        selectedAnswer = "cnt_b";
                        break;
                    case R.id.rb_option_3:
                        selectedAnswer = "cnt_c";
                        break;
                    case R.id.rb_option_4:
                        selectedAnswer = "cnt_d";
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClicked() {
        // TextUtils.isEmpty treats both null and "" as no answer, so the warning dialog is shown
        // instead of a request.
        if (!TextUtils.isEmpty(selectedAnswer)) {
            Utility.showProgressDialog(this);
            // The token is read at submit time rather than kept from onCreate.
            String registerid = FirebaseInstanceId.getInstance().getToken();
            PollingManager.saveVote(polling.getPollId(), registerid, selectedAnswer, new ExecutorCallback.OnServerCallResponse<AnswerResponseSchema>() {
                @Override
                public void onSuccess(AnswerResponseSchema answerResponseSchema) {
                    Utility.hideProgressDialog();
                    calculateAndShowResult(answerResponseSchema);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // On failure the form stays enabled, so the user can press submit again.
                    Utility.hideProgressDialog();
                    SweetAlertDialog alertDialog = new SweetAlertDialog(PollingActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitle("Error");
                    alertDialog.setContentText("Due to some uncertain reason your answer was not submitted");
                    alertDialog.showCancelButton(false);
                    alertDialog.show();
                }
            });
        } else {
            SweetAlertDialog alertDialog = new SweetAlertDialog(PollingActivity.this, SweetAlertDialog.WARNING_TYPE);
            alertDialog.setTitleText("No answer selected");
            alertDialog.setContentText("Please select any one answer before pressing submit");
            alertDialog.show();
        }
    }

    private void calculateAndShowResult(AnswerResponseSchema answerResponseSchema) {
        // Disabling the options and the button stops a second vote from this screen once results
        // are shown.
        rbOption1.setEnabled(false);
        rbOption2.setEnabled(false);
        rbOption3.setEnabled(false);
        rbOption4.setEnabled(false);

        btnSubmit.setEnabled(false);

        // The counts arrive as strings, and parsing them to float makes the divisions below
        // fractional.
        float countA = Float.parseFloat(answerResponseSchema.getData().getCntA());
        float countB = Float.parseFloat(answerResponseSchema.getData().getCntB());
        float countC = Float.parseFloat(answerResponseSchema.getData().getCntC());
        float countD = Float.parseFloat(answerResponseSchema.getData().getCntD());

        // For example, counts 1, 2, 3 and 4 give a total of 10, so option A shows 10% and option D
        // shows 40%.
        float total = countA + countB + countC + countD;

        float percentageA = (countA / total) * 100;
        float percentageB = (countB / total) * 100;
        float percentageC = (countC / total) * 100;
        float percentageD = (countD / total) * 100;

        // Each percentage is formatted to two decimals in the English locale, so the separator is
        // a dot. For example, 33.333 becomes "… - 33.33%".
        rbOption1.setText(polling.getOption1() + " - " + String.format(Locale.ENGLISH, "%.2f", percentageA) + "%");
        rbOption2.setText(polling.getOption2() + " - " + String.format(Locale.ENGLISH, "%.2f", percentageB) + "%");
        rbOption3.setText(polling.getOption3() + " - " + String.format(Locale.ENGLISH, "%.2f", percentageC) + "%");
        rbOption4.setText(polling.getOption4() + " - " + String.format(Locale.ENGLISH, "%.2f", percentageD) + "%");
    }

    /**
     * Entry point for other screens. It packs the poll under POLLING_MODEL so initView can read it
     * back with getParcelableExtra.
     */
    public static Intent createIntent(Context context, Polling polling) {
        Intent intent = new Intent(context, PollingActivity.class);
        intent.putExtra(POLLING_MODEL, polling);
        return intent;
    }
}
