/*
 * Single stateless object that serves as the slides container's only state value.
 */
package app.training.slides

object TrainingSlidesContainerInitState
