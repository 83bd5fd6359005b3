/*
 * Function0 singleton that BaseOrderRequest gives to its lazy delegate. The lazy runs invoke and
 * caches the result, so callers share one polymorphic serializer.
 */
package in.porter.driverapp.shared.data;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import org.jetbrains.annotations.NotNull;

// Lazily supplies the polymorphic serializer for BaseOrderRequest.
public final class BaseOrderRequestSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
  public static final BaseOrderRequestSerializerProvider INSTANCE = new BaseOrderRequestSerializerProvider();

  public BaseOrderRequestSerializerProvider() {
    super(0);
  }

  @Override
  @NotNull
  public final KSerializer<Object> invoke() {
    // Keyed on the Kotlin class of BaseOrderRequest with no extra annotations; the concrete
    // subtype is looked up when a value is encoded or decoded.
    return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(BaseOrderRequest.class), new Annotation[0]);
  }
}
