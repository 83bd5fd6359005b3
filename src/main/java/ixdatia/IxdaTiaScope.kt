package ixdatia

import javax.inject.Scope

/**
 * One instance per component that IxdaTiaBuilder builds.
 */
@Scope
annotation class IxdaTiaScope
