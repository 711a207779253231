package com.ralrerel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.google.gson.JsonObject;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CommonRequestInterceptor;
import unnamed.DataCenter;
import unnamed.HCLanguage;
import unnamed.HttpCallManager;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.RestRequestManager;

/**
 * The app's network code against the backend stand-in: a request made as the app makes it goes
 * over HTTP to 127.0.0.1 (appServerUrl of the bundled hwcloud_config.json, set by the app start)
 * and the parsed reply reaches the callback; then the failure branches and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static final String CONFIG_PATH = "/v2/rest/cbc/cbcappserver/v1/mservice/commonService/11021";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /** Records the callbacks of one request; they run on the main thread. */
    static class Outcome extends ResponseCallback<Object> {
        /**
         * Order matters: tests compare the whole list, so a failure shows as e.g. ["error 404",
         * "complete"], with complete always expected last.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Payload of the last onSuccess; stays null when the request fails, which the booth test
         * checks with assertNotNull.
         */
        Object data;

        @Override
        public void onSuccess(HCResponseModel<Object> responseModel) {
            data = responseModel.getData();
            calls.add("success");
        }

        @Override
        public void onFail(String returnCode, String returnMsg, String response) {
            calls.add("fail " + returnCode);
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            calls.add("error " + errorCode);
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }
    }

    /**
     * The request is asynchronous and its callbacks are posted to the main looper, which
     * Robolectric keeps paused. The loop sleeps 10 ms and then drains the looper, up to 500 rounds
     * (about 5 s). It returns quietly on timeout, so a stuck request shows up as a list without
     * "complete" in the caller's assertion.
     */
    static void send(HCRemoteContext remoteContext, ResponseCallback<?> callback, List<String> calls)
        throws InterruptedException {
        RestRequestManager.getInstance().request(remoteContext, callback);
        for (int i = 0; i < 500 && !calls.contains("complete"); i++) {
            Thread.sleep(10);
            // Without this idle, the posted callbacks would never run and the loop would always
            // use up its 500 rounds.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the outcome's own list so a test can assert on send(...) inline.
     */
    static List<String> send(HCRemoteContext remoteContext, Outcome outcome) throws InterruptedException {
        send(remoteContext, outcome, outcome.calls);
        return outcome.calls;
    }

    @Test
    public void configRequestRoundTripsThroughBackend() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Built as CommonLogic.fetchConfigUrl builds it.
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11021");
        remoteContext.setRetryTimes(3);
        JsonObject params = new JsonObject();
        params.addProperty("OSType", "1");
        remoteContext.setParams(params);

        List<String> calls = new ArrayList<>();
        List<HCConfigModel> data = new ArrayList<>();
        // An anonymous callback instead of Outcome, so getData is typed as HCConfigModel;
        // onSuccess stores the model but adds nothing to calls.
        send(remoteContext, new ResponseCallback<HCConfigModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCConfigModel> responseModel) {
                data.add(responseModel.getData());
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                calls.add("fail " + returnCode);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                calls.add("error " + errorCode);
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        }, calls);

        // Because onSuccess records nothing in calls, a successful round trip leaves exactly
        // ["complete"].
        assertEquals(List.of("complete"), calls);
        assertEquals("http://127.0.0.1:18080/web/login", data.get(0).getLoginUrl());
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.equals(CONFIG_PATH)
            && r.body.contains("\"bizCode\":\"11021\"") && r.body.contains("\"OSType\":\"1\"")));
    }

    @Test
    public void httpErrorAndServerErrorReachFailureBranches() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // No such API on the server: HTTP 404 reaches onError.
        HCRemoteContext missing = new HCRemoteContext();
        missing.setContext(context);
        missing.setServiceName("/commonService");
        missing.setBizCode("99999");
        assertEquals(List.of("error 404", "complete"), send(missing, new Outcome()));

        // A specification interface sends biz_data; the server answers an unknown booth with an
        // error code, which reaches onFail.
        HCRemoteContext booth = new HCRemoteContext();
        booth.setContext(context);
        booth.setService("/v2/rest/cbc/cbcappserver/v1/booth/get");
        booth.setServiceName("");
        booth.setSpecificationInterface(true);
        RequestParams params = new RequestParams();
        params.addStringProperty("booth_id", "42");
        booth.setParams(params);
        assertEquals(List.of("fail CBC.0100", "complete"), send(booth, new Outcome()));

        params.addStringProperty("booth_id", "10001");
        Outcome known = new Outcome();
        assertEquals(List.of("success", "complete"), send(booth, known));
        assertNotNull(known.data);

        // Offline: nothing is sent and "-3" reaches onError.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline; the original value is
        // restored in finally so later tests still have a network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            assertEquals(List.of("error -3", "complete"), send(missing, new Outcome()));
            // The count stays at 1: only the 404 call earlier in this test reached /99999, so the
            // offline attempt never hit the wire.
            assertEquals(1, BackendStub.requests().stream().filter(r -> r.path.endsWith("/99999")).count());
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }

    /**
     * CommonRequestInterceptor is added first, so it wraps the second interceptor. That inner one
     * counts each attempt, records the retry header it sees, and always throws.
     */
    @Test
    public void retryHeaderDrivesRetriesAndIsNotSent() {
        AtomicInteger attempts = new AtomicInteger();
        List<String> sentHeaders = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new CommonRequestInterceptor())
            .addInterceptor(chain -> {
                attempts.incrementAndGet();
                sentHeaders.add(String.valueOf(chain.request().header("hc_retry_times")));
                throw new IOException("connection reset");
            })
            .build();
        // The port is never reached, because the inner interceptor throws before any connection is
        // made.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/x")
            .addHeader("hc_retry_times", "3")
            .build();
        // The IOException from the last attempt is expected to surface from execute once the
        // retries are used up.
        try {
            client.newCall(request).execute();
        } catch (IOException expected) {
            assertEquals("connection reset", expected.getMessage());
        }
        // A header value of 3 gives 1 first try plus 3 retries, so 4 attempts.
        assertEquals(4, attempts.get());
        // String.valueOf turns the missing header into "null"; every attempt went out without
        // hc_retry_times.
        assertEquals(List.of("null", "null", "null", "null"), sentHeaders);
    }

    @Test
    public void languageTextsComeFromServerPackThenBundledFile() {
        // Loads the bundled texts, so "Cancel" comes from language.json before any server pack
        // exists.
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        assertEquals("Cancel", HCLanguage.getString("oper_global_cancel"));
        try {
            // Storing a server pack makes its values win over the bundled file for the keys it
            // contains.
            HCLanguage.saveLanguage("{\"oper_global_cancel\":\"Abbrechen\"}");
            assertEquals("Abbrechen", HCLanguage.getString("oper_global_cancel"));
            // Keys the server pack lacks fall back to the bundled language.json.
            assertEquals("OK", HCLanguage.getString("oper_global_confirm"));
            // getLocalString reads only the bundled file, so the pack's override does not show
            // here.
            assertEquals("Cancel", HCLanguage.getLocalString("oper_global_cancel"));
        } finally {
            // Static state outlives the test: drop the pack again.
            DataCenter.getInstance().removeAppData("appLanguage");
            // Clearing these statics as well as the stored pack keeps the German text from leaking
            // into later tests run in the same JVM.
            HCLanguage.currentLanguage = null;
            HCLanguage.cachedStrings = new HashMap<>();
        }
    }

    /**
     * A page's call still waiting for its answer is cancelled when the page is destroyed: by the
     * lifecycle observer that RemoteRequestFactory puts on a page with the page's tag, and by the
     * NPS and middleware copies of it.
     */
    @Test
    public void runningCallOfADestroyedPageIsCancelled() throws Exception {
        // Each of the three observer classes is built from a tag and must cancel the client's
        // calls that carry that tag.
        List<Function<String, LifecycleObserver>> observers = List.of(
            com.lormenia.portalapp.network.service.okhttpimpl.utils.HttpCallLifecycle::new,
            com.lormenia.portalapp.nps.http.util.HttpCallLifecycle::new,
            com.ralrerel.hcmiddleware.networking.okhttpimpl.utils.HttpCallLifecycle::new);
        // A server that takes the call and never answers.
        try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            for (Function<String, LifecycleObserver> observer : observers) {
                ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
                // The same canonical class name is used as the observer's tag and as the request
                // tag; the cancellation matches on it.
                String tag = page.get().getClass().getCanonicalName();
                page.get().getLifecycle().addObserver(observer.apply(tag));
                // A port-0 server socket that never accepts, so the call stays waiting for an
                // answer until it is cancelled.
                Call call = HttpCallManager.getClient().newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + silent.getLocalPort() + "/slow").tag(tag).build());
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call c, IOException e) {
                    }

                    @Override
                    public void onResponse(Call c, Response response) {
                        // Closing the body frees the connection if an answer did arrive.
                        response.close();
                    }
                });
                // Confirms the call is still live before the page goes away, so the next assertion
                // proves that destroy did the cancelling.
                assertTrue(!call.isCanceled());

                // Destroying the page moves its lifecycle to ON_DESTROY; the observer cancels the
                // tagged call there, and isCanceled is true right after.
                page.pause().stop().destroy();
                assertTrue(call.isCanceled());
            }
        }
    }
}
