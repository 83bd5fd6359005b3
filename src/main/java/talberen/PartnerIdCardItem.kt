/*
 * Renders the partner ID card as a lazy list item, showing only the title and instruction from its
 * view model.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evrolia.TalbeRenVM

internal class PartnerIdCardItem(
    private val vm: TalbeRenVM,
) {
  @Composable
  operator fun LazyItemScope.invoke() {
    PartnerIDCard(vm.partnerIdCardVm.title, vm.partnerIdCardVm.instruction)
  }
}
