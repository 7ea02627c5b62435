/*
 * Dagger factory that supplies LoginPresenter. DaggerActivityComponent feeds it to the
 * ChangePhoneActivity injector.
 */
package app.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final MembersInjector<LoginPresenter> membersInjector;
    public final Provider<ModelHelper> modelHelperProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        this.membersInjector = membersInjector;
        this.modelHelperProvider = modelHelperProvider;
    }

    @Override
    public LoginPresenter get() {
        // Builds a fresh LoginPresenter on each call from modelHelperProvider.get() and returns it
        // after membersInjector has run. The component passes MembersInjectors.noOp(), so no
        // members are added.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modelHelperProvider.get()));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        return new LoginPresenterFactory(membersInjector, modelHelperProvider);
    }
}
