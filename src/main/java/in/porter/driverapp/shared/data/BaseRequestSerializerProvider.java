/*
 * Function0 singleton passed to BaseRequest's lazy delegate. Each invoke builds a new
 * PolymorphicSerializer, and the lazy keeps one of them for all later reads.
 */
package in.porter.driverapp.shared.data;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import org.jetbrains.annotations.NotNull;

// Lazily supplies the polymorphic serializer for BaseRequest.
public final class BaseRequestSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
  public static final BaseRequestSerializerProvider INSTANCE = new BaseRequestSerializerProvider();

  public BaseRequestSerializerProvider() {
    super(0);
  }

  @Override
  @NotNull
  public final KSerializer<Object> invoke() {
    // Uses BaseRequest's Kotlin class as the base type with no annotations; the concrete request
    // type is chosen when a value is encoded or decoded.
    return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(BaseRequest.class), new Annotation[0]);
  }
}
