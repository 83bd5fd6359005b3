package app.parallel.cytania

import javax.inject.Scope

/**
 * One instance per component that ParallelCytaNiaBuilder builds.
 */
@Scope
annotation class ParallelCytaNiaScopeV2
