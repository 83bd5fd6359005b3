/*
 * Adds an object to a collection only when it is not null.
 */
package com.alvotia.core;

import java.util.Collection;

public class CollectionUtils2 {
  public static <T> boolean addNonNull(Collection<T> collection, T object) {
    return object != null && collection.add(object);
  }
}
