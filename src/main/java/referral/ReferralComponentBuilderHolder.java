package referral;

import com.zenrevan.android.driverapp.mvp.referral.data.ReferralDataModule;
import com.zenrevan.android.driverapp.mvp.referral.data.ReferralDetailsMapper;
import com.zenrevan.android.driverapp.mvp.referral.data.ReferralSchemeMapper;
import com.zenrevan.android.driverapp.mvp.referral.di.modules.ReferralFragmentPresentationModule;
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralActivity;
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralFragment;
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralManagerFragment;
import com.zenrevan.android.driverapp.mvp.referral.view.ReferralStatsMapper;
import com.zenrevan.android.driverapp.mvp.referral.view.ReferralViewModule;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.view.ReferAndEarnStrings;

import kotlin.jvm.functions.Function0;

import referral.analytics.ReferAndEarnAnalytics;
import referral3.ReferralType;
import referraldata.ReferralRepositoryImpl;
import referraldomain.ReferralAdapter;
import referralpresentation.Navigator;
import referralpresentation.ReferralManagerPresenter;
import referralpresentation.ReferralManagerPresenterImpl;
import referralpresentation.ReferralPresenterImpl;
import referralui.ReferralNavigator;

/**
 * Dagger component implementation of the older referral screen ({@link ReferralComponent}),
 * hand-kept in the form of the tree's Dagger components: its {@link ReferralDataModule} (the
 * referral repository on the refer-and-earn RIB's calls over the app's OMS client, for the
 * signed-in driver's uuid), its {@link ReferralViewModule} (the manager presenter, the navigator
 * from the host activity) and, for each page, its {@link ReferralFragmentPresentationModule} (the
 * campaign, details and presenter of the page's referral type).
 */
public final class ReferralComponentBuilderHolder {
  private ReferralComponentBuilderHolder() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BaseActivity activity;

    private ReferralActivity referralActivity;

    private AsyncLoadView asyncLoadView;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(BaseActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder referralActivity(ReferralActivity referralActivity) {
      this.referralActivity = Preconditions.checkNotNull(referralActivity);
      return this;
    }

    public Builder asyncLoadView(AsyncLoadView asyncLoadView) {
      this.asyncLoadView = Preconditions.checkNotNull(asyncLoadView);
      return this;
    }

    public ReferralComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, BaseActivity.class);
      Preconditions.checkBuilderRequirement(referralActivity, ReferralActivity.class);
      Preconditions.checkBuilderRequirement(asyncLoadView, AsyncLoadView.class);
      return new ReferralComponentImpl(appComponent, activity);
    }
  }

  private static final class ReferralComponentImpl implements ReferralComponent {
    private final AppComponent appComponent;

    private final BaseActivity activity;

    private final ReferralDataModule referralDataModule = new ReferralDataModule();

    private final ReferralViewModule referralViewModule = new ReferralViewModule();

    private final ReferralFragmentPresentationModule presentationModule = new ReferralFragmentPresentationModule();

    Provider<ReferralAdapter> referralRepositoryProvider;

    Provider<Navigator> navigatorProvider;

    Provider<ReferralManagerPresenter> referralManagerPresenterProvider;

    ReferralComponentImpl(AppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.referralRepositoryProvider = DoubleCheck.provider((Provider<ReferralAdapter>) () ->
          Preconditions.checkNotNullFromProvides(referralDataModule.provideReferralRepository(new ReferralRepositoryImpl(
              referralDataModule.apiInterface(appComponent.omsHttpClient()),
              appComponent.authRepository(),
              new ReferralDetailsMapper(),
              new ReferralSchemeMapper()))));
      this.navigatorProvider = DoubleCheck.provider((Provider<Navigator>) () ->
          Preconditions.checkNotNullFromProvides(referralViewModule.provideNavigator(new ReferralNavigator(activity))));
      this.referralManagerPresenterProvider = DoubleCheck.provider((Provider<ReferralManagerPresenter>) () ->
          Preconditions.checkNotNullFromProvides(referralViewModule.provideReferralManagerPresenter(new ReferralManagerPresenterImpl(
              appComponent.appConfigRepo(),
              (Function0<ReferAndEarnStrings>) () -> appComponent.stringsRepo().<ReferAndEarnStrings>getScreenStrings("referAndEarn"),
              appComponent.featureEncounterManager(),
              referAndEarnAnalytics(),
              appComponent.resourceProvider()))));
    }

    private ReferAndEarnAnalytics referAndEarnAnalytics() {
      return new ReferAndEarnAnalytics(appComponent.getSharedAnalytics());
    }

    @Override
    public void inject(ReferralManagerFragment fragment) {
      fragment.presenter = referralManagerPresenterProvider.get();
    }

    @Override
    public ReferralFragmentComponent.Builder referralFragmentComponent() {
      return new ReferralFragmentComponentBuilder(this);
    }
  }

  private static final class ReferralFragmentComponentBuilder implements ReferralFragmentComponent.Builder {
    private final ReferralComponentImpl parent;

    private ReferralType referralType;

    ReferralFragmentComponentBuilder(ReferralComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public ReferralFragmentComponent.Builder referralType(ReferralType referralType) {
      this.referralType = Preconditions.checkNotNull(referralType);
      return this;
    }

    @Override
    public ReferralFragmentComponent build() {
      Preconditions.checkBuilderRequirement(referralType, ReferralType.class);
      return new ReferralFragmentComponentImpl(parent, referralType);
    }
  }

  private static final class ReferralFragmentComponentImpl implements ReferralFragmentComponent {
    private final ReferralComponentImpl parent;

    private final ReferralType referralType;

    ReferralFragmentComponentImpl(ReferralComponentImpl parent, ReferralType referralType) {
      this.parent = parent;
      this.referralType = referralType;
    }

    @Override
    public void inject(ReferralFragment fragment) {
      ReferralAdapter repository = parent.referralRepositoryProvider.get();
      ReferralStatsMapper statsMapper = new ReferralStatsMapper();
      statsMapper.resourceProvider = parent.appComponent.resourceProvider();
      fragment.presenter = parent.presentationModule.provideReferralPresenter(new ReferralPresenterImpl(
          referralType,
          parent.presentationModule.provideReferralCampaign(referralType, repository),
          parent.presentationModule.provideReferralDetails(referralType, repository),
          statsMapper,
          parent.navigatorProvider.get(),
          parent.appComponent.appConfigRepo(),
          parent.referAndEarnAnalytics()));
    }
  }
}
