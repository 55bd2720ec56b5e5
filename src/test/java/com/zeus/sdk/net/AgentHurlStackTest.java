/*
 * Sends GET requests through AgentHurlStack to a local HttpServer and checks the headers each
 * request carries. The server records every request's headers in arrival order and answers 200
 * with no body. It is started before each test and stopped after it.
 */
package com.zeus.sdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.zeus.sdk.base.account.TokenManager;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentHurlStackTest {

    private final List<Headers> received = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which get reads back from the server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestHeaders());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The request's listeners are null because no Volley queue delivers it; the stack is called
     * directly and only the status is checked.
     */
    private void get(AgentHurlStack stack, String path) throws Exception {
        Request<String> request = new StringRequest(Request.Method.GET,
            "http://127.0.0.1:" + server.getAddress().getPort() + path, null, null);
        assertEquals(200, stack.performRequest(request, new HashMap<String, String>()).getStatusLine().getStatusCode());
    }

    @Test
    public void requestsCarryTheAgentHeadersAndTheTokenExceptOnLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The device id and the stored token are set before the stack is built, so they are seen
        // whether they are read at construction or per request.
        app.getSharedPreferences(TokenManager.PREFS_NAME, Application.MODE_PRIVATE).edit().putString(TokenManager.KEY_TOKEN, "tok-9").commit();
        AgentHurlStack stack = new AgentHurlStack(app, null);

        get(stack, "/client/pay/order");
        get(stack, "/client/user/login");

        Headers order = received.get(0);
        assertEquals("Android" + Build.VERSION.RELEASE + "/AresSDK/" + Build.MANUFACTURER + "/" + Build.MODEL,
            order.getFirst("Self-Agent"));
        // The fields are separated by slashes: fixed values, then a 36-character lower-case
        // hex-and-dash segment, then 1, then the device id set above. The header itself is the
        // failure message.
        assertTrue(order.getFirst("Custom-UA"),
            order.getFirst("Custom-UA").matches("AresSDK/12/com\\.yunbu\\.calvavio\\.mz/flyme/2\\.4\\.4/[0-9a-f-]{36}/1/device-1"));
        assertEquals("tok-9", order.getFirst("token"));
        // The login request carries the same Custom-UA, so the 36-character segment stays fixed
        // for one stack rather than being made per request.
        assertEquals(order.getFirst("Custom-UA"), received.get(1).getFirst("Custom-UA"));
        assertFalse(received.get(1).containsKey("token"));
    }
}
