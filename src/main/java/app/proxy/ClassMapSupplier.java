/*
 * Delays calling ProxyFactory.buildClassMap with the stored class and map until invoke() runs;
 * each invoke() calls it again.
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function0;

class ClassMapSupplier implements Function0 {

  private final Class type;
  private final Map map;

  public ClassMapSupplier(Class type, Map map) {
    this.type = type;
    this.map = map;
  }

  @Override public Object invoke() {
    return ProxyFactory.buildClassMap(type, map);
  }
}
