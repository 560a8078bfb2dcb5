package app.tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class SingletonHostnameVerifier implements ConscryptHostnameVerifier{
    /**
     * One shared verifier instance, so callers need not construct their own.
     */
    public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();
}
