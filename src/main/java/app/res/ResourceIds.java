/*
 * Holds one shared array of three integer resource identifiers whose elements remain writable.
 */
package app.res;

public abstract class ResourceIds {
   public static final int[] attrIds = new int[]{
      2130903450, 2130903644, 2130903957
   };
}
