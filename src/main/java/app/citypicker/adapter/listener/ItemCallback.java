/*
 * Generic marker interface that declares no methods.
 */
package app.citypicker.adapter.listener;

public interface ItemCallback<T> {
}
