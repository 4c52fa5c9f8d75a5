/*
 * Declares an empty class with no fields or methods.
 */
package solvevik.core.internal.module.live.card;

public class LoadMarker {
}
