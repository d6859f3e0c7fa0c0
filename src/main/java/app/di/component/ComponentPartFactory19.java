package app.di.component;

public class ComponentPartFactory19 implements o0.a.a<Object> {
    public final AppComponent component;

    public ComponentPartFactory19(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new ComponentPart19 on this component, so nothing is cached here; the
        // null argument is passed as is.
        return component.new ComponentPart19(null);
    }
}
