/*
 * Sets a HomeFragment's presenter field from an EmotionPresenter provider. create wraps the
 * constructor, and injectMembers must run before the fragment reads presenter.
 */
package app.inject;

import app.presenter.EmotionPresenter;

import com.tallenix.emotionmanager.ui.HomeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter from the provider.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    public final Provider<EmotionPresenter> presenterProvider;

    public HomeFragmentMembersInjector(Provider<EmotionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<EmotionPresenter> presenterProvider) {
        return new HomeFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A new provider.get() is made per injection; sharing depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
