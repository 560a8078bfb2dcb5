/*
 * Body type whose content is streamed from a ktor ByteReadChannel.
 */
package app.body;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelBody extends BodyBase {
   public abstract ByteReadChannel getChannel();
}
