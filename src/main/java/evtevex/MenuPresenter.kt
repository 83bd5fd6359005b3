package evtevex

/**
 * Parent callbacks; attachTorbeTor receives the module id, not the module.
 */
interface MenuPresenter {
  fun onTrainingCompleted()
  fun attachTorbeTor(torbeTor: String)
}
