/*
 * Holds one shared static key object, built at class load with the name BodyTypeAttributeKey.
 */
package net.rentarex;

public abstract class HttpAttributes {
    public static final w3.a_2 bodyTypeKey = new w3.a_2("BodyTypeAttributeKey");
}
