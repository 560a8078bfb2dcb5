/*
 * Base for request bodies: subclasses report a boxed content length, which may be null. The
 * defaults supply no metadata and a shared Headers singleton.
 */
package app.body;

import http.BinaryNumber;
import http.BitFormatter;
import app.http.Headers;

public abstract class BodyBase {
   public abstract Long getContentLength();

   public BitFormatter getMetadata() {
      return null;
   }

   public Headers getRequestConfig() {
      Headers.Companion.getClass();
      return BinaryNumber.INSTANCE;
   }
}
