package swipeBackLayout.lifecycle;

import androidx.lifecycle.Observer;

/** An observer of a LiveData of any value type. */
public interface ValueObserver extends Observer<Object> {
}
