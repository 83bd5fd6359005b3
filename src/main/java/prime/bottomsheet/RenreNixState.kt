/*
 * Immutable state wrapping one DrabeLor, replaced through copy by RenreNixStateHolder.
 */
package prime.bottomsheet

import app.prime.api.DrabeLor

data class RenreNixState(val drabeLor: DrabeLor)
