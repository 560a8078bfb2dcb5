/*
 * Reads the IAB TCF consent strings from the default shared preferences and checks them for vendor
 * position 755. The constructor takes a snapshot of the purpose and vendor bit strings for consent
 * and legitimate interest. isAllowed then requires consent for every listed purpose and the
 * vendor's consent bit. For every listed interest purpose it also requires either the
 * legitimate-interest pair or the consent pair.
 */
package app.consent;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain;

import java.util.Iterator;
import java.util.List;

public final class ConsentPreferences {
    public final String purposeConsents;
    public final String purposeInterests;
    public final String vendorConsents;
    public final String vendorInterests;
    public final int gdprApplies;

    public ConsentPreferences(ActivityMain activity) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String string = defaultSharedPreferences.getString("IABTCF_PurposeConsents", "");
        // Missing keys and null values become empty strings, so hasConsent sees no set bits
        // instead of failing on null.
        this.purposeConsents = string == null ? "" : string;
        String string2 = defaultSharedPreferences.getString("IABTCF_VendorConsents", "");
        this.vendorConsents = string2 == null ? "" : string2;
        String string3 = defaultSharedPreferences.getString("IABTCF_VendorLegitimateInterests", "");
        this.vendorInterests = string3 == null ? "" : string3;
        String string4 = defaultSharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "");
        this.purposeInterests = string4 == null ? "" : string4;
        // Defaults to 0 when the key is absent.
        this.gdprApplies = defaultSharedPreferences.getInt("IABTCF_gdprApplies", 0);
    }

    /**
     * list holds the purposes that need consent and list2 the purposes that may rest on legitimate
     * interest; both hold Numbers. An empty list skips its checks, so with both lists empty only
     * the vendor's consent bit decides.
     */
    public static final boolean isAllowed(ConsentPreferences consentPreferences, List list, List list2) {
        String str = consentPreferences.vendorConsents;
        String str2 = consentPreferences.purposeConsents;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!hasConsent(((Number) it.next()).intValue(), str2)) {
                    return false;
                }
            }
        }
        // Checked after the purpose loop, whatever the lists contain.
        if (!hasConsent(755, str)) {
            return false;
        }
        if (list2.isEmpty()) {
            return true;
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            int intValue = ((Number) it2.next()).intValue();
            // A purpose passes if either pair is fully set: its bit in purposeInterests with bit
            // 755 in vendorInterests, or its bit in purposeConsents with bit 755 in
            // vendorConsents. Failing both pairs rejects.
            if ((!hasConsent(intValue, consentPreferences.purposeInterests) || !hasConsent(755, consentPreferences.vendorInterests)) && (!hasConsent(intValue, str2) || !hasConsent(755, str))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasConsent(int i, String str) {
        // Positions are 1-based: for i = 3 and "0010", the length 4 is at least 3 and charAt(2) is
        // '1', so the result is true. A string shorter than i gives false. An i of 0 or below
        // makes charAt throw.
        return str.length() >= i && str.charAt(i - 1) == '1';
    }
}
