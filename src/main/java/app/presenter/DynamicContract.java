package app.presenter;

/**
 * The requests that DynamicPresenter offers its screen.
 */
public interface DynamicContract {
}
