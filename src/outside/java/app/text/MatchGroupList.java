/*
 * Presents the groups of the wrapped matcher's current match as a list of strings, read from the
 * matcher on every call rather than copied.
 */
package app.text;

import app.collections.BaseList;

public final class MatchGroupList extends BaseList {

    public final RegexMatcher matcher;

    public MatchGroupList(RegexMatcher matcher) {
        super(0);
        this.matcher = matcher;
    }

    @Override
    public int getSize() {
        // Adds one to groupCount so that index 0 counts too; two groups give three elements.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public boolean contains(Object element) {
        // Non-String arguments are answered here without reaching BaseList.
        return !(element instanceof String) ? false : super.contains((String) element);
    }

    @Override
    public Object get(int index) {
        String group = this.matcher.matcher.group(index);
        Object result = group;
        // A null group is returned as an empty string, so get never returns null.
        if (group == null) {
            result = "";
        }

        return (String) result;
    }

    @Override
    public int indexOf(Object element) {
        if (element instanceof String) {
            String text = (String) element;
            return super.indexOf(text);
        } else {
            return -1;
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element instanceof String) {
            String text = (String) element;
            return super.lastIndexOf(text);
        } else {
            return -1;
        }
    }
}
