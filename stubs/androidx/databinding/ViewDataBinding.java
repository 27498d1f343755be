// Stands in for the androidx.databinding runtime (not served by Maven): only what the app calls.
package androidx.databinding;

import android.view.View;

/**
 * Base of the bindings: holds the root view of the bound layout.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    /**
     * The component and field count are dropped; the library keeps both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
