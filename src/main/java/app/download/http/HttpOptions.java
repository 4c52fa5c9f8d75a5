/*
 * Holds request headers, kept in insertion order by the LinkedHashMap, plus read and write
 * timeouts in seconds, each 60 by default.
 */
package app.download.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Description: http选项<／p>
 */
public class HttpOptions {
    public Map<String, String> headers;
    public int readTimeout;
    public int writeTimeout;

    public HttpOptions() {
        this.headers = new LinkedHashMap<>();

        this.readTimeout = 60;
        this.writeTimeout = 60;
    }

    @Override
    public String toString() {
        // The connect timeout is printed as the fixed 60 that HttpClient uses.
        return "HttpOptions{" +
                "connectTimeout=" + 60 +
                ", headers=" + headers +
                ", readTimeout=" + readTimeout +
                ", writeTimeout=" + writeTimeout +
                '}';
    }
}
