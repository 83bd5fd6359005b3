package customer.support

import javax.inject.Scope

/**
 * One instance per component that CustomerSupportBuilder builds.
 */
@Scope
annotation class CustomerSupportScope
