/*
 * Reads and posts the current client's emotion through ApiService and sends the results to
 * EmotionView. loadEmotion and postEmotion run independently. Each builds its own ModelAndView
 * request, and both send the value App.getInstance().getClientId() returns at call time.
 */
package app.presenter;

import app.api.ApiService;

import com.tallenix.emotionmanager.bean.EmotionBean;
import com.tallenix.emotionmanager.common.App;
import com.galvoza.quickcore.event.ViewEvent;
import com.galvoza.quickcore.execute.impl.ModelAndView;
import com.galvoza.quickcore.mvp.model.ModelHelper;
import com.galvoza.quickcore.mvp.presenter.QuickPresenter;
import com.galvoza.quickcore.util.ApiException;

public class EmotionPresenter extends QuickPresenter implements EmotionContract {

    public EmotionPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * On success the EmotionBean goes to onEmotionLoaded. An ApiException goes to onError, which
     * postEmotion also uses, so the view cannot tell which request failed.
     */
    public void loadEmotion() {
        ModelAndView.create(view(EmotionView.class), modelHelper())
                .request(service(ApiService.class).getEmotion(App.getInstance().getClientId()), new ViewEvent<EmotionView, EmotionBean>() {
                    @Override
                    public void call(EmotionView view, EmotionBean data) {
                        view.onEmotionLoaded(data);
                    }
                }, new ViewEvent<EmotionView, ApiException>() {
                    @Override
                    public void call(EmotionView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }

    /**
     * type is sent as given, with no validation, and the server's String reply goes to
     * onEmotionPosted. A post does not reload the emotion, so a caller that wants fresh data must
     * call loadEmotion afterwards.
     */
    public void postEmotion(String type) {
        ModelAndView.create(view(EmotionView.class), modelHelper())
                .request(service(ApiService.class).postEmotion(type, App.getInstance().getClientId()), new ViewEvent<EmotionView, String>() {
                    @Override
                    public void call(EmotionView view, String data) {
                        view.onEmotionPosted(data);
                    }
                }, new ViewEvent<EmotionView, ApiException>() {
                    @Override
                    public void call(EmotionView view, ApiException data) {
                        view.onError(data);
                    }
                });
    }
}
