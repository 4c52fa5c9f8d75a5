package lib.kits.common.ui.tabs.item;

import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import app.model.entries.TypedEntry;
import io.reactivex.rxjava3.core.Observable;

/**
 * A tab of the main page: its title and icon, the fragment it shows and where that fragment comes
 * from, whether it shows, and what it does when it is selected.
 */
public abstract class Tab extends TypedEntry {
    private String title;
    private Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String defaultTitle() {
        return getTitle();
    }

    public int getIconRes() {
        return 0;
    }

    /** The tab's name and icon, as the tab views read them. */
    public String getName() {
        return getTitle();
    }

    public int getResId() {
        return getIconRes();
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /** A fragment that the tab makes itself; null when it comes from fragmentSource. */
    public Fragment createFragment() {
        return null;
    }

    /** Where the tab's fragment comes from: the route its subclass names; null when none. */
    protected Observable<Fragment> fragmentSource() {
        return null;
    }

    /** Makes the fragment from fragmentSource, the first one that it gives. */
    public Supplier<Fragment> fragmentFactory() {
        final Observable<Fragment> source = fragmentSource();
        if (source == null) {
            return null;
        }
        return () -> source.blockingFirst();
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isValid() {
        return isVisible() && isEnabled();
    }

    public void onSelected() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + getType() + ", title=" + getTitle() + ")";
    }
}
