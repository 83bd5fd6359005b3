/*
 * Bundles params, listener and preferences; the builder unpacks each field separately.
 */
package app.root.home

import preferences.PreferenceRepository

data class LorviNorDependency(
    val params: LorviNorParams,
    val listener: LorviNorListener,
    val preferenceRepo: PreferenceRepository,
)
