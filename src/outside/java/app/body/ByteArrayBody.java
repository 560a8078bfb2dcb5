/*
 * Body type whose whole content is held in one byte array.
 */
package app.body;

public abstract class ByteArrayBody extends BodyBase {
    public abstract byte[] getBytes();
}
