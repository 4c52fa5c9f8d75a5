package app.model.entries;

/**
 * An entry that the rule store keeps under its type.
 */
public abstract class TypedEntry {
    public abstract int getType();
}
