/*
 * Response body for a saved vote, which types the inherited BaseResponse data as AnswerData; both
 * overrides simply forward to the superclass.
 */
package com.lorrevik.news.polling.model;

import com.lorrevik.news.base.BaseResponse;

public class AnswerResponseSchema extends BaseResponse<AnswerData> {

    @Override
    public void setData(AnswerData answerData) {
        super.setData(answerData);
    }

    @Override
    public AnswerData getData() {
        return super.getData();
    }
}
