package app.fragment.card;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import lib.kits.common.ui.tabs.item.Tab;

/**
 * A home card: a tab whose fragment comes from its route, and whose selection is a click.
 */
public abstract class Card extends Tab {
    public abstract String getRoute();

    public abstract Observable<Fragment> getFragmentSource();

    public void onClick() {
    }

    @Override
    protected Observable<Fragment> fragmentSource() {
        return getFragmentSource();
    }

    @Override
    public void onSelected() {
        onClick();
    }
}
