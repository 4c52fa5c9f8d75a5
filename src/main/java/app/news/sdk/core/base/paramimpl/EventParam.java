/*
 * One event field whose key and value are fixed at construction; AdEventBuilder.putParams reads
 * both and skips the field when its key is null.
 */
package app.news.sdk.core.base.paramimpl;

import app.news.sdk.core.base.params.EventParamHolder;

public class EventParam implements EventParamHolder {
    public final String key;
    public final Object value;

    public EventParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
