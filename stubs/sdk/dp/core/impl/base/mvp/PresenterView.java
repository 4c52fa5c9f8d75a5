// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a presenter that a view attaches to.
package sdk.dp.core.impl.base.mvp;

public interface PresenterView {
    void attachView(ActionListener listener);

    void detach();
}
