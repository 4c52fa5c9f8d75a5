package newtab.tabs.entry;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import lib.kits.common.ui.tabs.item.Tab;

/**
 * A menu entry: a tab whose fragment is the screen it creates.
 */
public abstract class DrawerEntry extends Tab {
    public Observable<Fragment> createScreen() {
        return null;
    }

    @Override
    protected Observable<Fragment> fragmentSource() {
        return createScreen();
    }
}
