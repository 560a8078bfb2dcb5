package app.consent;

import java.io.Serializable;

/**
 * One promotion of the house interstitial: the promoted app's package, its title and description
 * strings, its icon and its banner drawable.
 */
public final class ConsentSnapshot implements Serializable {
    public final String packageName;
    public final int titleRes;
    public final int descriptionRes;
    public final int iconRes;
    public final int bannerRes;

    public ConsentSnapshot(String packageName, int titleRes, int descriptionRes, int iconRes, int bannerRes) {
        this.packageName = packageName;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.bannerRes = bannerRes;
    }
}
