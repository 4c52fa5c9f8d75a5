/*
 * Carries one response's status, message and body; a fresh object reads code 500 with empty
 * strings, which HttpClient returns when a request fails.
 */
package app.download.http;

/**
 * <p>Description: http响应<／p>
 */
public class HttpResponse2 {

    public int code;
    public String message;
    public String body;

    public HttpResponse2() {
        code = 500;
        message = "";
        body = "";
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "body='" + body + '\'' +
                ", code=" + code +
                ", duration=" + 0L +
                ", message='" + message + '\'' +
                '}';
    }
}
