/*
 * Dagger factory that supplies EmotionPresenter objects. DaggerActivityComponent wires it into the
 * HomeFragment injector.
 */
package app.presenter;

import com.galvoza.quickcore.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmotionPresenterFactory implements Factory<EmotionPresenter> {
    public final MembersInjector<EmotionPresenter> membersInjector;
    public final Provider<ModelHelper> modelHelperProvider;

    public EmotionPresenterFactory(MembersInjector<EmotionPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        this.membersInjector = membersInjector;
        this.modelHelperProvider = modelHelperProvider;
    }

    @Override
    public EmotionPresenter get() {
        // Every get() builds a new EmotionPresenter around the ModelHelper the provider returns at
        // that moment, then runs membersInjector on it. With the noOp injector that
        // DaggerActivityComponent passes, nothing further is set.
        return MembersInjectors.injectMembers(membersInjector, new EmotionPresenter(modelHelperProvider.get()));
    }

    public static Factory<EmotionPresenter> create(MembersInjector<EmotionPresenter> membersInjector, Provider<ModelHelper> modelHelperProvider) {
        return new EmotionPresenterFactory(membersInjector, modelHelperProvider);
    }
}
