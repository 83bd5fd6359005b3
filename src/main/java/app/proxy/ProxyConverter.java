/*
 * A one-argument Kotlin function that casts its input to ProxyDescriptor and maps it with
 * ProxyDescriptorMapper.convert; any other input type throws ClassCastException.
 */
package app.proxy;

import descriptor.ProxyDescriptor;
import kotlin.jvm.functions.Function1;

class ProxyConverter implements Function1 {

  public static final ProxyConverter INSTANCE = new ProxyConverter();

  public ProxyConverter() {
  }

  @Override public Object invoke(Object o) {
    return ProxyDescriptorMapper.convert((ProxyDescriptor) o);
  }
}
