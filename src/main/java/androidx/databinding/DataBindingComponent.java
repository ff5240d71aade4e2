package androidx.databinding;

/**
 * Written by hand in place of the interface that the data-binding compiler generates; the layouts
 * declare no binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
