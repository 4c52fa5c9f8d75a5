package androidx.databinding;

/** The component that data binding's compiler writes for the app; the app's binding adapters are all static. */
public interface DataBindingComponent {
}
