// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Header names and values in the order they were added; names compare without case. */
public final class Headers2 {
    public final List<String> namesAndValues;

    public Headers2(Builder builder) {
        namesAndValues = Collections.unmodifiableList(new ArrayList<>(builder.namesAndValues));
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>(20);

        public Builder add(String name, String value) {
            checkNameAndValue(name, value);
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        /** Throws for a name or value that OkHttp (served) refuses in a header. */
        public void checkNameAndValue(String name, String value) {
            new okhttp3.Headers.Builder().add(name, value);
        }

        public Headers2 build() {
            return new Headers2(this);
        }
    }
}
