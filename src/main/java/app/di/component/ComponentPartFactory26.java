/*
 * Builds a new ComponentPart26 inside the held AppComponent on every get() call, passing null to
 * its constructor.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentPartFactory26 implements Provider<Object> {
    public final AppComponent component;

    public ComponentPartFactory26(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ComponentPart26(null);
    }
}
