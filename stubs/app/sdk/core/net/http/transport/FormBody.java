// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

import java.util.List;

/** A form body of names and values that are already percent-encoded. */
public final class FormBody {
    public final List<String> names;
    public final List<String> values;

    public FormBody(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    /** name=value pairs joined by '&amp;'. */
    public String encoded() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(names.get(i)).append('=').append(values.get(i));
        }
        return sb.toString();
    }
}
