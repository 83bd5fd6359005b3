/*
 * Dagger factory that builds a new DocumentUploaderFakeImpl on each get call.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.upload;

import documentfake.DocumentUploaderFakeImpl;

import dagger.internal.Factory;

public final class DocumentUploaderFakeImpl_Factory implements Factory<DocumentUploaderFakeImpl> {
  static {
    // Creates and discards one instance when the class loads.
    new DocumentUploaderFakeImpl_Factory();
  }

  @Override
  public DocumentUploaderFakeImpl get() {
    return new DocumentUploaderFakeImpl();
  }
}
