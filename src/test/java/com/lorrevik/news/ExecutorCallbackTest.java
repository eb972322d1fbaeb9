/*
 * Unit tests of how ExecutorCallback sorts Retrofit answers. The tests call the callback directly
 * with Response objects they build. The listener records whatever reaches onSuccess or onFailure
 * in two fields, and the tests set them back to null between cases.
 */
package com.lorrevik.news;

import com.google.gson.Gson;
import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.network.ExecutorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ExecutorCallbackTest {

    /**
     * This is the failure message for an HTTP error, a success code such as 204, a missing body,
     * and a refusal whose message is empty.
     */
    private static final String GENERIC = "Something went wrong. Please try again.";

    private Object success;
    private Throwable failure;

    private final ExecutorCallback<BaseResponse> callback = new ExecutorCallback<>(new ExecutorCallback.OnServerCallResponse<BaseResponse>() {
        @Override
        public void onSuccess(BaseResponse response) {
            success = response;
        }

        @Override
        public void onFailure(Throwable throwable) {
            failure = throwable;
        }
    });

    /**
     * Parses the JSON into a BaseResponse with a plain Gson, so the body can carry any success
     * flag and message.
     */
    private static BaseResponse body(String json) {
        return new Gson().fromJson(json, BaseResponse.class);
    }

    @Test
    public void successFlagIsReadWithoutCase() {
        // A lower-case "true" counts as success, and further down "False" counts as refusal, so
        // the case of the flag does not matter.
        BaseResponse body = body("{\"success\":\"true\",\"data\":{}}");
        callback.onResponse(null, Response.success(body));
        assertSame(body, success);
        assertNull(failure);
    }

    @Test
    public void refusalReportsTheServersMessageOrTheGenericErrorWithoutOne() {
        callback.onResponse(null, Response.success(body("{\"success\":\"False\",\"message\":\"Unknown push id.\"}")));
        assertEquals("Unknown push id.", failure.getMessage());

        failure = null;
        // An empty server message falls back to the generic text instead of an empty one.
        callback.onResponse(null, Response.success(body("{\"success\":\"False\",\"message\":\"\"}")));
        assertEquals(GENERIC, failure.getMessage());
        assertNull(success);
    }

    @Test
    public void httpErrorsNonOkCodesAndEmptyBodiesGiveTheGenericError() {
        callback.onResponse(null, Response.<BaseResponse>error(500, ResponseBody.create(null, "")));
        assertEquals(GENERIC, failure.getMessage());

        failure = null;
        // A 204 status fails even though its body's flag says True.
        callback.onResponse(null, Response.success(204, body("{\"success\":\"True\"}")));
        assertEquals(GENERIC, failure.getMessage());

        failure = null;
        callback.onResponse(null, Response.<BaseResponse>success(null));
        assertEquals(GENERIC, failure.getMessage());
        assertNull(success);
    }

    @Test
    public void transportFailureIsPassedOn() {
        IOException offline = new IOException("unreachable");
        // A transport error reaches onFailure as the same object, not wrapped in another one.
        callback.onFailure(null, offline);
        assertSame(offline, failure);
    }
}
