/*
 * Dagger factory for ReportPresenter. DaggerActivityComponent wires it into the ReportFragment
 * injector.
 */
package app.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
    public final MembersInjector<ReportPresenter> membersInjector;
    public final Provider<ModelHelper> modelHelperProvider;

    public ReportPresenterFactory(MembersInjector<ReportPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        this.membersInjector = membersInjector;
        this.modelHelperProvider = modelHelperProvider;
    }

    @Override
    public ReportPresenter get() {
        // Constructs a new ReportPresenter on every get() from modelHelperProvider.get(), then
        // runs membersInjector on it. Under DaggerActivityComponent that injector is
        // MembersInjectors.noOp(), so the constructor alone sets up the presenter.
        return MembersInjectors.injectMembers(membersInjector, new ReportPresenter(modelHelperProvider.get()));
    }

    public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        return new ReportPresenterFactory(membersInjector, modelHelperProvider);
    }
}
