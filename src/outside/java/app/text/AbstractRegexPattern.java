/*
 * Empty abstract link between AbstractRegexBase and AbstractRegexMatcher, adding no members.
 */
package app.text;

public abstract class AbstractRegexPattern extends AbstractRegexBase {
}
