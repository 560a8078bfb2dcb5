/*
 * Reads the whole body of an HTTP connection into memory and decodes it as UTF-8, returning null
 * if opening or reading the stream throws.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Lettore delle risposte alle richieste effettuate al server
 */
public abstract class UrlResponseReader {

    public static final ReaderCompanion Companion = new ReaderCompanion();

    @Nullable
    public static String readResponse(@NonNull HttpURLConnection connection) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = null;
        String response = null;
        try {
            in = connection.getInputStream();
            int nbytes;
            byte[] buffer = new byte[512];
            // One 512-byte buffer is reused for every read, and only the nbytes actually filled
            // are appended.
            while ((nbytes = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, nbytes);
            }
            // Decodifica unica, per non spezzare i caratteri multibyte tra due letture
            response = new String(bytes.toByteArray(), Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    // Only the input stream is closed here; the connection itself is never
                    // disconnected by this method.
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return response;
    }
}
