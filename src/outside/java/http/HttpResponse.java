/*
 * Abstract response whose subclasses supply the originating call, a getHeaders value typed
 * HttpProtocolVersion, the content, request and response times and the status; toString builds its
 * text from the call's request URL and the status alone.
 */
package http;

import call.RequestData;

import message.HttpMessage;

import app.http.HasHeaders;
import app.http.HttpProtocolVersion;
import protocol.HttpStatusCode;

import time.TimeStamp;

public abstract class HttpResponse implements HasHeaders, HttpMessage {
    public abstract RequestData call();

    public abstract HttpProtocolVersion getHeaders();

    public abstract io.ktor.utils.io.w getContent();

    public abstract TimeStamp getRequestTime();

    public abstract TimeStamp getResponseTime();

    public abstract HttpStatusCode getStatus();

    @Override
    public final String toString() {
        // call() and its request must be non-null or this throws NullPointerException; the text is
        // HttpResponse[, the URL, a comma and space, the status, then ].
        return "HttpResponse[" + call().getRequest().getUrl() + ", " + getStatus() + ']';
    }
}
