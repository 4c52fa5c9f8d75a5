/*
 * The request does its network I/O on whatever thread runs it. Android forbids network calls on
 * the main thread, so the caller must schedule it elsewhere.
 */
package sdk.core;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import sdk.support.logging.base.util.output.AdLog;

/** Posts one encoded event report to the report address; a failed post is logged and dropped. */
public class ReportRequest implements Runnable {

    private final String url;
    private final String body;

    public ReportRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Ten-second limits on connecting and on each read keep a stalled server from holding
            // the thread indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Reading the response code completes the exchange. Only the code is logged, and the
            // response body is never read.
            AdLog.debug("DNReport", "report code " + connection.getResponseCode());
        } catch (Exception e) {
            AdLog.debug("DNReport", "report failed " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
