package app.presenter;

/**
 * The requests that ChangePhonePresenter offers its screen.
 */
public interface ChangePhoneContract {
}
