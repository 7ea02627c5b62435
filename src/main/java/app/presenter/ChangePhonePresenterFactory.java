/*
 * Dagger factory that supplies ChangePhonePresenter instances, each built around a provided
 * ModelHelper. DaggerActivityComponent wires it into the LoginActivity injector.
 */
package app.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
    public final MembersInjector<ChangePhonePresenter> membersInjector;
    public final Provider<ModelHelper> modelHelperProvider;

    public ChangePhonePresenterFactory(MembersInjector<ChangePhonePresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        this.membersInjector = membersInjector;
        this.modelHelperProvider = modelHelperProvider;
    }

    @Override
    public ChangePhonePresenter get() {
        // Every get() builds a new presenter from a fresh modelHelperProvider.get() and then runs
        // membersInjector on it. DaggerActivityComponent passes MembersInjectors.noOp(), so that
        // step adds nothing there.
        return MembersInjectors.injectMembers(membersInjector, new ChangePhonePresenter(modelHelperProvider.get()));
    }

    public static Factory<ChangePhonePresenter> create(MembersInjector<ChangePhonePresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        return new ChangePhonePresenterFactory(membersInjector, modelHelperProvider);
    }
}
