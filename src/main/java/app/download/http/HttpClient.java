/*
 * Sends blocking GET requests through one OkHttp client and returns the status, message and body
 * as an HttpResponse2. The client is built once from HttpOptions' timeouts with proxies turned
 * off, while the option headers are read again on every call.
 */
package app.download.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>Description: http客户端<／p>
 */
public class HttpClient {

    public HttpOptions options;

    public OkHttpClient client;

    public HttpClient() {

        options = new HttpOptions();
        // Read and write timeouts are copied only here, so changing options after construction
        // changes the headers sent but not these timeouts.
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(options.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }


    public HttpResponse2 get2(String url) {

        Request.Builder requestBuilder = new Request.Builder().url(url);
        Headers.Builder headers = new Headers.Builder();
        for (String headerName : options.headers.keySet()) {
            headers.add(headerName, options.headers.get(headerName));
        }

        headers.add("Connection", "close");
        Request request = requestBuilder.headers(headers.build()).get().build();
        HttpResponse2 httpResponse = new HttpResponse2();
        // Any failure is printed and swallowed, so the caller gets the defaults of code 500 and
        // empty strings, or a partly filled response if the body step throws after code and
        // message were set.
        try {
            Response response = client.newCall(request).execute();
            httpResponse.code = response.code();
            httpResponse.message = response.message();
            httpResponse.body = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

}
