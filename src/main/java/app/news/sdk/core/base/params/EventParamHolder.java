package app.news.sdk.core.base.params;

/** One extra field of an event. */
public interface EventParamHolder {
    String getKey();

    Object getValue();
}
