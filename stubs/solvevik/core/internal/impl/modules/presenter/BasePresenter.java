// Stand-in for the ByteDance content (DP) SDK, which no registry serves: keeps the view that is attached.
package solvevik.core.internal.impl.modules.presenter;

public abstract class BasePresenter implements PresenterView {
    public BaseView view;

    @Override
    public void attachView(BaseView view) {
        this.view = view;
    }

    @Override
    public void release() {
        view = null;
    }
}
