/*
 * A Kotlin one-argument function that casts its input to Map.Entry and converts it with
 * ProxyFactory.convertEntry; any other input throws ClassCastException.
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function1;

class EntryConverter implements Function1 {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final EntryConverter INSTANCE = new EntryConverter();

  public EntryConverter() {
  }

  @Override public Object invoke(Object o) {
    return ProxyFactory.convertEntry((Map.Entry) o);
  }
}
