/*
 * Kinds of trainee that a progress tracker row can belong to.
 */
package training.storage

public enum class TraineeType {
  Lead,
  Driver,
}
