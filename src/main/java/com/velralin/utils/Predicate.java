/*
 * Filters a collection or finds an element in it by a one-method predicate, with a single linear
 * scan in iteration order.
 */
package com.velralin.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Predicate {

    /**
     * Returns a new list with the matches in iteration order; the list is empty when nothing
     * matches.
     */
    public static <T> List<T> filter(Collection<T> target, IPredicate<T> predicate) {
        List<T> result = new ArrayList<T>();
        for (T element : target) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Stops at the first match; returns null when nothing matches.
     */
    public static <T> T find(Collection<T> target, IPredicate<T> predicate) {
        for (T element : target) {
            if (predicate.apply(element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * A matching null element also yields defaultValue, because a null result cannot be told apart
     * from no match.
     */
    public static <T> T find(Collection<T> target, T defaultValue, IPredicate<T> predicate) {
        T result = find(target, predicate);
        return result != null ? result : defaultValue;
    }

    public interface IPredicate<T> {
        boolean apply(T type);
    }
}
