/*
 * Dagger component that builds one presenter provider per screen and wires it into that screen's
 * members injector. Builder requires an AppComponent. initialize then chains the RepositoryStore
 * from AppComponent into ModelHelper, ModelHelper into each presenter factory, and each factory
 * into an injector. The inject methods run the matching injector on the screen passed in.
 */
package app.ui.base;

import app.inject.ChangePhoneActivityMembersInjector;
import app.inject.DynamicActivityMembersInjector;
import app.inject.HomeFragmentMembersInjector;
import app.inject.LoginActivityMembersInjector;
import app.inject.ReportFragmentMembersInjector;
import app.presenter.ChangePhonePresenter;
import app.presenter.ChangePhonePresenterFactory;
import app.presenter.DynamicPresenter;
import app.presenter.DynamicPresenterFactory;
import app.presenter.EmotionPresenter;
import app.presenter.EmotionPresenterFactory;
import app.presenter.LoginPresenter;
import app.presenter.LoginPresenterFactory;
import app.presenter.ReportPresenter;
import app.presenter.ReportPresenterFactory;

import com.tallenix.emotionmanager.ui.ChangePhoneActivity;
import com.tallenix.emotionmanager.ui.DynamicActivity;
import com.tallenix.emotionmanager.ui.HomeFragment;
import com.tallenix.emotionmanager.ui.LoginActivity;
import com.tallenix.emotionmanager.ui.ReportFragment;
import com.galvoza.quickcore.di.component.AppComponent;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.model.ModelHelper_Factory;
import com.galvoza.quickcore.repository.impl.RepositoryStore;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by every presenter chain: all five factories take ModelHelper from modelHelperProvider,
   * which draws on this provider.
   */
  public Provider<RepositoryStore> repositoryStoreProvider;

  public Provider<ModelHelper> modelHelperProvider;

  public Provider<EmotionPresenter> emotionPresenterProvider;

  public MembersInjector<HomeFragment> homeFragmentMembersInjector;

  public Provider<ReportPresenter> reportPresenterProvider;

  public MembersInjector<ReportFragment> reportFragmentMembersInjector;

  public Provider<LoginPresenter> loginPresenterProvider;

  public MembersInjector<LoginActivity> loginActivityMembersInjector;

  public Provider<DynamicPresenter> dynamicPresenterProvider;

  public MembersInjector<DynamicActivity> dynamicActivityMembersInjector;

  public Provider<ChangePhonePresenter> changePhonePresenterProvider;

  public MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * Builder.build calls this only after checking that appComponent is set.
   */
  public DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the factory or injector that takes it, because
   * a field that is still null at that point would be captured as null.
   */
  public final void initialize(final Builder builder) {
    this.repositoryStoreProvider =
        new RepositoryStoreProvider(builder.appComponent);
    this.modelHelperProvider =
        ModelHelper_Factory.create(repositoryStoreProvider);

    // With noOp injectors, presenters get no field injection. Each is fully set up by the
    // ModelHelper its constructor receives.
    this.emotionPresenterProvider =
        EmotionPresenterFactory.create(
            MembersInjectors.noOp(),
            modelHelperProvider);
    this.homeFragmentMembersInjector =
        HomeFragmentMembersInjector.create(emotionPresenterProvider);
    this.reportPresenterProvider =
        ReportPresenterFactory.create(
            MembersInjectors.noOp(),
            modelHelperProvider);
    this.reportFragmentMembersInjector =
        ReportFragmentMembersInjector.create(reportPresenterProvider);
    this.changePhonePresenterProvider =
        ChangePhonePresenterFactory.create(
            MembersInjectors.noOp(),
            modelHelperProvider);
    // The LoginActivity injector is built from changePhonePresenterProvider, so whatever it
    // injects comes from ChangePhonePresenter, whose login method sends phone and code.
    this.loginActivityMembersInjector =
        LoginActivityMembersInjector.create(changePhonePresenterProvider);
    this.dynamicPresenterProvider =
        DynamicPresenterFactory.create(
            MembersInjectors.noOp(),
            modelHelperProvider);
    this.dynamicActivityMembersInjector =
        DynamicActivityMembersInjector.create(dynamicPresenterProvider);
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            MembersInjectors.noOp(),
            modelHelperProvider);
    // ChangePhoneActivity, in turn, is wired to loginPresenterProvider, whose LoginPresenter
    // provides changePhone and changeNickname.
    this.changePhoneActivityMembersInjector = ChangePhoneActivityMembersInjector.create(loginPresenterProvider);
  }

  /**
   * The injector draws on a presenter factory that constructs a new instance on each get(), so
   * this component keeps no presenter itself.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(ReportFragment reportFragment) {
    reportFragmentMembersInjector.injectMembers(reportFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(DynamicActivity dynamicActivity) {
    dynamicActivityMembersInjector.injectMembers(dynamicActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    changePhoneActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming AppComponent's canonical class name when
     * setAppComponent was never called.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so build's own check only catches
     * the case where nothing was set. Returns this for chaining.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryStore() to a Provider that ModelHelper_Factory can take. The
   * AppComponent is consulted on each get(), not when the component is built.
   */
  public static class RepositoryStoreProvider implements Provider<RepositoryStore> {
    public final AppComponent appComponent;

    public RepositoryStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryStore get() {
      // A null from repositoryStore() throws a NullPointerException with this message instead of
      // passing null on into ModelHelper.
      return Preconditions.checkNotNull(appComponent.repositoryStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
