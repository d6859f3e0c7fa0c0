package app.di.component;

public class ComponentPartFactory12 implements o0.a.a<Object> {
    public final AppComponent component;

    public ComponentPartFactory12(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a new ComponentPart12 on this component, so nothing is cached here; the
        // null argument is passed as is.
        return component.new ComponentPart12(null);
    }
}
