/*
 * Holds a set built via l.i0 and d0.s0 from two VALUES groups, plus an entries list that starts
 * empty.
 */
package flow;

import b6.d0;
import b6.l;

import java.util.ArrayList;
import java.util.Set;

public final class ExtensionRegistry {
    public final Set types = l.i0(d0.s0(BaseDefaults.VALUES, ExtraDefaults.VALUES));
    public final ArrayList entries = new ArrayList();
}
