/*
 * Collects shared ClassName constants for Kotlin built-in, collection, array and unsigned types,
 * plus extension functions that turn a TypeMirror, KClass or java.lang.reflect.Type into a
 * TypeName. Each constant is built once when the object initializes and is exposed through
 * @JvmField as a plain static field for Java callers. The TypeMirror and Type conversions call
 * TypeName.get with a new LinkedHashMap each time, so whatever it records does not carry over
 * between calls, while the KClass one delegates to asClassName. All three share the JVM name get
 * and are told apart in Java by receiver type.
 */
package app.typenames

import kotlin.reflect.KClass
import java.lang.reflect.Type
import java.util.LinkedHashMap
import javax.lang.model.type.TypeMirror

object TypeNames {

  @JvmField val ANY: ClassName = ClassName("kotlin", "Any")
  @JvmField val ARRAY: ClassName = ClassName("kotlin", "Array")
  @JvmField val UNIT: ClassName = ClassName("kotlin", "Unit")
  @JvmField val BOOLEAN: ClassName = ClassName("kotlin", "Boolean")
  @JvmField val BYTE: ClassName = ClassName("kotlin", "Byte")
  @JvmField val SHORT: ClassName = ClassName("kotlin", "Short")
  @JvmField val INT: ClassName = ClassName("kotlin", "Int")
  @JvmField val LONG: ClassName = ClassName("kotlin", "Long")
  @JvmField val CHAR: ClassName = ClassName("kotlin", "Char")
  @JvmField val FLOAT: ClassName = ClassName("kotlin", "Float")
  @JvmField val DOUBLE: ClassName = ClassName("kotlin", "Double")
  @JvmField val STRING: ClassName = ClassName("kotlin", "String")
  @JvmField val CHAR_SEQUENCE: ClassName = ClassName("kotlin", "CharSequence")
  @JvmField val COMPARABLE: ClassName = ClassName("kotlin", "Comparable")
  @JvmField val THROWABLE: ClassName = ClassName("kotlin", "Throwable")
  @JvmField val ANNOTATION: ClassName = ClassName("kotlin", "Annotation")
  @JvmField val NOTHING: ClassName = ClassName("kotlin", "Nothing")
  @JvmField val NUMBER: ClassName = ClassName("kotlin", "Number")

  @JvmField val ITERABLE: ClassName = ClassName("kotlin.collections", "Iterable")
  @JvmField val COLLECTION: ClassName = ClassName("kotlin.collections", "Collection")
  @JvmField val LIST: ClassName = ClassName("kotlin.collections", "List")
  @JvmField val SET: ClassName = ClassName("kotlin.collections", "Set")
  @JvmField val MAP: ClassName = ClassName("kotlin.collections", "Map")
  /**
   * Built from MAP rather than from a package and name, so it must stay below MAP, because object
   * properties initialize from top to bottom.
   */
  @JvmField val MAP_ENTRY: ClassName = MAP.nestedClass("Entry")
  @JvmField val MUTABLE_ITERABLE: ClassName = ClassName("kotlin.collections", "MutableIterable")
  @JvmField val MUTABLE_COLLECTION: ClassName = ClassName("kotlin.collections", "MutableCollection")
  @JvmField val MUTABLE_LIST: ClassName = ClassName("kotlin.collections", "MutableList")
  @JvmField val MUTABLE_SET: ClassName = ClassName("kotlin.collections", "MutableSet")
  @JvmField val MUTABLE_MAP: ClassName = ClassName("kotlin.collections", "MutableMap")
  @JvmField val MUTABLE_MAP_ENTRY: ClassName = MUTABLE_MAP.nestedClass("Entry")

  /**
   * Primitive array classes are named separately from ARRAY, which stays generic over its element
   * type.
   */
  @JvmField val BOOLEAN_ARRAY: ClassName = ClassName("kotlin", "BooleanArray")
  @JvmField val BYTE_ARRAY: ClassName = ClassName("kotlin", "ByteArray")
  @JvmField val CHAR_ARRAY: ClassName = ClassName("kotlin", "CharArray")
  @JvmField val SHORT_ARRAY: ClassName = ClassName("kotlin", "ShortArray")
  @JvmField val INT_ARRAY: ClassName = ClassName("kotlin", "IntArray")
  @JvmField val LONG_ARRAY: ClassName = ClassName("kotlin", "LongArray")
  @JvmField val FLOAT_ARRAY: ClassName = ClassName("kotlin", "FloatArray")
  @JvmField val DOUBLE_ARRAY: ClassName = ClassName("kotlin", "DoubleArray")
  @JvmField val ENUM: ClassName = ClassName("kotlin", "Enum")

  @JvmField val U_BYTE: ClassName = ClassName("kotlin", "UByte")
  @JvmField val U_SHORT: ClassName = ClassName("kotlin", "UShort")
  @JvmField val U_INT: ClassName = ClassName("kotlin", "UInt")
  @JvmField val U_LONG: ClassName = ClassName("kotlin", "ULong")
  @JvmField val U_BYTE_ARRAY: ClassName = ClassName("kotlin", "UByteArray")
  @JvmField val U_SHORT_ARRAY: ClassName = ClassName("kotlin", "UShortArray")
  @JvmField val U_INT_ARRAY: ClassName = ClassName("kotlin", "UIntArray")
  @JvmField val U_LONG_ARRAY: ClassName = ClassName("kotlin", "ULongArray")

  /**
   * Built from ANY with nullable set to true, so it also depends on ANY being initialized earlier
   * in this object.
   */
  @JvmField val NULLABLE_ANY: WildcardTypeName = WildcardTypeName.producerOf(ANY.copy(nullable = true))
  @JvmField val STAR: h_2 = h_2

  /** Returns the [TypeName] that corresponds to this [TypeMirror]. */
  @JvmStatic @JvmName("get")
  fun TypeMirror.asTypeName(): TypeName = TypeName.get(this, LinkedHashMap())

  /** Returns the [TypeName] that corresponds to this [KClass]. */
  @JvmStatic @JvmName("get")
  fun KClass<*>.asTypeName(): ClassName = asClassName()

  /**
   * A java.lang.reflect.Type receiver may be a plain Class or a generic type, and both go through
   * TypeName.get here.
   */
  @JvmStatic @JvmName("get")
  fun Type.asTypeName(): TypeName = TypeName.get(this, LinkedHashMap())

}
