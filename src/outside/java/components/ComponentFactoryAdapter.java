/*
 * Wraps three different Firebase component-creation calls behind a single ComponentFactory,
 * choosing which one to run from the kind value fixed at construction. The first and second fields
 * hold that call's two arguments and are cast back to the types its branch expects.
 */
package components;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    /**
     * Only 0 and 1 select their own branches; every other value, negative ones included, falls
     * through to the third call.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentFactoryAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                // Both stored arguments must be Qualified here, or the casts throw
                // ClassCastException when create runs.
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) this.first, (Qualified) this.second, componentContainer);
            case 1:
                return LibraryVersionComponent.a((String) this.first, (LibraryVersionComponent.VersionExtractor) this.second, componentContainer);
            default:
                return ComponentMonitor.a((String) this.first, (Component) this.second, componentContainer);
        }
    }
}
