/*
 * Creates a new StatisticsManager on each get() call and hands it the StatisticsStorage that the
 * injected provider returns at that moment.
 */
package app.auth;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Provider {

    public final Provider<StatisticsStorage> analyticsProvider;

    public AnalyticsTrackerFactory(Provider<StatisticsStorage> analytics) {
        this.analyticsProvider = analytics;
    }

    @Override
    public Object get() {
        return new StatisticsManager(analyticsProvider.get());
    }
}
