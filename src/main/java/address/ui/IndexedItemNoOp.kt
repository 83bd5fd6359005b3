/*
 * Reads the indexed item, which fails when out of range, then returns null.
 */
package address.ui

private class IndexedItemNoOp(
  private val items: List<AddressLookup>,
) : (Int) -> Any? {
  public override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
