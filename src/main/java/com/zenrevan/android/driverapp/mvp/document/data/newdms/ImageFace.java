/*
 * Two sides of a document image, each paired with a fixed integer id: FRONT 0 and BACK 1.
 */
package com.zenrevan.android.driverapp.mvp.document.data.newdms;

public enum ImageFace {
  FRONT(0), BACK(1);

  private final int internalId;

  ImageFace(int internalId) {
    this.internalId = internalId;
  }

  public final int getInternalId() {
    return internalId;
  }
}
