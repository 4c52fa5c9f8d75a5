/*
 * Rewrites each request passing through the interceptor chain so its User-Agent is replaced by a
 * generated one and the global default headers are added. The agent string is computed once and
 * cached in HttpUtils.userAgent: the WebView default agent, or the http.agent system property as a
 * fallback, followed by fixed client tokens, with unprintable characters escaped. Later requests
 * reuse the cached value. The rebuilt request continues down the chain with the same stream
 * allocation, codec and connection, so only the request changes.
 */
package app.net.http.client;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Map;

import app.common.util.net.HttpUtils;
import app.sdk.core.net.http.chain.RealInterceptorChain;
import app.sdk.core.net.http.context.AppContextHolder;
import app.sdk.core.net.http.global.DefaultHeaders;
import app.sdk.core.net.http.transport.Headers2;
import app.sdk.core.net.http.transport.Interceptor2;
import app.sdk.core.net.http.transport.Request2;
import app.sdk.core.net.http.transport.Response2;
import app.util.text.TextHelpers;

public class UserAgentInterceptor implements Interceptor2 {

    /**
     * The instance holds no state of its own; the cached agent lives in HttpUtils.
     */
    public static UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request2 request = realInterceptorChain.request;

        // 构造Request的新建造器
        Request2.RequestBuilder builder = new Request2.RequestBuilder(request);

        // 移除原有的User-Agent
        builder.headers.removeAll("User-Agent");

        // 初始化全局的userAgent字符串
        if (TextUtils.isEmpty(HttpUtils.userAgent)) {
            String ua = null;
            try {
                // Any error here is ignored and ua stays null, which triggers the system-property
                // fallback below.
                ua = WebSettings.getDefaultUserAgent(AppContextHolder.appContext);
            } catch (Throwable ignored) {

            }
            if (TextUtils.isEmpty(ua)) {
                try {
                    ua = System.getProperty("http.agent");
                } catch (Throwable ignored) {
                    // The placeholder is used only when reading the property itself throws.
                    ua = "unknow";
                }
            }

            StringBuilder sbBuilder = new StringBuilder();
            TextHelpers.appendFour(sbBuilder, ua, " ", "okhttp/3.9.1", " ");
            ua = TextHelpers.appendThreeStrings(sbBuilder, "solvevik", "/", "2.9.1.8");

            // 过滤字符串: 不可打印的字符转为\\uXXXX
            try {
                StringBuilder stringBuilder = new StringBuilder();
                final int len = ua.length();
                for (int i = 0; i < len; i++) {
                    char c = ua.charAt(i);
                    if ((c > 0x1F && c < 0x7f)) {
                        stringBuilder.append(c);
                    } else {
                        stringBuilder.append(String.format("\\u%04x", (int) c));
                    }
                }
                ua = stringBuilder.toString();
            } catch (Throwable ignored) {

            }
            // Cached so the lookup and escaping run only while the global value is still empty.
            HttpUtils.userAgent = ua;
        }

        // 将新的已经设置好的User-Agent设置值
        String userAgent = HttpUtils.userAgent != null ? HttpUtils.userAgent : "okhttp/3.9.1";
        Headers2.Builder headersBuilder = builder.headers;
        // The pair is validated first, then appended straight to the alternating name/value list
        // with the value trimmed.
        headersBuilder.checkNameAndValue("User-Agent", userAgent);
        headersBuilder.namesAndValues.add("User-Agent");
        headersBuilder.namesAndValues.add(userAgent.trim());

        // 设置请求头部
        Map<String, String> defaultHeaders = DefaultHeaders.headers;
        if (defaultHeaders != null && !defaultHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : defaultHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Default entries with an empty key or value are skipped.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addHeader(key, value);
                }
            }
        }

        Request2 build = builder.build();
        return realInterceptorChain.proceed(build, realInterceptorChain.streamAllocation, realInterceptorChain.httpCodec, realInterceptorChain.connection);
    }
}
