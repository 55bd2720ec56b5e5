/*
 * Wraps Volley's URL-connection stack so that each request carries two identification headers and,
 * except for login calls, a session token, and so that HTTPS connections use a restricted hostname
 * check. The constructor gathers app, channel, device and build values into static fields and then
 * builds both header strings from them. Those fields belong to the class rather than the instance,
 * so every instance shares them and each new instance overwrites them. performRequest adds the
 * headers to the map before delegating to HurlStack. Volley calls createConnection for each URL it
 * opens.
 */
package com.zeus.sdk.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;
import com.zeus.sdk.core.util.ChannelUtils;
import com.zeus.sdk.core.util.IdentifierUtils;
import com.zeus.sdk.core.SdkConfig;
import com.zeus.sdk.base.account.TokenManager;
import com.zeus.sdk.tools.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpResponse;

public class AgentHurlStack extends HurlStack {
    private final static String logTag = AgentHurlStack.class.getName();

    /**
     * Static fields are shared by all instances; the last constructor to run decides what every
     * instance sends.
     */
    private static String sdkAppId;
    private static String channelId;
    private static String packageName;
    private static String customUserAgent = null;
    private static String selfAgent = null;
    private static String deviceUuid = null;
    private static int buildCode = 0;
    private static String deviceIdentifier = null;
    private Context context;

    public AgentHurlStack(Context context, SSLSocketFactory sslSocketFactory) {
        // A null URL rewriter means HurlStack requests URLs as given; the socket factory is used
        // for HTTPS connections.
        super(null, sslSocketFactory);
        this.context = context;
        sdkAppId = SdkConfig.getSdkAppId();
        deviceUuid = SdkConfig.getDeviceUuid();
        buildCode = SdkConfig.getBuildCode();

        channelId = ChannelUtils.getChannelId(context);
        packageName = context.getPackageName();

        deviceIdentifier = IdentifierUtils.getDeviceIdentifier(context);
        // Must run after the assignments above because both builders read these static fields; a
        // field still null is appended by StringBuilder as the text "null".
        selfAgent = buildSelfAgent();
        customUserAgent = buildCustomUserAgent();
    }

    private String buildSelfAgent() {
        StringBuilder buf = new StringBuilder();
        // Produces OS release, a fixed SDK label, manufacturer and model, joined by slashes; for
        // example, release 13 gives a value starting with "Android13/".
        buf.append("Android").append(Build.VERSION.RELEASE);
        buf.append("/").append("AresSDK");
        buf.append("/").append(Build.MANUFACTURER);
        buf.append("/").append(Build.MODEL);

        LogUtils.d(logTag, "Self-Agent:" + buf.toString());
        return buf.toString();
    }

    /**
     * Joins eight fixed-order slash-separated fields, so the server can read each one by its
     * position.
     */
    private String buildCustomUserAgent() {
        StringBuilder buf = new StringBuilder();
        buf.append("AresSDK");
        buf.append("/").append(sdkAppId);
        buf.append("/").append(packageName);
        buf.append("/").append(channelId);
        buf.append("/").append("2.4.4");
        buf.append("/").append(deviceUuid);
        buf.append("/").append(buildCode);
        buf.append("/").append(deviceIdentifier);

        LogUtils.d(logTag, "Custom-UA:" + buf.toString());
        return buf.toString();
    }

    /**
     * URI付きで接続作成処理
     *
     * @param url 接続先URL
     * @return URLコネクション
     * @throws IOException
     */
    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Copies the process-wide redirect default onto this connection, so a change to that
        // global setting affects later connections.
        boolean isRedirect = HttpURLConnection.getFollowRedirects();
        httpURLConnection.setInstanceFollowRedirects(isRedirect);
        // Only HTTPS connections have a hostname verifier to replace. The replacement accepts a
        // host only if its name ends with the allowed suffix and the platform's default verifier
        // also accepts it.
        if ("https".equals(url.getProtocol())) {
            ((HttpsURLConnection) httpURLConnection).setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // 許可ドメインのみ、かつ証明書のホスト名も検証する
                    return hostname.endsWith("gamesdk.example")
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        }
        return httpURLConnection;
    }

    /**
     * HTTP要求処理
     *
     * @param request      リクエスト
     * @param additionalHeaders 追加ヘッダー
     * @return HTTPレスポンス
     * @throws IOException
     * @throws AuthFailureError
     */
    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // Volley may pass null here; otherwise the caller's map is changed in place and keeps
        // these headers.
        if (additionalHeaders == null) {
            additionalHeaders = new HashMap<>();
        }
        additionalHeaders.put("Self-Agent", selfAgent);
        additionalHeaders.put("Custom-UA", customUserAgent);
        String url = request.getUrl();
        // Login requests go out without a token; a null URL is not treated as login, so it still
        // gets the token header.
        if (url == null || !url.contains("/client/user/login")) {
            LogUtils.d(logTag, "url:" + url);
            String token = TokenManager.getToken(context);
            additionalHeaders.put("token", token);
        }
        // Delegates to HurlStack with the enlarged header map, so the added headers are sent along
        // with the request's own headers.
        return super.performRequest(request, additionalHeaders);
    }
}
