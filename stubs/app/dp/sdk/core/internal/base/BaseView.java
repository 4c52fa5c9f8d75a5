// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base type of the views that its
// presenters show their data in.
package app.dp.sdk.core.internal.base;

public interface BaseView {
}
