/*
 * A ViewPager with one page per store that reports drags, page selections and page taps through a
 * PagerListener. setup must be called before setData, because it creates the adapter that setData
 * fills. The stores field mirrors the adapter's list so that page positions can be mapped back to
 * stores.
 */
package com.zenrevan.android.driverapp.ui.mpesa;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.data.mpesa.MpesaStore;

import java.util.List;

public class StoresViewPager extends ViewPager {
  private List<MpesaStore> stores;
  private StoresAdapter adapter;

  public StoresViewPager(Context context) {
    super(context);
  }

  private void setListener(final PagerListener listener) {
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override public void onPageScrollStateChanged(int state) {
        // Only the switch into dragging is reported, so scrolls started by code, such as
        // scrollToStore, record no drag.
        if (state == SCROLL_STATE_DRAGGING) {
          listener.onDragStarted();
        }
      }

      // Page positions index into the list from the last setData call, so setData must have run
      // before any page is selected.
      @Override public void onPageSelected(int position) {
        listener.onStoreSelected(stores.get(position));
      }
    });
  }

  void setData(List<MpesaStore> stores) {
    this.stores = stores;
    adapter.setStores(stores);
  }

  public StoresViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  void setup(FragmentManager fragmentManager, PagerListener pagerListener) {
    setListener(pagerListener);
    // Taps on a page reach the listener's onStoreClicked through this adapter callback.
    adapter = new StoresAdapter(fragmentManager, pagerListener::onStoreClicked);
    setAdapter(adapter);
    setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_activity));
  }

  public void scrollToStore(MpesaStore store) {
    // The position comes from indexOf, which matches by equals; a store missing from the list
    // gives -1.
    setCurrentItem(stores.indexOf(store), true);
  }

  interface PagerListener {
    void onStoreSelected(MpesaStore mpesaStore);

    void onStoreClicked(MpesaStore mpesaStore);

    void onDragStarted();
  }
}
