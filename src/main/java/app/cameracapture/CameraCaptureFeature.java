/*
 * Declares an empty final class with no members or behavior.
 */
package app.cameracapture;

public final class CameraCaptureFeature {}
