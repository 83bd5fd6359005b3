/*
 * Passes the type to a SimpleTypeVisitor8 that overrides no visit methods.
 */
package javac.model

import javax.lang.model.type.TypeMirror
import javax.lang.model.util.SimpleTypeVisitor8

fun TypeMirror.extendsBound(): TypeMirror? {
    return accept(object : SimpleTypeVisitor8<TypeMirror, Void>() {

    }, null)
}
