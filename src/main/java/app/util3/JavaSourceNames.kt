/*
 * Checks Java names with SourceVersion.isName, which rejects keywords as well as malformed names.
 */
package app.util3

import javax.lang.model.SourceVersion

public fun String.isValidJavaSourceName(): Boolean = SourceVersion.isName(this)
/**
 * Null or invalid input falls back to p plus argIndex, so "class" at index 2 gives "p2".
 */
public fun String?.sanitizeAsJavaParameterName(argIndex: Int): String = if (this == null || !SourceVersion.isName(this)) "p$argIndex" else this
