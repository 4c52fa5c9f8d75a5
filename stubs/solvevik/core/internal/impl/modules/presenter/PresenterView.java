// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a presenter that a view attaches to.
package solvevik.core.internal.impl.modules.presenter;

public interface PresenterView {
    void attachView(BaseView view);

    void release();
}
