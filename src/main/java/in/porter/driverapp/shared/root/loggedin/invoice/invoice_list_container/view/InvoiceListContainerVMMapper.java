/*
 * Adapts InvoiceListContainerParams and InvoiceListContainerState into an InvoiceListContainerVM
 * through the BaseVMMapper contract. Both inputs are only null-checked, so every call yields a
 * new, empty view model.
 */
package in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import invoicelist.container.InvoiceListContainerParams;

import app.invoice.list.InvoiceListContainerState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InvoiceListContainerVMMapper extends BaseVMMapper<InvoiceListContainerParams, InvoiceListContainerState, InvoiceListContainerVM> {

    @Override
    @NotNull
    public InvoiceListContainerVM map(@NotNull InvoiceListContainerParams params, @NotNull InvoiceListContainerState state) {
        // Fails fast with an exception naming the parameter if a null slips past the annotation,
        // for example from a caller that does not enforce @NotNull.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // The view model has no fields, so nothing from params or state is copied into it.
        return new InvoiceListContainerVM();
    }
}
