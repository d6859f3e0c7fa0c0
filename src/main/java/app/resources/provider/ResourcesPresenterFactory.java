/*
 * Creates a PreferenceSelectorViewModel whose only dependency is the Android Resources, fetched
 * from its provider on each get() call, so each call returns a new view model.
 */
package app.resources.provider;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Provider<PreferenceSelectorViewModel> {

    public final Provider<Resources> resourcesProvider;

    public ResourcesPresenterFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public PreferenceSelectorViewModel get() {
        return new PreferenceSelectorViewModel(
                this.resourcesProvider.get()
        );
    }
}
