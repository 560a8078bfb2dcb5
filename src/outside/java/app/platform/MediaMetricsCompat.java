/*
 * Wraps Android media metrics, APK checksum, configuration, context and telephony APIs in static
 * methods that forward their arguments to one platform call each. The metrics path starts by
 * casting an untyped object with castToMediaMetricsManager, then createPlaybackSession opens a
 * session whose LogSessionId getSessionId returns; metrics and events are filled through builder
 * setters and finished by the matching build method. Checksums are requested through
 * requestChecksums and delivered later to a listener, whose ApkChecksum items can be cast and read
 * with the checksum getters.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzavv;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaMetricsCompat {
    /**
     * The PlaybackMetrics.Builder setters discard the returned builder, so the caller keeps its
     * own builder reference and passes that same object to buildPlaybackMetrics.
     */
    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static boolean isUiContext(Context context) {
        return context.isUiContext();
    }

    /**
     * Event builder setters return the builder from the platform call, so calls can be nested or
     * chained before buildNetworkEvent.
     */
    public static NetworkEvent.Builder setNetworkType(NetworkEvent.Builder builder, int networkType) {
        return builder.setNetworkType(networkType);
    }

    public static NetworkEvent.Builder setNetworkTimeSinceCreatedMillis(NetworkEvent.Builder builder, long timeSinceCreatedMillis) {
        return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
    }

    public static NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder) {
        return builder.build();
    }

    public static int getChecksumType(ApkChecksum apkChecksum) {
        return apkChecksum.getType();
    }

    /**
     * Returns the checksum bytes as the platform gives them; pair with getChecksumType to know
     * which kind of checksum they are.
     */
    public static byte[] getChecksumValue(ApkChecksum apkChecksum) {
        return apkChecksum.getValue();
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * Casts an element handed over as Object, such as one taken from a raw list; null stays null
     * and any other type throws ClassCastException.
     */
    public static ApkChecksum castToApkChecksum(Object apkChecksum) {
        return (ApkChecksum) apkChecksum;
    }

    public static LogSessionId getSessionId(PlaybackSession session) {
        return session.getSessionId();
    }

    public static MediaMetricsManager castToMediaMetricsManager(Object mediaMetricsManager) {
        return (MediaMetricsManager) mediaMetricsManager;
    }

    public static PlaybackErrorEvent.Builder setErrorCode(PlaybackErrorEvent.Builder builder, int errorCode) {
        return builder.setErrorCode(errorCode);
    }

    public static PlaybackErrorEvent.Builder setPlaybackErrorTimeSinceCreatedMillis(PlaybackErrorEvent.Builder builder, long timeSinceCreatedMillis) {
        return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
    }

    public static PlaybackErrorEvent buildPlaybackErrorEvent(PlaybackErrorEvent.Builder builder) {
        return builder.build();
    }

    public static PlaybackMetrics buildPlaybackMetrics(PlaybackMetrics.Builder builder) {
        return builder.build();
    }

    /**
     * Each call opens a separate PlaybackSession with its own LogSessionId.
     */
    public static PlaybackSession createPlaybackSession(MediaMetricsManager mediaMetricsManager) {
        return mediaMetricsManager.createPlaybackSession();
    }

    public static PlaybackStateEvent.Builder setState(PlaybackStateEvent.Builder builder, int state) {
        return builder.setState(state);
    }

    public static PlaybackStateEvent.Builder setPlaybackStateTimeSinceCreatedMillis(PlaybackStateEvent.Builder builder, long timeSinceCreatedMillis) {
        return builder.setTimeSinceCreatedMillis(timeSinceCreatedMillis);
    }

    /**
     * Passes false so split APKs are left out and the fixed value 8 as the required checksum
     * types; results arrive later on the listener, while an unknown package name throws
     * NameNotFoundException at once.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    /**
     * Same request as the overload above but with the listener typed as zzavv, which the compiler
     * accepts in that position only because it is an OnChecksumsReadyListener.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzavv listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    /**
     * Same request again, accepting any List of trusted installers instead of only an ArrayList.
     */
    public static void requestPackageChecksumsList(PackageManager packageManager, String packageName, List trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    /**
     * Removes a callback registered earlier on this TelephonyManager; the same object reference
     * has to be passed.
     */
    public static void unregisterCallback(TelephonyManager telephonyManager, TelephonyCallback callback) {
        telephonyManager.unregisterTelephonyCallback(callback);
    }
}
