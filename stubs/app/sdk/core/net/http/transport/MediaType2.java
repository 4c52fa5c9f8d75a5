// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

/** A content type, as OkHttp parses it. */
public final class MediaType2 {
    public final okhttp3.MediaType mediaType;

    private MediaType2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Null when the text is not a content type. */
    public static MediaType2 parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType2(type);
    }
}
