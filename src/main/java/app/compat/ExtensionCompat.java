/*
 * Groups static one-line calls to newer platform APIs: SDK extension version queries, an
 * install-source lookup for one fixed package name, and route discovery preference builders.
 */
package app.compat;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ExtensionCompat {
    public ExtensionCompat() {
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Looks up install source info for a fixed package name; an unknown package raises the checked
     * NameNotFoundException, which sneakyRethrow passes on unchanged.
     */
    public static InstallSourceInfo getAppMarketInstallSource(PackageManager pkgManager) {
        try {
            return pkgManager.getInstallSourceInfo("com.huawei.appmarket");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static int getSdkExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(List<String> preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static void noOp() {
    }

    public static void buildRouteDiscoveryPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted at run time and the original
        // throwable propagates as is; the RuntimeException return type lets callers write throw so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
