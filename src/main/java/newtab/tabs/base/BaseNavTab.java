package newtab.tabs.base;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import lib.kits.common.ui.tabs.item.Tab;

/**
 * A navigation tab: its fragment comes from its factory, and its selection runs onTabSelected.
 */
public abstract class BaseNavTab extends Tab {
    public abstract Observable<Fragment> getFragmentFactory();

    public void onTabSelected() {
    }

    @Override
    protected Observable<Fragment> fragmentSource() {
        return getFragmentFactory();
    }

    @Override
    public void onSelected() {
        onTabSelected();
    }
}
