package app.presenter;

/**
 * The requests that LoginPresenter offers its screen.
 */
public interface LoginContract {
}
