// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the base type of the
// views that its presenters are attached to.
package solvevik.core.internal.module.base.mvp;

public interface PresenterCallback {
}
