/*
 * Routes every call made on a java.lang.reflect proxy to ProxyFactory.handleInvocation. It passes
 * along the class, map, two lazy values and interceptor list captured at construction, plus the
 * proxy, method and arguments of the call.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

class ProxyHandler implements InvocationHandler {

  private final Class type;
  private final Map map;
  private final Lazy lazyFirst;
  private final Lazy lazySecond;
  private final List interceptors;

  public ProxyHandler(Class type, Map map, Lazy lazyFirst, Lazy lazySecond, List interceptors) {
    this.type = type;
    this.map = map;
    this.lazyFirst = lazyFirst;
    this.lazySecond = lazySecond;
    this.interceptors = interceptors;
  }

  /**
   * The reflection proxy API passes null args for methods without parameters, and this handler
   * forwards that null unchanged.
   */
  @Override public Object invoke(Object proxy, Method method, Object[] args) {
    return ProxyFactory.handleInvocation(type, map, lazyFirst, lazySecond, interceptors, proxy, method, args);
  }
}
