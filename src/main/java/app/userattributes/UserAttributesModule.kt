/*
 * Supplies a CommonAttributeEnricher built from the app dependencies, returned through the
 * AttributeEnricher type.
 */
package app.userattributes

import app.analytics.AttributeEnricher
import app.analytics.CommonAttributeEnricher
import app.dependencies.AppDependencies

abstract class UserAttributesModule {
    companion object {
        internal fun provideGetCommonUserAttributes(appDependencies: AppDependencies): AttributeEnricher =
            CommonAttributeEnricher(appDependencies)
    }
}
