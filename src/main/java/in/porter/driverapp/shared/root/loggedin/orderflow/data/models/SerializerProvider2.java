/*
 * Supplies the value for BaseOrderRequest's lazy serializer field: a polymorphic serializer rooted
 * at the abstract base class, built anew on each invoke call.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.data.models;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {

    public static final SerializerProvider2 INSTANCE = new SerializerProvider2();

    public SerializerProvider2() {
        super(0);
    }

    @Override
    @NotNull
    public final KSerializer<Object> invoke() {
        // The base class is abstract, so concrete subtypes must be resolvable through the
        // serializers module in use.
        return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(BaseOrderRequest.class), new Annotation[0]);
    }
}
