// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base type of the views that its
// presenters show their data in.
package solvevik.core.internal.impl.modules.presenter;

public interface BaseView {
}
