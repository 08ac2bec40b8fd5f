package com.velralin.network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velralin.TestBackend;
import com.velralin.modules.auth.AuthManager;
import com.velralin.network.AppApiServiceHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The headers the app's OkHttp client puts on every API call, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenInterceptorTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private final List<Request> mSent = new ArrayList<>();

    private Response call(OkHttpClient client) throws IOException {
        return client.newCall(new Request.Builder()
                .url(TestBackend.server().url() + "/me/?newFormat=true").build()).execute();
    }

    private OkHttpClient client() {
        // Sees each request as it leaves for the server, after the app's interceptors ran.
        return AppApiServiceHolder.provideOkHttpClient(null).newBuilder()
                .addNetworkInterceptor(chain -> {
                    mSent.add(chain.request());
                    return chain.proceed(chain.request());
                })
                .build();
    }

    @Test
    public void nothingIsSentWithoutAToken() throws Exception {
        OkHttpClient client = client();
        try {
            call(client).close();
            fail("a call without a token went out");
        } catch (IOException e) {
            assertEquals("Access token is null", e.getMessage());
        }
        assertTrue(mSent.isEmpty());
    }

    @Test
    public void callsCarryTheCurrentBearerTokenAndTheCommonHeaders() throws Exception {
        OkHttpClient client = client();
        backend.signIn("u-1001");
        String firstToken = AuthManager.getInstance().getAccessToken();
        try (Response response = call(client)) {
            assertEquals(200, response.code());
        }
        Request sent = mSent.get(0);
        assertEquals("Bearer " + firstToken, sent.header("Authorization"));
        assertEquals("application/json", sent.header("Accept"));
        assertEquals("0.0", sent.header("X-Velralin-Timezone"));

        // A new sign-in reaches the already built client through the token listener.
        backend.signIn("u-2002");
        String secondToken = AuthManager.getInstance().getAccessToken();
        assertNotEquals(firstToken, secondToken);
        call(client).close();
        // The last request sent: OkHttp may have sent the first call twice over a stale connection.
        assertEquals("Bearer " + secondToken, mSent.get(mSent.size() - 1).header("Authorization"));
    }
}
