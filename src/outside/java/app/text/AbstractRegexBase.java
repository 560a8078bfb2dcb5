/*
 * Empty abstract subclass of RegexBase, declaring no fields or methods.
 */
package app.text;

public abstract class AbstractRegexBase extends RegexBase {
}
