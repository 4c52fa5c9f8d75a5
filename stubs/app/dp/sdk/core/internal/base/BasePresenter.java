// Stand-in for the ByteDance content (DP) SDK, which no registry serves: keeps the view that is attached.
package app.dp.sdk.core.internal.base;

public abstract class BasePresenter implements PresenterView {
    public BaseView actionListener;

    @Override
    public void attach(BaseView view) {
        actionListener = view;
    }

    @Override
    public void detach() {
        actionListener = null;
    }
}
