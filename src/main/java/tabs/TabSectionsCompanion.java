/*
 * An empty final class with no members, fields or methods.
 */
package tabs;

public final class TabSectionsCompanion {
}
