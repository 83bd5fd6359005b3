package com.uber.rib.core;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that hosts one RIB tree: it builds the root router in onCreate, adds the root view to
 * its content and attaches the router; back presses go to the router first; the router is
 * detached when the activity is destroyed.
 */
public abstract class RibActivity extends AppCompatActivity {

  private ViewRouter<?, ?, ?> router;

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewGroup rootViewGroup = findViewById(android.R.id.content);
    router = createRouter(rootViewGroup);
    Bundle wrappedBundle = null;
    if (savedInstanceState != null) {
      wrappedBundle = new Bundle(savedInstanceState);
    }
    router.dispatchAttach(wrappedBundle);
    // As setContentView would: the activity owns the view tree (its lifecycle, which Compose views look up).
    initializeViewTreeOwners();
    rootViewGroup.addView(router.getView());
  }

  @Override
  public void onBackPressed() {
    if (router != null && !router.handleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if (router != null) {
      router.dispatchDetach();
    }
    router = null;
    super.onDestroy();
  }

  protected abstract ViewRouter<?, ?, ?> createRouter(ViewGroup parentViewGroup);
}
