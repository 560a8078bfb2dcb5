/*
 * Request contract that joins v with CoroutineScope and exposes attributes, coroutine context,
 * method and URL; DefaultHttpRequest implements it.
 */
package net.rentarex;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.http.o0;
import app.http.v;
import app.http.x_2;

public interface HttpRequest extends v, CoroutineScope {
    w3.f getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    x_2 getMethod();

    o0 getUrl();
}
