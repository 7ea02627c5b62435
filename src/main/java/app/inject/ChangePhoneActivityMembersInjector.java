/*
 * Sets the presenter field of a ChangePhoneActivity from a LoginPresenter provider. create is the
 * factory form of the constructor, and injectMembers has to run before the screen reads presenter.
 */
package app.inject;

import app.presenter.LoginPresenter;

import com.tallenix.emotionmanager.ui.ChangePhoneActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter from the provider.
 */
public final class ChangePhoneActivityMembersInjector implements MembersInjector<ChangePhoneActivity> {
    public final Provider<LoginPresenter> presenterProvider;

    public ChangePhoneActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangePhoneActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new ChangePhoneActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChangePhoneActivity instance) {
        // Each call asks the provider again, so whether screens share one presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
