// Stand-in for the ByteDance content (DP) SDK, which no registry serves: keeps the page that is attached.
package app.dp.sdk.core.news.base;

public abstract class BasePresenter {
    public Object view;

    public void attach(Object view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
