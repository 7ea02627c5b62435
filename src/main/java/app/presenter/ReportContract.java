package app.presenter;

/**
 * The requests that ReportPresenter offers its screen.
 */
public interface ReportContract {
}
