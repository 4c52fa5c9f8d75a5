package commentCount.util;

/**
 * Null checks that the Java side of the ads code makes on values and arguments.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullArg(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
