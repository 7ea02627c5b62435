/*
 * Results of EmotionPresenter's two requests. onError is shared by the load and the post.
 */
package app.presenter;

import com.tallenix.emotionmanager.bean.EmotionBean;
import com.galvoza.quickcore.util.ApiException;

public interface EmotionView {
    void onEmotionLoaded(EmotionBean emotionBean);

    void onEmotionPosted(String result);

    void onError(ApiException exception);
}
