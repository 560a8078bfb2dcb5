/*
 * Maps each java.net.Proxy.Type ordinal to a switch case number: DIRECT to 1, HTTP to 2, and any
 * other type, such as SOCKS, to 0.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Sizing by the enum's value count makes every ordinal a valid index, and slots left unset
        // keep 0.
        int[] mapping = new int[Proxy.Type.values().length];
        mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        mapping[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = mapping;
    }
}
