package app.pelviria;

/**
 * Has no members. The provision methods used by these factories live in
 * RallaViaOptionsModule.
 */
public final class PelviRiaModule {}
