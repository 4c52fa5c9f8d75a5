package app.content.model;

/**
 * Told of a task's progress: what the three values are is the caller's (a step code, the item, the
 * total so far).
 */
public interface ProgressCallback<A, B, C> {
    void onProgress(A first, B second, C third);
}
