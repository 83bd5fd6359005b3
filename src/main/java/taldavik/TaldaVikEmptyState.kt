/*
 * Empty class used as the unchanging state of TaldaVikStateVM.
 */
package taldavik

class TaldaVikEmptyState
