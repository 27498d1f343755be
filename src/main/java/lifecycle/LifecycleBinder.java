/*
 * Only a holder type, with no state or methods besides the nested one-method interface.
 */
package lifecycle;

/**
 * Holds the callback type that FeatureGateCallback answers once a step it waits on is done.
 */
public final class LifecycleBinder {

    public interface LifecycleCallback {
        void onResult();
    }
}
