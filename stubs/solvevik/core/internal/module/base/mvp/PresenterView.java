// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a presenter that a view attaches to.
package solvevik.core.internal.module.base.mvp;

public interface PresenterView {
    void attach(PresenterCallback listener);

    void detach();
}
