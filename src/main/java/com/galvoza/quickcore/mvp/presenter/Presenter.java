/*
 * Base presenter that keeps the attached Activity and Fragment and lets subclasses fetch either
 * one as a given view interface. The two slots are independent, so attaching a fragment leaves an
 * earlier activity in place; detachView clears both.
 */
package com.galvoza.quickcore.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galvoza.quickcore.mvp.IPresenter;

public class Presenter implements IPresenter {

    public Activity activity;
    public Fragment fragment;

    @Override
    public void attachView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void detachView() {
        activity = null;
        fragment = null;
    }

    @Override
    public <T> T view(Class<T> targetView) {
        // The activity wins when both implement targetView. The fragment is checked only when the
        // activity is absent or does not match, and null comes back when neither matches.
        T t = viewActivity(targetView);
        if (t != null) {
            return t;
        }
        return viewFragment(targetView);
    }

    @Override
    public <T> T viewActivity(Class<T> targetView) {
        if (activity != null) {
            // Any view type the activity implements matches, inherited or parameterized too.
            if (targetView.isInstance(activity)) {
                return targetView.cast(activity);
            }
        }
        return null;
    }

    @Override
    public <T> T viewFragment(Class<T> targetView) {
        if (fragment != null) {
            if (targetView.isInstance(fragment)) {
                return targetView.cast(fragment);
            }
        }
        return null;
    }

}
