package app.performancecard2

import javax.inject.Scope

/**
 * One instance per component that PerformanceCardBuilder builds.
 */
@Scope
annotation class PerformanceCardScope
