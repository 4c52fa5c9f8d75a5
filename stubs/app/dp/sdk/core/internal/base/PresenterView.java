// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a presenter that a view attaches to.
package app.dp.sdk.core.internal.base;

public interface PresenterView {
    void attach(BaseView view);

    void detach();
}
