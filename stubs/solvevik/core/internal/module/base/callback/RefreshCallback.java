// Stand-in for the ByteDance content (DP) SDK, which no registry serves: told when a refresh it asked for has run.
package solvevik.core.internal.module.base.callback;

public interface RefreshCallback {
    default void onRefresh() {
    }
}
