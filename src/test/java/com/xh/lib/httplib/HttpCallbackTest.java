/*
 * Robolectric tests of the HTTP callback classes. They check how HttpCallback and NewHttpCallback
 * turn exceptions into error strings, which of those exceptions HostManager counts as network
 * failures, and how BaseObserver and NewHttpCallback respond to a 401. A Recorder on the default
 * EventBus collects SpecialCodeEvents, and a failure listener on HostManager counts reports. Both
 * are installed before each test and removed after it, because the bus and HostManager are shared
 * by the whole process.
 */
package com.xh.lib.httplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.manager.HostManager;
import com.xh.lib.manager.SpecialCodeEvent;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    public static class Recorder {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(SpecialCodeEvent event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();
    /**
     * JUnit makes a new instance for each test, so the count starts at 0 every time.
     */
    private int failuresReported;

    /**
     * Only onSuccess has to be written. The test calls getErrorInfo directly and never subscribes
     * this callback.
     */
    private final HttpCallback<String> callback = new HttpCallback<String>() {
        @Override
        protected void onSuccess(String data) {
        }
    };

    @Before
    public void setUp() {
        EventBus.getDefault().register(recorder);
        HostManager.getInstance().setFailureListener(() -> failuresReported++);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(recorder);
        HostManager.getInstance().setFailureListener(null);
    }

    private static HttpException http(int status) {
        // Builds a Retrofit error response with the given status and an empty body.
        return new HttpException(Response.error(status, ResponseBody.create(null, "")));
    }

    @Test
    public void errorCodesAndNetworkFailureReports() {
        assertTrue(callback.getErrorInfo(new RuntimeException()).endsWith("-1009"));
        assertTrue(callback.getErrorInfo(new JsonParseException("x")).endsWith("-1002"));
        assertTrue(callback.getErrorInfo(http(404)).endsWith("-1001"));
        // A plain exception, a parse error and a 404 all leave the count at 0.
        assertEquals(0, failuresReported);
        assertTrue(callback.getErrorInfo(new SocketTimeoutException()).endsWith("-1003"));
        assertTrue(callback.getErrorInfo(new ConnectException()).endsWith("-1004"));
        assertTrue(callback.getErrorInfo(new IOException()).endsWith("-1007"));
        // A 502 is counted where the 404 was not, so the status decides. Together with the three
        // IO errors that makes 4 reports.
        assertTrue(callback.getErrorInfo(http(502)).endsWith("-1001"));
        assertEquals(4, failuresReported);
        NewHttpCallback<String> newCallback = new NewHttpCallback<String>() {
            @Override
            protected void onSuccess(String data) {
            }
        };
        // NewHttpCallback reports the same way, bringing the count to 5.
        assertTrue(newCallback.getErrorInfo(new ConnectException()).endsWith("-1004"));
        assertEquals(5, failuresReported);
    }

    @Test
    public void a401PostsSpecialCodeEvent() {
        List<String> results = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>(false) {
            @Override
            protected void onSuccess(String data) {
                results.add(data);
            }

            @Override
            protected void onFinish() {
                results.add("finish");
            }
        };
        // A 401 that arrives through onError posts one event.
        Observable.<HttpResponse<String>>error(http(401)).subscribe(observer);
        assertEquals(1, recorder.events.size());

        // A 401 can also arrive as the code inside a successful response, and that posts a second
        // event. Neither call reaches onSuccess, but both end in onFinish.
        HttpResponse<String> expired = new com.google.gson.Gson().fromJson("{\"code\":401,\"msg\":\"expired\"}", HttpResponse.class);
        Observable.just(expired).subscribe(observer);
        assertEquals(2, recorder.events.size());
        assertEquals(List.of("finish", "finish"), results);

        // onFailure with 401 posts a third event and shows the given message as a toast.
        new NewHttpCallback<String>() {
            @Override
            protected void onSuccess(String data) {
            }
        }.onFailure(401, "signed out");
        assertEquals(3, recorder.events.size());
        assertEquals("signed out", ShadowToast.getTextOfLatestToast());
    }
}
