/*
 * A single Firebase ComponentFactory whose integer type picks which registrar's static method
 * builds the component from the given container, so one class serves as twelve different
 * factories. Values 0 to 3 go to the executors registrar, 4 to 6 to the transport registrar, 7 to
 * installations, 8 to the user-agent publisher, 9 and 10 to sessions, and every other value to
 * FirebaseVertexAIRegistrar.
 */
package app.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.vertexai.FirebaseVertexAIRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    // Selects which registrar's component factory this instance delegates to.
    public final int type;

    /**
     * The type is fixed here, so each instance always builds the same component.
     */
    public RegistrarFactory(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return ExecutorsRegistrar.g(componentContainer);
            case 1:
                return ExecutorsRegistrar.e(componentContainer);
            case 2:
                return ExecutorsRegistrar.a(componentContainer);
            case 3:
                return ExecutorsRegistrar.d(componentContainer);
            case 4:
                return TransportRegistrar.c(componentContainer);
            case 5:
                return TransportRegistrar.b(componentContainer);
            case 6:
                return TransportRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                // Reached by 11 and by any value outside 0 to 10, negatives included, so an
                // unexpected type builds this component instead of failing.
                return FirebaseVertexAIRegistrar.a(componentContainer);
        }
    }
}
