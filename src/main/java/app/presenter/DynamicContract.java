package app.presenter;

/**
 * Marker type that DynamicPresenter implements; it declares no requests.
 */
public interface DynamicContract {
}
