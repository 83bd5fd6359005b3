package com.zenrevan.android.driverapp.ui.trip_settings.platform;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.DataState;
import com.zenrevan.android.driverapp.ui.base.BaseFrameLayout;
import com.zenrevan.android.driverapp.ui.home.OnlineComponent;
import com.zenrevan.android.driverapp.ui.trip_settings.dagger.TalveVanSubComponent;
import com.zenrevan.android.driverapp.ui.trip_settings.platform.PlatformModule;
import com.zenrevan.android.driverapp.ui.trip_settings.view.TalveVanPresenter;
import com.zenrevan.android.driverapp.ui.trip_settings.view.TalveVanScreen;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.TalveVanModule;
import com.zenrevan.android.driverapp.ui.trip_settings.view.vm.TalveVanVM;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u00012\u00020\u0002B%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u000e\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020*J\u0010\u0010+\u001a\u00020(2\u0006\u0010,\u001a\u00020-H\u0016J\u0010\u0010.\u001a\u00020(2\u0006\u0010/\u001a\u000200H\u0002R\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0010\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u001b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u001e\u0010 \u001a\u00020!8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u000e\u0010&\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00061",
  d2 = {"Lcom/zenrevan/android/driverapp/ui/trip_settings/platform/TalveVanView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseFrameLayout;", "Lcom/zenrevan/android/driverapp/ui/trip_settings/view/TalveVanContract$View;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "adapter", "Lcom/zenrevan/android/driverapp/ui/trip_settings/platform/TalveVanListAdapter;", "getAdapter", "()Lcom/zenrevan/android/driverapp/ui/trip_settings/platform/TalveVanListAdapter;", "setAdapter", "(Lcom/zenrevan/android/driverapp/ui/trip_settings/platform/TalveVanListAdapter;)V", "component", "Lcom/zenrevan/android/driverapp/ui/trip_settings/dagger/TalveVanSubComponent;", "getComponent", "()Lcom/zenrevan/android/driverapp/ui/trip_settings/dagger/TalveVanSubComponent;", "newLabel", "Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;", "getNewLabel", "()Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;", "setNewLabel", "(Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;)V", "presenter", "Lcom/zenrevan/android/driverapp/ui/trip_settings/view/TalveVanContract$Presenter;", "getPresenter", "()Lcom/zenrevan/android/driverapp/ui/trip_settings/view/TalveVanContract$Presenter;", "setPresenter", "(Lcom/zenrevan/android/driverapp/ui/trip_settings/view/TalveVanContract$Presenter;)V", "settingsListView", "Landroidx/recyclerview/widget/RecyclerView;", "getSettingsListView", "()Landroidx/recyclerview/widget/RecyclerView;", "setSettingsListView", "(Landroidx/recyclerview/widget/RecyclerView;)V", "subComponent", "inject", "", "onlineComponent", "Lcom/zenrevan/android/driverapp/ui/home/OnlineComponent;", "render", "vm", "Lcom/zenrevan/android/driverapp/ui/trip_settings/view/vm/TalveVanVM;", "renderContent", "content", "Lcom/zenrevan/android/driverapp/ui/trip_settings/view/vm/TalveVanVM$Content;", "partnerApp_V5.24.1_release"},
  mv = {1, 1, 16}
)
public final class TalveVanView extends BaseFrameLayout implements TalveVanScreen {
   @BindView(R.id.layout_trip_settings_new_label)
   public RegularTextView newLabel;
   @BindView(R.id.layout_trip_settings_recyclerview)
   public RecyclerView settingsListView;
   public TalveVanPresenter presenter;
   public TalveVanListAdapter adapter;
   private TalveVanSubComponent subComponent;

   // Kotlin default-arguments constructor: bits in mask select the default attrs and defStyleAttr.
   public TalveVanView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void inject(OnlineComponent onlineComponent) {
      Intrinsics.checkParameterIsNotNull(onlineComponent, "onlineComponent");
      TalveVanSubComponent component = onlineComponent.talveVanComponent(new TalveVanModule(), new PlatformModule(this));
      Intrinsics.checkExpressionValueIsNotNull(component, "onlineComponent.tripSett…ewModule, platformModule)");
      this.subComponent = component;
      TalveVanSubComponent subComponent = this.subComponent;
      if (subComponent == null) {
         Intrinsics.throwUninitializedPropertyAccessException("subComponent");
         throw null;
      }

      subComponent.inject(this);
      TalveVanListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      TalveVanPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      adapter.setOnSettingClickListener(new TalveVanView.SettingClickHandler(presenter));
      RecyclerView settingsListView = this.settingsListView;
      if (settingsListView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsListView");
         throw null;
      }

      adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      settingsListView.setAdapter(adapter);
      presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      presenter.attachView(this);
   }

   public final TalveVanListAdapter getAdapter() {
      TalveVanListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      return adapter;
   }

   public final TalveVanSubComponent getComponent() {
      TalveVanSubComponent component = this.subComponent;
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("subComponent");
         throw null;
      }

      return component;
   }

   public final RegularTextView getNewLabel() {
      RegularTextView label = this.newLabel;
      if (label == null) {
         Intrinsics.throwUninitializedPropertyAccessException("newLabel");
         throw null;
      }

      return label;
   }

   public final TalveVanPresenter getPresenter() {
      TalveVanPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      return presenter;
   }

   public final RecyclerView getSettingsListView() {
      RecyclerView listView = this.settingsListView;
      if (listView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsListView");
         throw null;
      }

      return listView;
   }

   public final void setAdapter(TalveVanListAdapter adapter) {
      Intrinsics.checkParameterIsNotNull(adapter, "<set-?>");
      this.adapter = adapter;
   }

   public final void setNewLabel(RegularTextView newLabel) {
      Intrinsics.checkParameterIsNotNull(newLabel, "<set-?>");
      this.newLabel = newLabel;
   }

   public final void setPresenter(TalveVanPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      this.presenter = presenter;
   }

   public final void setSettingsListView(RecyclerView settingsListView) {
      Intrinsics.checkParameterIsNotNull(settingsListView, "<set-?>");
      this.settingsListView = settingsListView;
   }

   public TalveVanView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.inflateLayout(R.layout.layout_trip_settings);
   }

   public TalveVanView(Context context) {
      this(context, null, 0, 6, null);
   }

   public TalveVanView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   @Override
   public void render(TalveVanVM vm) {
      Intrinsics.checkParameterIsNotNull(vm, "vm");
      DataState<TalveVanVM.Content> state = vm.getContent();
      if (state instanceof DataState.Present) {
         this.renderContent((TalveVanVM.Content)((DataState.Present)vm.getContent()).getValue());
         ViewExtensionsKt.setVisible$default(this, true, 0, 2, null);
      } else if (state instanceof DataState.Absent) {
         ViewExtensionsKt.setVisible$default(this, false, 0, 2, null);
      }

   }

   private final void renderContent(TalveVanVM.Content content) {
      RegularTextView label = this.newLabel;
      if (label == null) {
         Intrinsics.throwUninitializedPropertyAccessException("newLabel");
         throw null;
      }

      ViewExtensionsKt.setVisible$default(label, content.getShowNewLabel(), 0, 2, null);
      TalveVanListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      adapter.setItems(content.getSettings());
   }

   // Bound reference to TalveVanPresenter.onSettingClick, handed to the list adapter.
   static final class SettingClickHandler extends FunctionReference implements Function1 {
      @Override
      public Object invoke(Object settingId) {
         this.invoke((String)settingId);
         return Unit.INSTANCE;
      }

      public final void invoke(String p1) {
         Intrinsics.checkParameterIsNotNull(p1, "p1");
         ((TalveVanPresenter)this.receiver).onSettingClick(p1);
      }

      SettingClickHandler(TalveVanPresenter presenter) {
         super(1, presenter);
      }

      @Override
      public final String getName() {
         return "onSettingClick";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(TalveVanPresenter.class);
      }

      @Override
      public final String getSignature() {
         return "onSettingClick(Ljava/lang/String;)V";
      }
   }
}
