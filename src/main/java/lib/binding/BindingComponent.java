package lib.binding;

/**
 * The data-binding component, as the bindings of these packages name it.
 */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
