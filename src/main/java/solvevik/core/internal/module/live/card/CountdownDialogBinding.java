/*
 * Declares an empty interface with no methods to implement.
 */
package solvevik.core.internal.module.live.card;

public interface CountdownDialogBinding {
}
