/*
 * Suspending source that reports one of two updates: OrderStateEntry, under the
 * OrderStateWithEntry branch, or OrderStateNone.
 */
package app.orderflow.usecase

interface OrderStateSource {
  sealed class OrderStateUpdate {
    sealed class OrderStateWithEntry : OrderStateUpdate() {
      object OrderStateEntry : OrderStateWithEntry()
    }

    object OrderStateNone : OrderStateUpdate()
  }

  suspend operator fun invoke(): OrderStateUpdate
}
