/*
 * Pairs a string resource id, used as a title, with its list of character entries.
 */
package app.calc.color;

import java.util.List;

public final class CharacterGroup {

    public final int titleResId;
    public final List<AsciiChar> entries;

    public CharacterGroup(int titleResId, List<AsciiChar> entries) {
        this.titleResId = titleResId;
        this.entries = entries;
    }
}
