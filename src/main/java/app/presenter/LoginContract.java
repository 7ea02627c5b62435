package app.presenter;

/**
 * Marker type that LoginPresenter implements; it declares no requests.
 */
public interface LoginContract {
}
