/*
 * Static list helpers modelled on Kotlin collection operations, plus ListSequence, which chains
 * them by wrapping each result in a new sequence. The mapping helpers all go through mapInternal
 * or mapInternalIndexed, and the flat variants pass that output to flatten. Most helpers build a
 * fresh ArrayList, but many return Collections.emptyList() for empty input, which is shared and
 * rejects add, so results should not be mutated unchecked. Only nullOrEmpty, isEmpty, listOrEmpty,
 * listOrElse, any, pairBy and first accept a null source.
 */
package com.velralin.common;

import android.util.Pair;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Shortcuts for frequently used List methods from Kotlin
 * Filter, Map, FirstOrNull
 */
@SuppressWarnings("unchecked")
public class ListUtil {

  public static <TIn, TOut> List<TOut> map(List<TIn> source, androidx.arch.core.util.Function<TIn, TOut> function) {
    return mapInternal(source, function);
  }

  public static <TIn, TOut> List<TOut> mapNotNull(List<TIn> source,
                                                  androidx.arch.core.util.Function<TIn, TOut> function) {
    // Maps, then drops null outputs: if the function returns null for 2, then [1, 2, 3] becomes
    // [f(1), f(3)].
    return filterNotNull(mapInternal(source, function));
  }

  public static <TIn, TOut> List<TOut> flatMap(List<TIn> source,
                                               androidx.arch.core.util.Function<TIn, List<TOut>> function) {
    // Each item maps to a list, and the lists are concatenated in source order.
    return flatten(mapInternal(source, function));
  }

  private static <TIn, TOut> List<TOut> mapInternal(List<TIn> source,
                                                    androidx.arch.core.util.Function<TIn, TOut> function) {
    // An empty source returns the shared immutable empty list without calling the function.
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    final List<TOut> output = new ArrayList<>();
    for (TIn item : source) {
      output.add(function.apply(item));
    }

    if (output.isEmpty()) {
      return Collections.emptyList();
    }

    return output;
  }

  public static <TIn, TOut> List<TOut> mapIndexed(List<TIn> source, FunctionIndexed<TIn, TOut> function) {
    return mapInternalIndexed(source, function);
  }

  public static <TIn, TOut> List<TOut> flatMapIndexed(List<TIn> source, FunctionIndexed<TIn, List<TOut>> function) {
    return flatten(mapInternalIndexed(source, function));
  }

  private static <TIn, TOut> List<TOut> mapInternalIndexed(List<TIn> source, FunctionIndexed<TIn, TOut> function) {
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    final List<TOut> output = new ArrayList<>();
    for (int i = 0; i < source.size(); i++) {
      // The index passed is the 0-based position in source, read with get(i).
      output.add(function.apply(i, source.get(i)));
    }

    if (output.isEmpty()) {
      return Collections.emptyList();
    }

    return output;
  }

  /**
   * Concatenates the inner lists, which must be non-null; for [[], []] it returns a new, mutable,
   * empty ArrayList rather than the shared empty list.
   */
  public static <T> List<T> flatten(List<List<T>> source) {
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    final List<T> output = new ArrayList<>();
    for (List<T> item : source) {
      output.addAll(item);
    }

    return output;
  }

  public static <T> List<T> filter(List<T> source, androidx.arch.core.util.Function<T, Boolean> predicate) {
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    final List<T> output = new ArrayList<>();
    for (T item : source) {
      // The predicate must return a non-null Boolean, because a null value throws when unboxed.
      if (predicate.apply(item)) {
        output.add(item);
      }
    }

    if (output.isEmpty()) {
      return Collections.emptyList();
    }

    return output;
  }

  public static <T> List<T> filterNotNull(List<T> source) {
    return filter(source, it -> it != null);
  }

  /**
   * Runs the function on every item in order and returns nothing.
   */
  public static <T> void forEach(List<T> source, Function1<T> function) {
    for (T item : source) {
      function.apply(item);
    }
  }

  /**
   * Group by a key selector, outputs List<Map.Entry<TKey, List<TValue>>>
   * Items whose key is null are skipped.
   *
   * @param source   - target list
   * @param selector - key value selector (function)
   * @return List<Map.Entry<TKey, List<TValue>>>
   */
  public static <TKey, TValue> List<Map.Entry<TKey, List<TValue>>> groupBy(List<TValue> source,
                                                                           androidx.arch.core.util.Function<TValue,
                                                                               TKey> selector) {
    // Groups keep the order in which each key first appears, found by a linear equals scan; for
    // [a1, b1, a2] keyed by letter the result is [(a, [a1, a2]), (b, [b1])].
    final List<Map.Entry<TKey, List<TValue>>> output = new ArrayList<>();

    for (TValue item : source) {
      final TKey key = selector.apply(item);
      if (key == null) {
        continue;
      }

      Map.Entry<TKey, List<TValue>> internal = null;
      if (!output.isEmpty()) {
        for (final Map.Entry<TKey, List<TValue>> t : output) {
          if (!t.getKey().equals(key)) {
            continue;
          }
          internal = t;
          break;
        }
      }

      if (internal == null) {
        // The entry itself is immutable, but its value is an ArrayList, so items are appended
        // through getValue.
        internal = new AbstractMap.SimpleImmutableEntry<>(key, new ArrayList<>());
        output.add(internal);
      }

      internal.getValue().add(item);
    }

    return output;
  }

  @SafeVarargs
  public static <T> List<T> union(List<T>... lists) {
    // Builds a new list concatenating the arguments in order and keeps duplicates.
    List<T> output = new ArrayList<>();
    for (List<T> list : lists) {
      output.addAll(list);
    }
    return output;
  }

