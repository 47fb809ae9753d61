package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that data binding's annotation processor
 * generates into each app (no served artifact holds it). The app declares no binding adapters that
 * need a component instance, so it has no members.
 */
public interface DataBindingComponent {
}
