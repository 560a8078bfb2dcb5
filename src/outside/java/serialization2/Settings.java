/*
 * Mutable JSON configuration holder with public fields; unset booleans stay false, and module and
 * discriminator stay null.
 */
package serialization2;

import mapping.MappingInfo;

public final class Settings {
    public boolean coerceInput;
    public boolean lenient;
    public MappingInfo module;
    public String discriminator;
    public boolean explicitNulls;
    public boolean prettyPrint;
    public boolean allowStructuredKeys;
    public boolean useAlternativeNames;
}
