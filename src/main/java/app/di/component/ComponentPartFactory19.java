/*
 * Builds a new ComponentPart19 inside the held AppComponent on every get() call, passing null to
 * its constructor.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentPartFactory19 implements Provider<Object> {
    public final AppComponent component;

    public ComponentPartFactory19(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ComponentPart19(null);
    }
}
