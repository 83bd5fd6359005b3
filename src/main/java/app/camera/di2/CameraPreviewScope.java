/*
 * Declares an empty final class with no fields or methods.
 */
package app.camera.di2;

public final class CameraPreviewScope {
}
