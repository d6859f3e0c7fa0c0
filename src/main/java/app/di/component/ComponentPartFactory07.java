/*
 * Builds a new ComponentPart07 inside the held AppComponent on every get() call, passing null to
 * its constructor.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentPartFactory07 implements Provider<Object> {
    public final AppComponent component;

    public ComponentPartFactory07(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ComponentPart07(null);
    }
}
