package storefront.checkout

import javax.inject.Scope

/**
 * One instance per component that StorefrontCheckoutBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BuilderScope
