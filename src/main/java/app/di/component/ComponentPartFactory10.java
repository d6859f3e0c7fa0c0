/*
 * Builds a new ComponentPart10 inside the held AppComponent on every get() call, passing null to
 * its constructor.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentPartFactory10 implements Provider<Object> {
    public final AppComponent component;

    public ComponentPartFactory10(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ComponentPart10(null);
    }
}
