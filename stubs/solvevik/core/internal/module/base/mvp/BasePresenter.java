// Stand-in for the ByteDance content (DP) SDK, which no registry serves: keeps the view that is attached.
package solvevik.core.internal.module.base.mvp;

public abstract class BasePresenter implements PresenterView {
    public PresenterCallback listener;

    @Override
    public void attach(PresenterCallback listener) {
        this.listener = listener;
    }

    @Override
    public void detach() {
        listener = null;
    }
}
