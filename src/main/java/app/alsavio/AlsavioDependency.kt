/*
 * Per-build inputs: the params and a listener that may be null.
 */
package app.alsavio

import `in`.porter.kmputils.alsavio.AlsavioListener

data class AlsavioDependency(
        val params : AlsavioParams,
        val listener: AlsavioListener?
)
