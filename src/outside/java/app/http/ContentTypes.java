/*
 * Creates text content types at class load, all with the same u_2.a parameters, and keeps plain
 * and html in static fields. Type and subtype are passed as separate strings, so plainText pairs
 * text with plain.
 */
package app.http;

import b6.u_2;

public abstract class ContentTypes {
    public static final ContentType plainText;
    public static final ContentType htmlText;

    static {
        u_2 emptyMap = u_2.a;
        new ContentType("text", "*", emptyMap);
        plainText = new ContentType("text", "plain", emptyMap);
        new ContentType("text", "css", emptyMap);
        new ContentType("text", "csv", emptyMap);
        htmlText = new ContentType("text", "html", emptyMap);
        new ContentType("text", "javascript", emptyMap);
        new ContentType("text", "vcard", emptyMap);
        new ContentType("text", "xml", emptyMap);
        new ContentType("text", "event-stream", emptyMap);
    }
}
