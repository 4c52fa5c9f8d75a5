// Stand-in for the ByteDance content (DP) SDK, which no registry serves: makes the binder of each item of a list
// (null for an item that the list doesn't show).
package app.dp.sdk.core.base.recycler;

import app.dp.adapter.ItemBinder;

public interface BinderFactory {
    ItemBinder<?> createHolder(Object item);
}
