/*
 * Declares one abstract conversion from a List to a j7.b_2 result.
 */
package app.mapping;

import java.util.List;

public abstract class ResultMapper {
    public abstract j7.b_2 convert(List list);
}
