package app.presenter;

/**
 * Marker type that ChangePhonePresenter implements; it declares no requests.
 */
public interface ChangePhoneContract {
}
