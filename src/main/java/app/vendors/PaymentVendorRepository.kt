package app.vendors

import `in`.porter.kmputils.payments.data.models.VendorInfo

/**
 * Keeps the payment vendors that the payment config lists.
 */
interface PaymentVendorRepository {
    fun updateVendors(vendors: List<VendorInfo>)
}
