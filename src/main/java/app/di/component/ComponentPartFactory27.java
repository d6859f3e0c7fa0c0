package app.di.component;

public class ComponentPartFactory27 implements o0.a.a<Object> {
    public final AppComponent component;

    public ComponentPartFactory27(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new ComponentPart27 on this component, so nothing is cached here; the
        // null argument is passed as is.
        return component.new ComponentPart27(null);
    }
}
