package app.lib.content.model;

/**
 * Takes one result of any type.
 */
public interface ResultConsumer {
    void accept(Object value);
}
