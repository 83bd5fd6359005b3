/*
 * Enum with two values for how floors are reached: Lift or Floors.
 */
package app.details

enum class FloorAccessType{
    Lift,
    Floors
}
