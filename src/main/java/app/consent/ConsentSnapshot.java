package app.consent;

import java.io.Serializable;

public final class ConsentSnapshot implements Serializable {
    public final int count;
    public final String label;
    public final int startIndex;
    public final int endIndex;
    public final int total;

    /**
     * The argument order is label, start, end, count, total, which differs from the field
     * declaration order.
     */
    public ConsentSnapshot(String label, int startIndex, int endIndex, int count, int total) {
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.count = count;
        this.total = total;
    }
}
