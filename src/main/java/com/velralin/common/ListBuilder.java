package com.velralin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scoped util for a List creator. DSL-like methods are here:  - add(T item), add(List), add(varargs T) -> 1+ items
 * to internal List<T> - toList() - to get the resulting List<T>
 * Please, pay attention: toList() returns the internal List<> instance
 *
 * Example:
 * <pre>
 *  List<Person> itemsToOpen = ListBuilder.withListBuilder(list -> {
 *      list.add(new Person("-1"));
 *      list.add(list2);
 *      list.add(new Person("0"), new Person("1"), new Person("2"), new Person("3"), new Person("4"));
 *  });
 * </pre>
 * @param <T> - The List item type
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue", "unused"})
public final class ListBuilder<T> {

  // toList() hands out this same list, so add() calls made after toList() also change the returned
  // list.
  private final List<T> data = new ArrayList<>();

  // Copies defaultValue when one is given. withListBuilder always passes null, so the builder
  // starts empty.
  private ListBuilder(@Nullable final List<T> defaultValue) {
    if (defaultValue != null) {
      data.addAll(defaultValue);
    }
  }

  /**
   * An actual entry point of the util
   *
   * @param block - the DSL Unit
   * @return List<T> - created List
   */
  public static <T> List<T> withListBuilder(@NonNull final ListFactory<T> block) {
    final ListBuilder<T> builder = new ListBuilder<>(null);
    // The block runs synchronously, and the returned list is the builder's own mutable ArrayList.
    block.create(builder);

    return builder.toList();
  }

  /**
   * Internal List initializer
   */
  public ListBuilder<T> add(@NonNull final T item) {
    data.add(item);
    return this;
  }

  /**
   * Internal List initializer
   */
  public ListBuilder<T> add(@NonNull final List<T> items) {
    data.addAll(items);
    return this;
  }

  /**
   * Internal List initializer (varargs)
   */
  @SafeVarargs
  public final ListBuilder<T> add(@NonNull final T... items) {
    // addAll copies the elements, so the varargs array itself is not kept.
    List<T> data1 = Arrays.asList(items);
    data.addAll(data1);
    return this;
  }

  /**
   * Getter
   *
   * @return List<T> - the internal List instance
   */
  public List<T> toList() {
    return data;
  }

  public interface ListFactory<T> {
    void create(ListBuilder<T> builder);
  }
}
