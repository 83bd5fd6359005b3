/*
 * A zero-argument function that calls ProxyFactory.buildMap on the stored map on every invoke().
 */
package app.proxy;

import java.util.Map;

import kotlin.jvm.functions.Function0;

class MapSupplier implements Function0 {

  private final Map map;

  public MapSupplier(Map map) {
    this.map = map;
  }

  @Override public Object invoke() {
    return ProxyFactory.buildMap(map);
  }
}
