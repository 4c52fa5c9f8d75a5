/*
 * Returns the name field of a SceneRecord on each get call, throwing a NullPointerException with a
 * decoded message when the name is null.
 */
package app.net.cache.feed;

import java.util.Objects;

import codec.text.StringDecoder;
import javax.inject.Provider;

public final class StringProvider implements Provider {
    public final SceneRecord holder;

    public StringProvider(SceneRecord testData) {
        this.holder = testData;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.name,
                StringDecoder.decode(new byte[]{}, 167));
    }
}
