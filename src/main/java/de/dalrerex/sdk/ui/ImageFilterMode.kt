package de.dalrerex.sdk.ui

/** Filter of a page that FragmentScan adds (it passes NONE). */
enum class ImageFilterMode { NONE }

/**
 * The configuration has no page-mode field; FragmentScan collects pages until Finish (its badge
 * and finishScan waiting on WorkerBatch), so the scan runs multi-page.
 */
internal val DocumentScannerConfiguration.isMultiPageMode: Boolean get() = true
