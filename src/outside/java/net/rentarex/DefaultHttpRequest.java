/*
 * Request view built from a builder: the constructor reads the builder's method, URL, headers and
 * attributes once, so reassigning those builder fields later does not change this request. The
 * coroutine context is not stored; each call reads it from the call object passed in.
 */
package net.rentarex;

import kotlin.coroutines.CoroutineContext;

import net.rentarex.f;
import app.http.o0;
import app.http.p;
import app.http.r;
import app.http.x_2;

public final class DefaultHttpRequest implements HttpRequest {
    public final f3.c call;
    public final w3.f attributes;
    public final r headers;
    public final x_2 method;
    public final o0 url;

    @Override // r3.v
    public p a() {
        return this.headers;
    }

    @Override // net.rentarex.HttpRequest
    public w3.f getAttributes() {
        return this.attributes;
    }

    public DefaultHttpRequest(f3.c coroutineScope, f requestBuilder) {
        this.call = coroutineScope;
        this.method = requestBuilder.b;
        this.url = requestBuilder.a;
        this.headers = requestBuilder.c;
        this.attributes = requestBuilder.f;
    }

    @Override // net.rentarex.HttpRequest
    public CoroutineContext getCoroutineContext() {
        return this.call.getCoroutineContext();
    }

    @Override // net.rentarex.HttpRequest
    public x_2 getMethod() {
        return this.method;
    }

    @Override // net.rentarex.HttpRequest
    public o0 getUrl() {
        return this.url;
    }
}
