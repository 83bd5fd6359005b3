/*
 * Builds a BreadcrumbLogger around the given RecordBinderCallBreadcrumb; JvmName keeps the plain
 * JVM method name that internal visibility would otherwise mangle.
 */
package app.factories

import app.breadcrumb.BreadcrumbLogger
import app.usecases.RecordBinderCallBreadcrumb

class BreadcrumbModule {

    @JvmName("provideBinderCallBreadcrumb")
    internal fun provideBinderCallBreadcrumb(
        recordBinderCallBreadcrumb: RecordBinderCallBreadcrumb,
    ): BreadcrumbLogger =
        BreadcrumbLogger(recordBinderCallBreadcrumb)
}
