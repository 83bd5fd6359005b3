/*
 * Declares an empty final class holding no members, state or behavior.
 */
package app.camera.di;

public final class CameraFlowModule2 {
}
