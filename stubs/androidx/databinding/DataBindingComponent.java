// Stands in for the androidx.databinding runtime (not served by Maven): only what the app calls.
package androidx.databinding;

/**
 * Marker for binding components; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
