/*
 * Static helpers that transform, group and query lists with androidx Function lambdas. Results are
 * new ArrayLists in input order, except where a shortcut returns Collections.emptyList(), which
 * rejects add calls, or, in filter, the input list itself. flatMap builds on flatten, and first
 * builds on nullOrEmpty.
 */
package com.velralin.utils.list;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ListUtil {
    @NonNull
    public static <TIn, TOut> List<TOut> map(@NonNull final List<TIn> list,
                                             @NonNull final Function<TIn, TOut> predicate) {
        // Gives one output per input, including null outputs, so the result has the same size as
        // the input.
        if (list == null || list.isEmpty()) return Collections.emptyList();

        final List<TOut> result = new java.util.ArrayList<>();
        for (TIn item : list) {
            result.add(predicate.apply(item));
        }
        return result;
    }

    @NonNull
    public static <T> List<T> flatten(@NonNull final List<List<T>> list) {
        if (list == null || list.isEmpty()) return Collections.emptyList();

        final List<T> result = new ArrayList<>();
        for (List<T> item : list) {
            // Inner lists are appended in turn, so [[1,2],[3]] becomes [1,2,3].
            result.addAll(item);
        }
        return result;
    }

    @NonNull
    public static <TIn, TOut> List<TOut> flatMap(@NonNull final List<TIn> list,
                                                 @NonNull final Function<TIn, List<TOut>> predicate) {
        if (list == null || list.isEmpty()) return Collections.emptyList();

        final List<List<TOut>> result = new ArrayList<>();
        for (TIn item : list) {
            result.add(predicate.apply(item));
        }
        // An item mapped to an empty list contributes nothing to the flattened result.
        return flatten(result);
    }

    /**
     * Groups values in first-seen key order, matching keys with equals. Grouping [1,2,3,4] by
     * parity gives [(1,[1,3]), (0,[2,4])]. Values whose key is null are dropped.
     */
    @NonNull
    public static <TKey, TValue> List<Map.Entry<TKey, List<TValue>>> groupBy(@NonNull final List<TValue> list,
                                                                             @NonNull final Function<TValue, TKey> predicate) {
        if (list == null || list.isEmpty()) return Collections.emptyList();

        final List<Map.Entry<TKey, List<TValue>>> result = new ArrayList<>();
        Map.Entry<TKey, List<TValue>> item;
        TKey key;
        for (TValue value : list) {
            key = predicate.apply(value);
            if (key == null) continue;

            item = null;
            if (!result.isEmpty()) {
                // This is a linear scan rather than a hash lookup, so cost grows with items times
                // distinct keys; the list keeps the groups in first-seen order.
                for (Map.Entry<TKey, List<TValue>> resultItem : result) {
                    if (resultItem.getKey().equals(key)) {
                        item = resultItem;
                        break;
                    }
                }
            }

            if (item == null) {
                // The entry is immutable, but its ArrayList value is not, which lets the add below
                // fill it.
                item = new AbstractMap.SimpleImmutableEntry<>(key, new ArrayList<>());
                result.add(item);
            }

            item.getValue().add(value);
        }
        return result;
    }

    @NonNull
    public static <TValue> Pair<List<TValue>, List<TValue>> pairBy(@NonNull final List<TValue> list,
                                                                   @NonNull final Function<TValue, Boolean> predicate) {
        // Splits the list into (matching, non-matching), keeping input order in each. An evenness
        // test on [1,2,3] gives ([2],[1,3]).
        if (list == null || list.isEmpty())
            return new Pair<>(Collections.emptyList(), Collections.emptyList());

        final List<TValue> listPositive = new ArrayList<>();
        final List<TValue> listNegative = new ArrayList<>();
        for (TValue value : list) {
            final boolean testResult = predicate.apply(value);
            if (testResult) {
                listPositive.add(value);
            } else {
                listNegative.add(value);
            }
        }

        return new Pair<>(listPositive, listNegative);
    }

    @Nullable
    public static <T> List<T> filter(@Nullable final List<T> list,
                                     @Nullable final Function<T, Boolean> predicate) {
        // Never returns null: a null list gives the empty list, and a null predicate returns the
        // same list instance unfiltered.
        if (list == null) return Collections.emptyList();
        if (predicate == null) return list;

        final List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }

    @SafeVarargs
    @NonNull
    public static <T> List<T> union(@Nullable final List<T>... lists) {
        // Concatenates in argument order, so union([1],[2,3]) is [1,2,3]; a null array gives the
        // empty list.
        if (lists == null) return Collections.emptyList();

        final List<T> result = new ArrayList<>();
        for (List<T> list : lists) {
            result.addAll(list);
        }
        return result;
    }

    public static <T> boolean any(@NonNull final List<T> list,
                                  @NonNull final Function<T, Boolean> predicate) {
        // Stops at the first match; a null or empty list gives false.
        if (list == null) return false;

        for (T item : list) {
            if (predicate.apply(item)) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean nullOrEmpty(@Nullable final List<T> list) {
        return list == null || list.isEmpty();
    }

    @Nullable
    public static <T> T first(@Nullable final List<T> list) {
        // A null result can mean an empty list or a null first element.
        if (nullOrEmpty(list)) return null;
        return list.get(0);
    }
}
