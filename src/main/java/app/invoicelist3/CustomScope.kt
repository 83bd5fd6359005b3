package app.invoicelist3

import javax.inject.Scope

/**
 * One instance per component that InvoiceListContainerBuilder builds.
 */
@Scope
annotation class CustomScope
