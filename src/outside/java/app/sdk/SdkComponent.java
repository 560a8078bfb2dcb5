/*
 * Component provider that exposes a registry created with each instance and reports a fixed
 * version string.
 */
package app.sdk;

import component.ComponentProvider;
import defaults.DefaultRegistry;
import registry.Registry;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkComponent implements ComponentProvider {
    public final DefaultRegistry registry = new DefaultRegistry();

    public SdkComponent() {
        new ConcurrentHashMap();
    }

    @Override
    public final Registry getRegistry() {
        return registry;
    }

    @Override
    public final String getVersion() {
        // Constant value, independent of the registry's contents.
        return "2.0.99";
    }
}
