package app.presenter;

/**
 * Marker type that ReportPresenter implements; it declares no requests.
 */
public interface ReportContract {
}
