// Stand-in for the ByteDance content (DP) SDK, which no registry serves: keeps the view that is attached.
package sdk.dp.core.impl.base.mvp;

public abstract class BasePresenter implements PresenterView {
    public ActionListener listener;

    @Override
    public void attachView(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void detach() {
        listener = null;
    }
}
