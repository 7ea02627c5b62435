/*
 * Sets a LoginActivity's presenter field from a ChangePhonePresenter provider. create wraps the
 * constructor, and injectMembers must run before the screen reads presenter.
 */
package app.inject;

import app.presenter.ChangePhonePresenter;

import com.tallenix.emotionmanager.ui.LoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter from the provider.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    public final Provider<ChangePhonePresenter> presenterProvider;

    public LoginActivityMembersInjector(Provider<ChangePhonePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<ChangePhonePresenter> presenterProvider) {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The provider is asked on each injection, so its scope decides whether one presenter is
        // shared.
        instance.presenter = presenterProvider.get();
    }
}
