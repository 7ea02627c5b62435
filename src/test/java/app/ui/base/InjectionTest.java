/*
 * Checks how ActivityComponent injects each screen and how BaseFragment starts its first load.
 * component builds the activity component on top of the running App's app component, and the
 * injection tests feed new screen objects to it and compare the presenter classes and instances
 * they receive. CountingFragment turns every method but loadData into a no-op, so onHiddenChanged
 * can be driven without a layout or injection and the load count can be read directly.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.ChangePhonePresenter;
import app.presenter.DynamicPresenter;
import app.presenter.EmotionPresenter;
import app.presenter.LoginPresenter;
import app.presenter.ReportPresenter;

import com.tallenix.emotionmanager.common.App;
import com.tallenix.emotionmanager.ui.ChangePhoneActivity;
import com.tallenix.emotionmanager.ui.DynamicActivity;
import com.tallenix.emotionmanager.ui.HomeFragment;
import com.tallenix.emotionmanager.ui.LoginActivity;
import com.tallenix.emotionmanager.ui.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity component's wiring and the fragments' lazy first load. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    /**
     * Each call builds a new component, but all of them share the one AppComponent held by App.
     */
    static ActivityComponent component() {
        return DaggerActivityComponent.builder().setAppComponent(App.getInstance().getAppComponent()).build();
    }

    /**
     * The generated Dagger builder throws IllegalStateException from build when a required
     * component dependency such as the AppComponent was never set.
     */
    @Test(expected = IllegalStateException.class)
    public void buildWithoutAppComponentFails() {
        DaggerActivityComponent.builder().build();
    }

    @Test
    public void eachScreenGetsItsPresenterOnTheAppStore() {
        ActivityComponent component = component();
        LoginActivity login = new LoginActivity();
        ChangePhoneActivity changePhone = new ChangePhoneActivity();
        HomeFragment home = new HomeFragment();
        ReportFragment report = new ReportFragment();
        DynamicActivity dynamic = new DynamicActivity();
        component.inject(login);
        component.inject(changePhone);
        component.inject(home);
        component.inject(report);
        component.inject(dynamic);
        assertEquals(ChangePhonePresenter.class, login.presenter.getClass());
        assertEquals(LoginPresenter.class, changePhone.presenter.getClass());
        assertEquals(EmotionPresenter.class, home.presenter.getClass());
        assertEquals(ReportPresenter.class, report.presenter.getClass());
        assertEquals(DynamicPresenter.class, dynamic.presenter.getClass());
        // The presenter's model helper must hold the same repository store as App, so requests go
        // through the app's shared Retrofit setup.
        assertSame(App.getInstance().repositoryStore, dynamic.presenter.modelHelper().repositoryStore);
    }

    @Test
    public void eachInjectionBuildsNewPresenter() {
        ActivityComponent component = component();
        HomeFragment home = new HomeFragment();
        component.inject(home);
        EmotionPresenter first = home.presenter;
        component.inject(home);
        // The presenter is unscoped: injecting the same fragment twice gives a new presenter, and
        // with it a new model helper.
        assertNotSame(first, home.presenter);
        assertNotSame(first.modelHelper(), home.presenter.modelHelper());
    }

    /**
     * Every override but loadData does nothing, so the counter changes only when BaseFragment
     * decides to load.
     */
    public static class CountingFragment extends BaseFragment {
        public int loads;

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
            return null;
        }

        @Override
        public void initData() {
        }

        @Override
        public void loadData() {
            loads++;
        }

        @Override
        public void showToastMsg(String msg) {
        }

        @Override
        public void inject(ActivityComponent component) {
        }
    }

    @Test
    public void loadsOnlyOnFirstShow() {
        CountingFragment fragment = new CountingFragment();
        fragment.onHiddenChanged(false);
        // The second show must not load again, so BaseFragment has to remember that its first load
        // already happened.
        fragment.onHiddenChanged(false);
        assertEquals(1, fragment.loads);
    }

    @Test
    public void hidingDoesNotLoad() {
        CountingFragment fragment = new CountingFragment();
        fragment.onHiddenChanged(true);
        assertEquals(0, fragment.loads);
    }
}
