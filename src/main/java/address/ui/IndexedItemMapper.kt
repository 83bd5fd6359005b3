/*
 * Returns the callback applied to the item at the given index, as IndexedItemInvoker does.
 */
package address.ui

private class IndexedItemMapper(
  private val callback: ((AddressLookup) -> AddressLookup),
  private val items: List<AddressLookup>,
) : (Int) -> AddressLookup {
  public override fun invoke(index: Int): AddressLookup {
    val item = items[index]
    return callback(item)
  }
}
