/*
 * Covers the path a server answer takes: ModelHelper.pack unwraps a RespBase or turns it into an
 * ApiException, the TargetSubscribe classes wrap stream errors into ApiException, RepositoryStore
 * hands out registered Retrofit services, and SimpleInterceptor logs response bodies. resp builds
 * answers whose message is "msg" followed by the code, so a test can check which answer an
 * exception came from. packed subscribes to pack, records the upstream and delivery threads, and
 * waits with AppTest.await until a value or an error has arrived.
 */
package com.galvoza.quickcore.util;

import static com.tallenix.emotionmanager.AppTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.api.ApiService;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.repository.AutoInjectRepository;
import com.galvoza.quickcore.repository.impl.RepositoryStore;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Flowable;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Unwrapping answers, wrapping errors, the service store and the logging interceptor. */
@RunWith(RobolectricTestRunner.class)
public class RespPipelineTest {

    /**
     * The message is derived from the code, so resp(401, ...) has the message "msg401".
     */
    public static <T> RespBase<T> resp(int code, T data, int alert) {
        RespBase<T> resp = new RespBase<>();
        resp.code = code;
        resp.msg = "msg" + code;
        resp.data = data;
        resp.is_alert = alert;
        return resp;
    }

    /** Runs resp through ModelHelper.pack; threads gets the upstream and delivery threads. */
    public static <T> Object packed(RespBase<T> resp, Thread[] threads) {
        Object[] out = new Object[1];
        Flowable<RespBase<T>> source = Flowable.fromCallable(() -> {
            threads[0] = Thread.currentThread();
            return resp;
        });
        new ModelHelper(null).pack(source).subscribe(v -> {
            threads[1] = Thread.currentThread();
            out[0] = v;
        }, e -> out[0] = e);
        // Success must give a non-null value for this wait to end, which is why a success without
        // data is expected to give an empty string and not null.
        await(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void successGivesDataFetchedOnIoAndDeliveredOnMain() {
        Thread[] threads = new Thread[2];
        assertEquals("data", packed(resp(0, "data", 0), threads));
        // Schedulers.io threads in RxJava 2 are named with the RxCachedThreadScheduler prefix, so
        // this shows the upstream ran on the io scheduler.
        assertTrue(threads[0].getName(), threads[0].getName().startsWith("RxCachedThreadScheduler"));
        assertSame(Looper.getMainLooper().getThread(), threads[1]);
    }

    @Test
    public void successWithoutDataGivesEmptyString() {
        assertEquals("", packed(resp(0, null, 0), new Thread[2]));
    }

    @Test
    public void otherCodeFailsWithApiExceptionCarryingAlertFlag() {
        // Any code other than 0 fails even when data is present, and is_alert 1 sets the flag that
        // isAlter returns.
        ApiException alert = (ApiException) packed(resp(401, "ignored", 1), new Thread[2]);
        assertEquals("msg401", alert.getMessage());
        assertEquals(401, alert.getCode());
        assertTrue(alert.isAlter());
        ApiException quiet = (ApiException) packed(resp(7, null, 0), new Thread[2]);
        assertEquals("msg7", quiet.getMessage());
        assertEquals(7, quiet.getCode());
        assertFalse(quiet.isAlter());
    }

    @Test
    public void subscribeEventWrapsEachKindOfError() {
        List<ApiException> got = new ArrayList<>();
        TargetSubscribeEvent<String> subscriber = new TargetSubscribeEvent<>(v -> { }, got::add);
        ApiException api = new ApiException("api", 3, true);
        subscriber.onError(api);
        // A Retrofit HttpException becomes a fixed message that carries the HTTP status, here 500.
        subscriber.onError(new HttpException(retrofit2.Response.error(500, ResponseBody.create(null, ""))));
        subscriber.onError(new IOException("boom"));
        assertSame(api, got.get(0));
        assertEquals("网络请求失败", got.get(1).getMessage());
        assertEquals(500, got.get(1).getCode());
        // Any other error keeps its own message, gets code 0 and is not an alert.
        assertEquals("boom", got.get(2).getMessage());
        assertEquals(0, got.get(2).getCode());
        assertFalse(got.get(2).isAlter());
    }

    @Test
    public void subscribeWrapsErrorsForRespEvent() {
        List<ApiException> got = new ArrayList<>();
        TargetSubscribe<String> subscriber = new TargetSubscribe<>(new RespEvent<String>() {
            @Override
            public void isOk(String s) {
            }

            @Override
            public void isError(ApiException exception) {
                got.add(exception);
            }
        });
        ApiException api = new ApiException("api", 3);
        subscriber.onError(api);
        subscriber.onError(new IllegalStateException("bad state"));
        assertSame(api, got.get(0));
        assertEquals("bad state", got.get(1).getMessage());
        assertEquals(0, got.get(1).getCode());
    }

    @Test
    public void missingErrorListenersIgnoreErrors() {
        List<String> got = new ArrayList<>();
        TargetSubscribeEvent<String> event = new TargetSubscribeEvent<>(got::add);
        event.onError(new IOException("ignored"));
        // With only a success listener, the error is dropped and a later onNext is still
        // delivered.
        event.onNext("data");
        assertEquals(List.of("data"), got);
        TargetSubscribe<String> subscriber = new TargetSubscribe<>(null);
        subscriber.onNext("ignored");
        // A null RespEvent must take both calls without throwing; reaching the end of the test is
        // the assertion.
        subscriber.onError(new IOException("ignored"));
    }

    @Test
    public void storeGivesRegisteredRetrofitServicesOnly() {
        // The service is only created and never called, so nothing listens on the base URL's port.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        RepositoryStore store = new RepositoryStore(retrofit);
        // setRepository registers ApiService in the store; an interface that was never registered,
        // such as Runnable, gives null.
        new AutoInjectRepository().setRepository(store);
        assertNotNull(store.getRetrofitService(ApiService.class));
        assertNull(store.getRetrofitService(Runnable.class));
    }

    @Test
    public void interceptorLogsBodyAndLeavesItReadable() throws IOException {
        String body = "{\"code\":4,\"msg\":\"请先登录\"}";
        // Port 0 makes the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SimpleInterceptor()).build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/emotion";
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // The body must still be readable after the interceptor has read it for logging.
                assertEquals(body, response.body().string());
            }
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(SimpleInterceptor.TAG);
            assertEquals(1, logs.size());
            // Exactly one log entry under the interceptor's TAG, holding the whole body.
            assertEquals(body, logs.get(0).msg);
        } finally {
            server.stop(0);
        }
    }
}
