/*
 * Screen models for payment collection, one subclass for each screen layout, each carrying
 * ready-to-show strings and lists.
 */
package paymentcollection4

import orderflow.farevm.DetailsItemVM
import orderflow.farevm.FareDetailsVM

sealed class PaymentCollectionVM {
  /**
   * Shared by both variants, so a renderer can show the title without checking which one it got.
   */
  abstract val title: String

  data class PaymentCollectionFareDetailsVM(
    override val title: String,
    val collectLabel: String,
    val collectText: String,
    val earningsVM: EarningsVM?,
    val fareDetailsListVM: List<FareDetailsVM>,
    val cashCollectedCtaLabel: String
  ) : PaymentCollectionVM()

  data class PaymentCollectionAdditionalDetailsVM(
    override val title: String,
    val goBackLabel: String?,
    val detailsItems: List<DetailsItemVM>
  ) : PaymentCollectionVM()
}
