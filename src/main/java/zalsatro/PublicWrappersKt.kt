/*
 * Converts internal member signatures into the public signature classes by copying name and
 * descriptor.
 */
package zalsatro

import jvmsignatures.MemberSignature

fun MemberSignature.Method.wrapAsPublic(): MethodSignature =
    MethodSignature(name, desc)

fun MemberSignature.Field.wrapAsPublic(): FieldSignature =
    FieldSignature(name, desc)
