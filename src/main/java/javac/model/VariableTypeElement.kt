/*
 * Derives a variable element's JavaType from its type mirror, choosing the wrapper class by
 * TypeKind and building it once, when type is first read. Subclasses supply kotlinType, which wins
 * over nullability read from annotations; with neither, the plain constructor is used.
 */
package javac.model

import processing.ElementTyped
import kotlinmetadata.KotlinType
import typeutils.TypeMirrorCasts
import javax.lang.model.element.VariableElement
import javax.lang.model.type.TypeKind

abstract class VariableTypeElement(env: WebViewBuilder, override val element: VariableElement) : JavaElement(env, element), ElementTyped {
    /**
     * Lazy, so the abstract kotlinType is read only after subclass construction has finished, not
     * from this base constructor; later reads of type reuse the first result.
     */
    private val lazyType: Lazy<JavaType> = lazy {
        val typeMirror = element.asType()
        val kotlinType = kotlinType
        val nullabilityFromAnnotations = element.nullability
        // Wraps the mirror in the type class matching its kind, preferring the Kotlin type over annotation nullability
        when (typeMirror.kind) {
            // For example, an array variable with no Kotlin type but a nullability annotation
            // takes the second branch.
            TypeKind.ARRAY -> if (kotlinType != null) {
                JavaArrayType(env, TypeMirrorCasts.asArray(typeMirror), kotlinType)
            } else if (nullabilityFromAnnotations != null) {
                JavaArrayType(env, TypeMirrorCasts.asArray(typeMirror), nullabilityFromAnnotations, null)
            } else {
                JavaArrayType(env, TypeMirrorCasts.asArray(typeMirror))
            }
            TypeKind.DECLARED -> if (kotlinType != null) {
                JavaDeclaredType(env, TypeMirrorCasts.asDeclared(typeMirror), kotlinType)
            } else if (nullabilityFromAnnotations != null) {
                JavaDeclaredType(env, TypeMirrorCasts.asDeclared(typeMirror), nullabilityFromAnnotations)
            } else {
                JavaDeclaredType(env, TypeMirrorCasts.asDeclared(typeMirror))
            }
            TypeKind.TYPEVAR -> if (kotlinType != null) {
                JavaTypeVariable(env, TypeMirrorCasts.asTypeVariable(typeMirror), kotlinType)
            } else if (nullabilityFromAnnotations != null) {
                JavaTypeVariable(env, TypeMirrorCasts.asTypeVariable(typeMirror), nullabilityFromAnnotations)
            } else {
                JavaTypeVariable(env, TypeMirrorCasts.asTypeVariable(typeMirror))
            }
            else -> if (kotlinType != null) {
                DefaultJavaType(env, typeMirror, kotlinType)
            } else if (nullabilityFromAnnotations != null) {
                DefaultJavaType(env, typeMirror, nullabilityFromAnnotations)
            } else {
                DefaultJavaType(env, typeMirror)
            }
        }
    }

    /**
     * Every access returns the instance cached by lazyType.
     */
    override val type: JavaType get() = lazyType.value
    /**
     * Null when the element has no Kotlin type; the element's annotation nullability is then
     * consulted.
     */
    abstract val kotlinType: KotlinType?
}
