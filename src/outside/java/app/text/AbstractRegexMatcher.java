/*
 * Empty abstract class extending AbstractRegexPattern, which extends AbstractRegexBase.
 */
package app.text;

public abstract class AbstractRegexMatcher extends AbstractRegexPattern {
}
