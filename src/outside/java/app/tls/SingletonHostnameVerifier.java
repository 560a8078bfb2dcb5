package app.tls;

import java.security.cert.X509Certificate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import org.conscrypt.ConscryptHostnameVerifier;

public final class SingletonHostnameVerifier implements ConscryptHostnameVerifier{
    /**
     * One shared verifier instance, so callers need not construct their own.
     */
    public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();

    /**
     * Checks the host name against the session's certificate with the platform's default verifier.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
