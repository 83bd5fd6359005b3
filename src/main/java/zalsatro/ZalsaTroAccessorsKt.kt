/*
 * Exposes JVM-specific data on metadata model objects as extension properties. Each getter fetches
 * the object's JVM extension through JvmExtensions.getJvm and returns one of its fields unchanged.
 * The suppression exists because the receiver types declare members with the same names, and those
 * members win over these extensions when called directly on such types.
 */
package zalsatro

import jvmimpl.JvmExtensions
import kmmodel.Annotated
import kmmodel.AnnotationInfo
import kmmodel.ConstructorInfo
import kmmodel.FunctionInfo
import kmmodel.PropertyInfo

@Suppress("EXTENSION_SHADOWED_BY_MEMBER") val Annotated.annotations: List<AnnotationInfo>
    get() = JvmExtensions.getJvm(this).annotations

/**
 * The nullable results pass through unchanged, so a property without a backing field or accessor
 * gives null here.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER") val PropertyInfo.fieldSignature: FieldSignature?
    get() = JvmExtensions.getJvm(this).fieldSignature

@Suppress("EXTENSION_SHADOWED_BY_MEMBER") val PropertyInfo.getterSignature: MethodSignature?
    get() = JvmExtensions.getJvm(this).getterSignature

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val PropertyInfo.setterSignature: MethodSignature?
    get() = JvmExtensions.getJvm(this).setterSignature

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val FunctionInfo.signature: MethodSignature?
    get() = JvmExtensions.getJvm(this).signature

@Suppress("EXTENSION_SHADOWED_BY_MEMBER") val PropertyInfo.syntheticMethodForAnnotations: MethodSignature?
    get() = JvmExtensions.getJvm(this).syntheticMethodForAnnotations

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val ConstructorInfo.signature: MethodSignature?
    get() = JvmExtensions.getJvm(this).signature
