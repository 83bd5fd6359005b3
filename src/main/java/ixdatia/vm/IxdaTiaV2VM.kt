package ixdatia.vm

/**
 * Full render model for the accept screen, rebuilt by IxdaTiaV2VMMapper on every state
 * change.
 */
data class IxdaTiaV2VM(
  val fareWidgetVM: FareWidgetVM,
  val addressVM: AddressesVM,
  val acceptCtaVM: AcceptCtaVM,
  val nudgeVM: Nudge?,
  val isDummyOrder: Boolean,
  val isOrderSkippable: Boolean,
)
