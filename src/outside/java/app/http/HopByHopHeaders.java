/*
 * Holds a constant list of two header names, Transfer-Encoding and Upgrade, built through b6.j.y.
 */
package app.http;

import java.util.List;

public abstract class HopByHopHeaders {
    public static final List hopByHopHeaders = b6.j.y(new String[]{"Transfer-Encoding", "Upgrade"});
}
