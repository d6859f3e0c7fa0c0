/*
 * Builds a new ComponentPart02 inside the held AppComponent on every get() call, passing null to
 * its constructor.
 */
package app.di.component;

import javax.inject.Provider;

public class ComponentPartFactory02 implements Provider<Object> {
    public final AppComponent component;

    public ComponentPartFactory02(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ComponentPart02(null);
    }
}
