package home.footer

import javax.inject.Scope

/**
 * One instance per component that HomeFooterBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class HomeFooterBuilderScope
