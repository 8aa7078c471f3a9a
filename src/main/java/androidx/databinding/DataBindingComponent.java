package androidx.databinding;

/**
 * The app's binding component: it holds the instance binding adapters, and the app has none.
 */
public interface DataBindingComponent {
}
