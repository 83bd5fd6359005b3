/*
 * An open concrete subclass built only from dependencies and a context, so it starts with nothing
 * seeded.
 */
package app.repo.composite

import app.outcome.RepoDependency
import kotlin.coroutines.CoroutineContext

open class DefaultCompositeRepo<DomainModel : Any>(
    repoDependencies: List<RepoDependency<DomainModel>>,
    scope: CoroutineContext
) : CompositeRepo<DomainModel>(repoDependencies, scope)
