package app.paymentvendor

import app.vendors.PaymentVendorRepository
import `in`.porter.kmputils.payments.data.models.VendorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the payment vendors of the latest payment config for the payment graph.
 */
class CardDataRepository(
    private val coroutineScope: CoroutineScope,
) : PaymentVendorRepository {
    private val vendorsState = MutableStateFlow<List<VendorInfo>>(emptyList())

    val vendors: StateFlow<List<VendorInfo>>
        get() = vendorsState

    override fun updateVendors(vendors: List<VendorInfo>) {
        vendorsState.value = vendors
    }
}
