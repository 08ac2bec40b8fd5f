/*
 * Maps a list of any item type to ClaimParameterModel objects through a converter the caller
 * supplies.
 */
package com.velralin.modules.claims.data;

import java.util.ArrayList;
import java.util.List;

public class ClaimParameterModelBuilder {
  public static <T> ArrayList<ClaimParameterModel> create(List<T> source, Converter<T, ClaimParameterModel> converter) {
    return convertArray(source, converter);
  }

  private static <T,R> ArrayList<R> convertArray(List<T> list, Converter<T,R> converter) {
    ArrayList<R> result = new ArrayList<>();
    // A null list yields an empty list rather than null. Order follows the source, and converter
    // results, nulls included, are added as they come.
    if (list != null) {
      for (T i : list) {
        result.add(converter.convert(i));
      }
    }
    return result;
  }

  public interface Converter<T, R> {
    R convert(T source);
  }
}
