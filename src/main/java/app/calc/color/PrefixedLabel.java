/*
 * Stores a prefix, an optional suffix and an index, and builds styled text joining prefix and
 * suffix with a space.
 */
package app.calc.color;

import android.text.SpannableString;
import android.text.style.StyleSpan;

public final class PrefixedLabel {

	public final String prefix;

	public final String suffix;
	public final int index;

	public PrefixedLabel(int i, String str, String str2) {
		this.prefix = str;
		this.suffix = str2;
		this.index = i;
	}

	public final SpannableString toStyledText() {
		String str = this.suffix;
		if (str == null) {
			str = "";
		}
		// Prefix "A" and suffix "bc" give "A bc" with the span from 2 to 4; a null suffix gives an
		// empty span at the end.
		String join = this.prefix + " " + str;
		SpannableString spannableString = new SpannableString(join);
		// Italic style on the part after the prefix
		spannableString.setSpan(new StyleSpan(2), this.prefix.length() + 1, join.length(), 0);
		return spannableString;
	}
}
