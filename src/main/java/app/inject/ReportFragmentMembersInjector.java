/*
 * Sets a ReportFragment's presenter field from a ReportPresenter provider. create wraps the
 * constructor, and injectMembers must run before the fragment reads presenter.
 */
package app.inject;

import app.presenter.ReportPresenter;

import com.tallenix.emotionmanager.ui.ReportFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter from the provider.
 */
public final class ReportFragmentMembersInjector implements MembersInjector<ReportFragment> {
    public final Provider<ReportPresenter> presenterProvider;

    public ReportFragmentMembersInjector(Provider<ReportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReportFragment> create(Provider<ReportPresenter> presenterProvider) {
        return new ReportFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReportFragment instance) {
        // Each injection asks the provider again; sharing depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
