/*
 * Long-press callback given the row item and its position; returning true marks the press as
 * handled.
 */
package app.citypicker.adapter.listener;

public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(T t, int position);
}
