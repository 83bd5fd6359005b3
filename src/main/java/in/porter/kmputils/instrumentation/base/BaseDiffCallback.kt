/*
 * Base type for DiffUtil item callbacks over non-null items.
 */
package `in`.porter.kmputils.instrumentation.base

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>()