  /**
   * Returns null both when nothing matches and when the matching item is itself null.
   */
  public static <T> T firstOrNull(List<T> source, androidx.arch.core.util.Function<T, Boolean> predicate) {
    for (T it : source) {
      if (predicate.apply(it)) {
        return it;
      }
    }

    return null;
  }

  public static <T> T firstOrNull(List<T> source) {
    if (source.size() == 0) {
      return null;
    }
    return source.get(0);
  }

  /**
   * A count above the size is clamped, so take([a, b, c], 5) gives [a, b, c]; a count of zero or
   * less gives an empty ArrayList.
   */
  public static <T> List<T> take(List<T> source, int count) {
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    List<T> output = new ArrayList<>();

    for (int i = 0; i < Math.min(source.size(), count); i++) {
      output.add(source.get(i));
    }

    return output;
  }

  /**
   * skip([a, b, c], 1) gives [b, c]; a count at or above the size gives an empty ArrayList.
   */
  public static <T> List<T> skip(List<T> source, int count) {
    if (source.isEmpty()) {
      return Collections.emptyList();
    }

    List<T> output = new ArrayList<>();

    for (int i = count; i < source.size(); i++) {
      output.add(source.get(i));
    }

    return output;
  }

  public static <T> boolean nullOrEmpty(List<T> source) {
    return source == null || source.isEmpty();
  }

  /**
   * A non-empty source is returned as the same instance, not a copy.
   */
  public static <T> List<T> listOrEmpty(List<T> source) {
    if (source == null || source.isEmpty()) {
      return Collections.emptyList();
    }
    return source;
  }

  public static <T, R> List<R> listOrElse(List<T> source, androidx.arch.core.util.Function<T, R> predicate) {
    if (source == null || source.isEmpty()) {
      return Collections.emptyList();
    }
    return map(source, predicate);
  }

  public static <T> boolean any(List<T> source, androidx.arch.core.util.Function<T, Boolean> predicate) {
    if (source == null) {
      return false;
    }
    for (T item : source) {
      if (predicate.apply(item)) {
        return true;
      }
    }
    return false;
  }

  public static <T> boolean isEmpty(List<T> source) {
    return source == null || source.isEmpty();
  }

  /**
   * Filters the whole list, so the predicate runs on every item, whereas any stops at the first
   * match.
   */
  public static <T> boolean contains(List<T> source, androidx.arch.core.util.Function<T, Boolean> predicate) {
    return filter(source, predicate).size() > 0;
  }

  /**
   * Create a Pair of two lists split by provided predicate.
   *
   * @param source       - source list
   * @param elementMatch - predicate function
   * @param <TValue>     - source list element type
   * @return Pair<List<TValue>, List<TValue>> where first part correspond to 'true' predicate, second - 'false'
   */
  public static <TValue> Pair<List<TValue>, List<TValue>> pairBy(List<TValue> source,
                                                                 androidx.arch.core.util.Function<TValue,
                                                                     Boolean> elementMatch) {
    // The first list holds items matching the predicate and the second holds the rest, both in
    // source order.
    if (source == null || source.isEmpty()) {
      return new Pair<>(Collections.emptyList(), Collections.emptyList());
    }

    final List<TValue> positive = new ArrayList<>();
    final List<TValue> negative = new ArrayList<>();

    for (TValue t : source) {
      if (elementMatch.apply(t)) {
        positive.add(t);
      } else {
        negative.add(t);
      }
    }

    return new Pair<>(positive, negative);
  }

  /**
   * Same as firstOrNull(source), but also returns null for a null list.
   */
  public static <T> T first(List<T> list) {
    if (ListUtil.nullOrEmpty(list)) {
      return null;
    }
    return list.get(0);
  }

  public interface Function1<T> {
    void apply(T value);
  }

  public interface FunctionIndexed<TIn, TOut> {
    TOut apply(int index, TIn value);
  }

  /**
   * Every operation wraps a newly built list, so the list passed to the constructor is never
   * modified by this class.
   */
  public static class ListSequence<T> {
    private List<T> mItems;

    public ListSequence(List<T> list) {
      mItems = list;
    }

    public <R> ListSequence<R> map(androidx.arch.core.util.Function<T, R> predicate) {
      return new ListSequence<>(ListUtil.map(mItems, predicate));
    }

    public ListSequence<T> filter(androidx.arch.core.util.Function<T, Boolean> predicate) {
      return new ListSequence<>(ListUtil.filter(mItems, predicate));
    }

    public ListSequence<T> add(List<T> newItems) {
      return new ListSequence<>(ListUtil.union(mItems, newItems));
    }

    public ListSequence<T> remove(androidx.arch.core.util.Function<T, Boolean> predicate) {
      return new ListSequence<>(ListUtil.filter(mItems, it -> !predicate.apply(it)));
    }

    public T first() {
      return ListUtil.first(mItems);
    }

    /**
     * Returns the wrapped list itself, which may be the caller's original list or the shared empty
     * list; toListOrEmpty turns null into an empty list.
     */
    public List<T> toList() {
      return mItems;
    }

    public List<T> toListOrEmpty() {
      return ListUtil.listOrEmpty(mItems);
    }

    public <R> List<R> toListOrElse(androidx.arch.core.util.Function<T, R> predicate) {
      return ListUtil.listOrElse(mItems, predicate);
    }

    public Pair<List<T>, List<T>> pairBy(androidx.arch.core.util.Function<T, Boolean> selector) {
      return ListUtil.pairBy(mItems, selector);
    }

    public <TKey> List<Map.Entry<TKey, List<T>>> groupBy(androidx.arch.core.util.Function<T, TKey> selector) {
      return ListUtil.groupBy(mItems, selector);
    }
  }

  public static <T> ListSequence<T> newSequence(List<T> list) {
    return new ListSequence<>(list);
  }
}
