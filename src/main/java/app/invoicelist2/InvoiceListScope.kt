package app.invoicelist2

import javax.inject.Scope

/**
 * One instance per component that InvoiceListBuilder builds.
 */
@Scope
annotation class InvoiceListScope
