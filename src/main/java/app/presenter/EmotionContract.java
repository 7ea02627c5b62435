package app.presenter;

/**
 * The requests that EmotionPresenter offers its screen.
 */
public interface EmotionContract {
}
