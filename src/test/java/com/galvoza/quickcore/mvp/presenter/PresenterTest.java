/*
 * Tests Presenter's view lookup, the view-bound callbacks of ModelAndView, and how detachView
 * cancels requests that are still running. The small Activity and Fragment classes stand for
 * screens that do or do not implement Screen or Typed, and view(Class) is expected to pick an
 * attached activity that matches before an attached fragment. The request tests build RespBase
 * answers with RespPipelineTest.resp and wait with AppTest.await, which runs the main looper until
 * the callbacks have fired.
 */
package com.galvoza.quickcore.mvp.presenter;

import static com.galvoza.quickcore.util.RespPipelineTest.resp;
import static com.tallenix.emotionmanager.AppTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galvoza.quickcore.event.RespEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.util.ApiException;
import com.galvoza.quickcore.util.RespBase;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** View lookup, callbacks bound to a view, and releasing requests on detach. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    interface Screen {
    }

    static class ScreenActivity extends Activity implements Screen {
    }

    static class SubScreenActivity extends ScreenActivity {
    }

    static class PlainActivity extends Activity {
    }

    static class ScreenFragment extends Fragment implements Screen {
    }

    static class SubScreenFragment extends ScreenFragment {
    }

    /**
     * Lets the lookup be tested with a generic interface, queried below through its raw class.
     */
    interface Typed<T> {
    }

    static class TypedActivity extends Activity implements Typed<String> {
    }

    @Test
    public void viewPrefersActivityOverFragment() {
        Presenter presenter = new Presenter();
        ScreenActivity activity = new ScreenActivity();
        presenter.attachView(activity);
        presenter.attachView(new ScreenFragment());
        // Both an activity and a fragment match Screen here, and the activity wins.
        assertSame(activity, presenter.view(Screen.class));
    }

    @Test
    public void viewFallsBackToFragment() {
        Presenter presenter = new Presenter();
        ScreenFragment fragment = new ScreenFragment();
        // PlainActivity is attached but does not implement Screen, so the lookup has to go on to
        // the fragment.
        presenter.attachView(new PlainActivity());
        presenter.attachView(fragment);
        assertSame(fragment, presenter.view(Screen.class));
    }

    @Test
    public void inheritedAndParameterizedViewTypesMatch() {
        Presenter presenter = new Presenter();
        SubScreenActivity activity = new SubScreenActivity();
        presenter.attachView(activity);
        assertSame(activity, presenter.view(Screen.class));
        TypedActivity typed = new TypedActivity();
        presenter.attachView(typed);
        assertSame(typed, presenter.view(Typed.class));
        SubScreenFragment fragment = new SubScreenFragment();
        // Attaching a new activity replaces TypedActivity, so the fragment attached next becomes
        // the only match.
        presenter.attachView(new PlainActivity());
        presenter.attachView(fragment);
        assertSame(fragment, presenter.view(Screen.class));
    }

    @Test
    public void detachedPresenterHasNoView() {
        Presenter presenter = new Presenter();
        presenter.attachView(new ScreenActivity());
        presenter.attachView(new ScreenFragment());
        presenter.detachView();
        // After detachView neither the activity nor the fragment is returned, so a callback
        // arriving late gets null in place of a stale screen.
        assertNull(presenter.view(Screen.class));
    }

    @Test
    public void modelAndViewCallbacksReceiveTheView() {
        Object view = new Object();
        List<Object> got = new ArrayList<>();
        ModelAndView<Object> mav = ModelAndView.create(view, new ModelHelper(null));
        // The success callback gets the view passed to create first and the unwrapped data second.
        mav.<String>request(Flowable.just(resp(0, "data", 0)), (v, d) -> got.add(List.of(v, d)), null);
        await(() -> got.size() == 1);
        // Code 5 is not success, so the error callback runs with an ApiException whose code is 5.
        mav.<String>request(Flowable.just(resp(5, (String) null, 0)), null, (v, e) -> got.add(List.of(v, e.getCode())));
        await(() -> got.size() == 2);
        assertEquals(List.of(List.of(view, "data"), List.of(view, 5)), got);
    }

    @Test
    public void detachViewReleasesRequests() {
        PublishProcessor<RespBase<String>> processor = PublishProcessor.create();
        AtomicInteger subscribed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        Flowable<RespBase<String>> source = processor
                .doOnSubscribe(s -> subscribed.incrementAndGet())
                .doOnCancel(cancelled::incrementAndGet);
        List<Object> got = new ArrayList<>();
        QuickPresenter presenter = new QuickPresenter(new ModelHelper(null));
        // Two requests through the two request overloads, lambda pair and RespEvent, so that
        // detachView is shown to cancel both kinds.
        presenter.modelHelper().request(source, got::add, got::add);
        presenter.modelHelper().request(source, new RespEvent<String>() {
            @Override
            public void isOk(String s) {
                got.add(s);
            }

            @Override
            public void isError(ApiException exception) {
                got.add(exception);
            }
        });
        // Waits until both subscriptions exist, because detaching earlier would test nothing.
        await(() -> subscribed.get() == 2);
        presenter.detachView();
        await(() -> cancelled.get() == 2);
        processor.onNext(resp(0, "late", 0));
        processor.onError(new IllegalStateException("late"));
        // Running the main looper flushes anything the late value or error might have posted, and
        // the list must still be empty afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.toString(), got.isEmpty());
    }
}
