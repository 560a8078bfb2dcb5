/*
 * Holds a name, an optional alias and a description, and renders them as text, with displayName
 * adding the alias in parentheses when it is not null.
 */
package app.calc.color;

import java.util.Arrays;

public final class CharsetInfo {
	public static final CharsetCatalog Companion = new CharsetCatalog();

	public final String name;

	public final String alias;
	public final String description;

	public CharsetInfo(String str, String str2, String str3) {
		this.name = str;
		this.alias = str2;
		this.description = str3;
	}

	public final String displayName() {
		String str = this.name;
		String str2 = this.alias;
		if (str2 != null) {
			// For name "A" and alias "B" this yields "A (B)"; a null alias returns the name alone.
			str = String.format("%s (%s)", Arrays.copyOf(new Object[]{str, str2}, 2));
		}
		return str;
	}

	@Override
	public final String toString() {
		return displayName() + " " + this.description;
	}
}
