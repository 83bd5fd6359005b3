package mirinor;

/**
 * Declares no members. The interactor and router come from GalroRenSelectionModule2.
 */
public final class GalroRenSelectionModule {}
