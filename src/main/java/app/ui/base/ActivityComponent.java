/*
 * Activity-scoped Dagger component that lists the five screens which get presenters injected.
 * DaggerActivityComponent implements each inject method by running that screen's members injector.
 */
package app.ui.base;

import com.tallenix.emotionmanager.ui.ChangePhoneActivity;
import com.tallenix.emotionmanager.ui.DynamicActivity;
import com.tallenix.emotionmanager.ui.HomeFragment;
import com.tallenix.emotionmanager.ui.LoginActivity;
import com.tallenix.emotionmanager.ui.ReportFragment;
import com.galvoza.quickcore.di.ActivityScope;

@ActivityScope
public interface ActivityComponent {
    void inject(HomeFragment homeFragment);
    void inject(ReportFragment reportFragment);
    void inject(LoginActivity loginActivity);
    void inject(DynamicActivity dynamicActivity);
    void inject(ChangePhoneActivity changePhoneActivity);
}
