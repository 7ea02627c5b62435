package app.presenter;

/**
 * Marker type that EmotionPresenter implements; it declares no requests.
 */
public interface EmotionContract {
}
