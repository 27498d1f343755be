/*
 * Returns the first element of an Iterable that passes a Predicate, scanning in iteration order.
 */
package com.elnorex.ad.net;

/**
 * Small list query used by CacheUtils.
 */
public final class Linq {
    /**
     * The test takes Object, so implementations must cast to the element type themselves.
     */
    public interface Predicate {
        boolean test(Object o);
    }

    /** The first item that passes, or null. */
    public static <T> T first(Iterable<T> items, Predicate predicate) {
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    return item;
                }
            }
        }
        // A null Iterable, no match and a matching null element all give null, so callers cannot
        // tell them apart.
        return null;
    }
}
