package serialization.modules

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder

/**
 * One shared instance with all five maps empty, returned by every read of EmptySerializersModule.
 */
private val emptyModule: SerializersModule = SerialModuleImpl(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap())

/**
 * Returns an empty serial module that doesn't have any registered serializers or contextual providers inside.
 */
public val EmptySerializersModule: SerializersModule
    get() = emptyModule

/**
 * Concatenates the contents of this [SerializersModule] and [other], returning a serial module
 * that chains both [SerializersModule]s and executes them in a sequential order.
 */
public operator fun SerializersModule.plus(other: SerializersModule): SerializersModule  {
    // Both modules are copied into a fresh builder, the receiver first and then other, so the
    // result is a new module.
    val builder = SerializersModuleBuilder()
    builder.include(this)
    builder.include(other)
    return builder.build()
}
