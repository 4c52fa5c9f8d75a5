package binding.runtime;

import androidx.databinding.DataBindingComponent;

/** The data-binding component under the name that this package's bindings take it by. */
public interface BindingComponent extends DataBindingComponent {
}
