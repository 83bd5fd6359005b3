package quadedor

import javax.inject.Scope

/**
 * Scope of the pending-note-details graph: what QuadeDorModule marks with it is made once per
 * component.
 */
@Scope
annotation class QuadeDorScope
