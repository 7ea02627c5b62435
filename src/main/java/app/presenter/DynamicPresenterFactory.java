/*
 * Dagger factory that produces DynamicPresenter instances. DaggerActivityComponent wires it into
 * the DynamicActivity injector.
 */
package app.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
    public final MembersInjector<DynamicPresenter> membersInjector;
    public final Provider<ModelHelper> modelHelperProvider;

    public DynamicPresenterFactory(MembersInjector<DynamicPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        this.membersInjector = membersInjector;
        this.modelHelperProvider = modelHelperProvider;
    }

    @Override
    public DynamicPresenter get() {
        // Each call makes a new DynamicPresenter from modelHelperProvider.get() and then passes it
        // through membersInjector, which DaggerActivityComponent sets to MembersInjectors.noOp().
        // Callers therefore never share an instance through this factory.
        return MembersInjectors.injectMembers(membersInjector, new DynamicPresenter(modelHelperProvider.get()));
    }

    /**
     * Static entry point that DaggerActivityComponent.initialize uses.
     */
    public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        return new DynamicPresenterFactory(membersInjector, modelHelperProvider);
    }
}
