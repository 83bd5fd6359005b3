/*
 * FrameLayout base for custom views. During construction it inflates the layout a subclass names,
 * adds it as a child, binds it with ButterKnife and then calls the postInitView hook. The RxJava
 * subscriptions collected in disposables are cleared on detach.
 */
package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class BaseMessageFrameLayout extends FrameLayout implements MessageView {
  protected CompositeDisposable disposables = new CompositeDisposable();

  public BaseMessageFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseMessageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout(context);
  }

  /**
   * This runs from the constructor, so getLayoutId and postInitView run before any subclass field
   * initializers. They must not rely on subclass fields.
   */
  private void inflateLayout(Context context) {
    View view = inflate(context, getLayoutId(), null);
    addView(view);
    ButterKnife.bind(this, view);
    postInitView(view);
  }

  protected abstract int getLayoutId();

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear rather than dispose, so the composite still accepts new subscriptions if the view is
    // attached again.
    disposables.clear();
  }

  protected void postInitView(View view) {

  }
}
