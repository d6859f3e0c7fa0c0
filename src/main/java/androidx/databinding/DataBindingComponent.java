package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the component that supplies instance
 * binding adapters. The app's adapters are all static, so the interface has no methods.
 */
public interface DataBindingComponent {
}
