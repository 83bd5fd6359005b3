package raldevo

import javax.inject.Scope

/**
 * One instance per component that RaldeVoBuilder builds.
 */
@Scope
annotation class RaldeVoScope2
