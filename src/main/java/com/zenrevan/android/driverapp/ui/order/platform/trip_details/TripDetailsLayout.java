/*
 * Shows a customer's trip details (name, mobile, vehicle, package, payment and an ordered list of
 * address rows) in a drawer panel and routes taps back to a presenter. The host must call
 * attachPresenter first: it stores the Dagger component, injects this layout and attaches it to
 * the presenter, which then pushes a TripDetailsViewModel through showTripDetails. Address rows
 * are rebuilt on each showTripDetails call and injected with the same stored component. Close
 * requests, from the presenter through closeDrawer or from a tap on the close region, go to the
 * DrawerCloseListener given to setDrawerViewClickListener.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayout;
import com.zenrevan.android.driverapp.ui.base.DataState;
import com.zenrevan.android.driverapp.ui.order.presentation.tripdetails.TripDetailsPresenter;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView;
import com.zenrevan.android.driverapp.ui.order.presentation.tripdetails.TripDetailsViewModel;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import java.util.List;

import javax.inject.Inject;

public class TripDetailsLayout extends BaseLinearLayout implements TripDetailsView {
  @Inject TripDetailsPresenter presenter;
  @Inject ResourceProvider iconResolver;
  @Inject Analytics analytics;

  @BindView(R.id.customer_name_layout) LinearLayout customerNameLayout;
  @BindView(R.id.customer_name_textview) RegularTextView nameTextView;
  @BindView(R.id.customer_mobile_textview) BoldTextView mobileTextView;

  @BindView(R.id.customer_vehicle_content_layout) LinearLayout vehicleContentLayout;
  @BindView(R.id.customer_vehicle_textview) BoldTextView vehicleTextView;

  @BindView(R.id.customer_amount_textview) RegularTextView amountTextView;
  @BindView(R.id.customer_package_details_textview) BoldTextView packageDetailsTextView;
  @BindView(R.id.customer_package_details_layout) LinearLayout packageDetailsLayout;
  @BindView(R.id.customer_payment_mode_icon_imageview) ImageView paymentModeIconImageView;
  @BindView(R.id.customer_address_list_container) LinearLayout customerAddressListContainer;

  /**
   * Set by attachPresenter and reused by populateAddresses to inject each new address row, so
   * attachPresenter has to run before any trip details are shown.
   */
  private TripDetailsComponent tripDetailsComponent;

  /**
   * Stays null until setDrawerViewClickListener runs, so a close request arriving earlier is
   * ignored.
   */
  private Optional<DrawerCloseListener> drawerListener;

  public TripDetailsLayout(Context context) {
    this(context, null);
  }

  public TripDetailsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TripDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initViews(context, attrs, defStyleAttr);
  }

  private void initViews(Context context, AttributeSet attrs, int defStyle) {
    // The inflated children are attached to this layout, and the annotated fields are bound
    // against them; no @BindView field is usable before this runs.
    View inflatedView = LinearLayout.inflate(context, R.layout.partial_order_customer_details, this);
    ButterKnife.bind(this, inflatedView);
  }

  @Override
  public void closeDrawer() {
    if (drawerListener != null) drawerListener.b(DrawerCloseListener::onDrawerCloseRequested);
  }

  @Override
  public void showTripDetails(TripDetailsViewModel tripDetailsViewModel) {
    // Name and vehicle are DataState values: bindText receives the whole state, and the enclosing
    // layout's visibility follows whether it is DataState.Present, with View.GONE passed for the
    // other case. The mobile number is set as given.
    ViewExtensionsKt.bindText(nameTextView, tripDetailsViewModel.getCustomerName());
    ViewExtensionsKt.setVisibility(customerNameLayout, tripDetailsViewModel.getCustomerName() instanceof DataState.Present,
        View.GONE);
    mobileTextView.setText(tripDetailsViewModel.getMobileNumber());
    ViewExtensionsKt.bindText(vehicleTextView, tripDetailsViewModel.getVehicle());
    ViewExtensionsKt.setVisibility(vehicleContentLayout, tripDetailsViewModel.getVehicle() instanceof DataState.Present,
        View.GONE);
    bindPackageDetails(tripDetailsViewModel.getPackageDetails());
    bindPayment(tripDetailsViewModel.getPayment());
    populateAddresses(tripDetailsViewModel.getAddresses());
  }

  @SuppressWarnings("unchecked") private void bindPackageDetails(DataState<TripDetailsViewModel.PackageDetailsViewModel> packageDetailsModel) {
    // The cast below is reached only after this instanceof check. The visibility call after the if
    // runs in both branches, so a non-present state leaves the old text in place but hides the
    // whole layout.
    final boolean hasData = packageDetailsModel instanceof DataState.Present;
    if (hasData) {
      TripDetailsViewModel.PackageDetailsViewModel packageDetailsViewModel =
          ((DataState.Present<TripDetailsViewModel.PackageDetailsViewModel>) packageDetailsModel).getValue();
      packageDetailsTextView.setText(packageDetailsViewModel.getDescription());
      ViewExtensionsKt.setCompoundDrawables(
          packageDetailsTextView,
          null,
          null,
          iconResolver.getDrawable(packageDetailsViewModel.getIconRes()),
          null,
          null
      );
    }
    ViewExtensionsKt.setVisibility(packageDetailsLayout, hasData, View.GONE);
  }

  private void bindPayment(TripDetailsViewModel.PaymentViewModel paymentViewModel) {
    amountTextView.setText(paymentViewModel.getAmount());
    paymentModeIconImageView.setImageDrawable(iconResolver.getDrawable(paymentViewModel.getPaymentModeIcon()));
    // The amount icon is optional; when it is null, the compound drawables of amountTextView are
    // not touched.
    if (paymentViewModel.getAmountIcon() != null) {
      ViewExtensionsKt.setCompoundDrawables(
          amountTextView,
          null,
          null,
          iconResolver.getDrawable(paymentViewModel.getAmountIcon()),
          null,
          null
      );
    }
  }

  @SuppressWarnings("ConstantConditions") private void populateAddresses(List<TripDetailsViewModel.AddressViewModel> addressModels) {
    // Rows from the previous showTripDetails call are cleared first, or each update would append a
    // second copy of every address.
    customerAddressListContainer.removeAllViews();
    Stream.a(addressModels)
        .b((Function<TripDetailsViewModel.AddressViewModel, TripDetailsAddressItemLayout>) addressViewModel -> {
          final TripDetailsAddressItemLayout addressItemView = new TripDetailsAddressItemLayout(getContext());
          // Each row is injected before render, which relies on tripDetailsComponent having been
          // stored by attachPresenter.
          tripDetailsComponent.inject(addressItemView);
          addressItemView.render(addressViewModel);
          // Row clicks are forwarded with the tapped address to the presenter rather than handled
          // here.
          addressItemView.setOnClickListener((TripDetailsAddressItemLayout.OnAddressClickListener) address ->
              presenter.onAddressClicked(address)
          );
          return addressItemView;
        }).a((Consumer<TripDetailsAddressItemLayout>) customerAddressListContainer::addView);
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showToastRes(int resId) {
    // Resolves the string with this view's resources and reuses the plain-message toast.
    showToast(getResources().getString(resId));
  }

  public interface DrawerCloseListener {
    void onDrawerCloseRequested();
  }

  @OnClick(R.id.customer_mobile_textview) void onCallCustomerClick(View view) {
    // For both call buttons, the click is tracked before the presenter is told.
    analytics.trackClick(view);
    presenter.onCallCustomerClicked();
  }

  @OnClick(R.id.drawer_close_region_layout) void onCloseDrawerIconClick() {
    // Same guarded listener call as closeDrawer, triggered by a tap on the close region instead of
    // by the presenter.
    if (drawerListener != null) drawerListener.b(DrawerCloseListener::onDrawerCloseRequested);
  }

  @OnClick(R.id.customer_support_cardview) void onCallCustomerSupportClick(View view) {
    analytics.trackClick(view);
    presenter.onCallSupportClicked();
  }

  public void setDrawerViewClickListener(DrawerCloseListener drawerCloseListener) {
    // The payment summary fragment passes itself here right after attachPresenter.
    this.drawerListener = Optional.b(drawerCloseListener);
  }

  public void attachPresenter(TripDetailsComponent tripDetailsComponent) {
    // Stored before inject so that address rows built later can be injected. inject must come
    // before attachView because presenter is null until then.
    this.tripDetailsComponent = tripDetailsComponent;
    tripDetailsComponent.inject(this);
    presenter.attachView(this);
  }
}
