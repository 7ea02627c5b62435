/*
 * Lifecycle and lookup for presenters: attach to an activity or a fragment, detach when the screen
 * goes, and fetch the attached screen cast to a view interface through view, viewActivity or
 * viewFragment.
 */
package com.galvoza.quickcore.mvp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A presenter reports to the screen it is attached to; view looks that screen up by interface.
 */
public interface IPresenter {
    void attachView(Activity activity);

    void attachView(Fragment fragment);

    void detachView();

    <T> T view(Class<T> targetView);

    <T> T viewActivity(Class<T> targetView);

    <T> T viewFragment(Class<T> targetView);
}
