/*
 * Returns the type field of a SceneRecord on each get call, throwing a NullPointerException with a
 * decoded message when that field is null.
 */
package app.net.cache.feed;

import java.util.Objects;

import codec.text.StringDecoder;
import javax.inject.Provider;

public final class AltServiceProvider implements Provider {
    public final SceneRecord holder;

    public AltServiceProvider(SceneRecord sceneRecord) {
        this.holder = sceneRecord;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.type,
                StringDecoder.decode(new byte[]{}, 181));
    }
}
