/*
 * Sets a DynamicActivity's presenter field from a DynamicPresenter provider. create only wraps the
 * constructor, and injectMembers must run before the screen reads presenter.
 */
package app.inject;

import app.presenter.DynamicPresenter;

import com.tallenix.emotionmanager.ui.DynamicActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter from the provider.
 */
public final class DynamicActivityMembersInjector implements MembersInjector<DynamicActivity> {
    public final Provider<DynamicPresenter> presenterProvider;

    public DynamicActivityMembersInjector(Provider<DynamicPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicActivity> create(Provider<DynamicPresenter> presenterProvider) {
        return new DynamicActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicActivity instance) {
        // The provider is asked on every injection, so its scope decides whether the presenter is
        // shared.
        instance.presenter = presenterProvider.get();
    }
}
