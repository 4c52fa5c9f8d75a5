// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.holder;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.net.http.client.UserAgentInterceptor;
import app.sdk.core.net.http.transport.HttpClient;
import app.sdk.core.net.http.transport.Interceptor2;
import okhttp3.OkHttpClient;

/** The one client that requests go out on (with the user-agent interceptor), and the main-thread handler they report on. */
public final class ClientHolder {
    private static volatile ClientHolder instance;

    public final HttpClient client;
    public final Handler handler;

    private ClientHolder() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        client = new HttpClient(Collections.<Interceptor2>singletonList(UserAgentInterceptor.INSTANCE), okHttpClient);
        handler = new Handler(Looper.getMainLooper());
    }

    public static ClientHolder get() {
        if (instance == null) {
            synchronized (ClientHolder.class) {
                if (instance == null) {
                    instance = new ClientHolder();
                }
            }
        }
        return instance;
    }
}
