/*
 * Builds, once when the class is first initialized, a fixed list of four calculator tabs, and
 * fills the first three with elements. Each element ties a title string, a fragment class, an icon
 * and a key together. The static block creates each CalculatorTab from an id, a title resource and
 * an icon resource, then calls addElement once per entry. It then wraps all four tabs into the
 * public sections list. Companion and sections are shared static state, and callers see them only
 * after this initialization has finished.
 */
package tabs;

import it.Bratatix.calcoliinformatici.R;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentBitwise;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentConversioneBase;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentCrc;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentDataTransfer;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentMD5;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentNumberGenerator;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentPasswordGenerator;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentPoeCalculations;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRaidCalculations;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRgbEsadecimale;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentRobustezzaPassword;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentSha;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentShiftRotate;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentSubnetCalculations;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabBase64;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabConversioneByte;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabOnesComplement;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabSignedMagnitude;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabTimestamp;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabTwosComplement;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentTabUrl;
import it.Bratatix.calcoliinformatici.ui.pages.main.FragmentWakeOnLan;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriAscii;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriHtml;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCodificaCaratteri;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCountryCodes;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentPorteLogiche;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentTabComandiUnix;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentTabLanguageCodes;
import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentTabMaterialColors;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTabTextAscii;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTabTextBinary;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTabTextHex;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextCleanAccented;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextCount;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextInversion;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextRemoveSpace;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextReplacement;
import it.Bratatix.calcoliinformatici.ui.pages.strings.FragmentTextUpperLowerCase;

import java.util.Arrays;
import java.util.List;

import app.tabs.CalculatorCatalog;
import app.tabs.CalculatorTab;

/**
 * Declares no instance fields or methods; everything it provides sits in the two static fields,
 * which are set during class initialization.
 */
public final class TabSections extends CalculatorCatalog {
    /**
     * Java runs static initializers in textual order, so this object is constructed before the
     * static block below. Anything the TabSectionsCompanion constructor read from sections at that
     * moment would still be null.
     */
    public static final TabSectionsCompanion Companion = new TabSectionsCompanion();
    /**
     * Assigned once, as the last step of the static block. Arrays.asList returns a fixed-size
     * view, so set works on it but add or remove throws UnsupportedOperationException.
     */
    public static final List<CalculatorTab> sections;

    static {
        // The first argument is a plain string id; the second and third are Android string and
        // drawable resource ids, which are ints, not the text or image themselves.
        CalculatorTab calculatorTab = new CalculatorTab("main", R.string.principale, R.drawable.tab_main);
        // Every element takes four values in this order: a string resource for its title, the
        // fragment class, a drawable for its icon, and a literal key. The key is typed out
        // separately from the resource name, so renaming a string resource does not change the
        // key.
        calculatorTab.addElement(new CalculatorElement(R.string.byte_conversion, FragmentTabConversioneByte.class, R.drawable.ico_conversione_byte, "byte_conversion"));
        calculatorTab.addElement(new CalculatorElement(R.string.conversione_base, FragmentConversioneBase.class, R.drawable.ico_conversione_base, "conversione_base"));
        calculatorTab.addElement(new CalculatorElement(R.string.rappresentazione_num_negativi_smr, FragmentTabSignedMagnitude.class, R.drawable.ico_num_negativi_smr, "rappresentazione_num_negativi_smr"));
        calculatorTab.addElement(new CalculatorElement(R.string.rappresentazione_num_negativi_1com, FragmentTabOnesComplement.class, R.drawable.ico_num_negativi_1com, "rappresentazione_num_negativi_1com"));
        calculatorTab.addElement(new CalculatorElement(R.string.rappresentazione_num_negativi_2com, FragmentTabTwosComplement.class, R.drawable.ico_num_negativi_2com, "rappresentazione_num_negativi_2com"));
        calculatorTab.addElement(new CalculatorElement(R.string.bitwise_operations, FragmentBitwise.class, R.drawable.ico_bitwise, "bitwise_operations"));
        calculatorTab.addElement(new CalculatorElement(R.string.bit_shifts, FragmentShiftRotate.class, R.drawable.ico_shift, "bit_shifts"));
        // Fragments are passed as class literals, not instances, so building this list neither
        // creates nor initializes any fragment.
        calculatorTab.addElement(new CalculatorElement(R.string.password_generator, FragmentPasswordGenerator.class, R.drawable.ico_password, "password_generator"));
        // The key here is robustezza_password while the title resource is
        // verifica_robustezza_password. Key and resource name cannot be derived from one another,
        // so any change must keep the literal as written.
        calculatorTab.addElement(new CalculatorElement(R.string.verifica_robustezza_password, FragmentRobustezzaPassword.class, R.drawable.ico_robustezza_password, "robustezza_password"));
        calculatorTab.addElement(new CalculatorElement(R.string.random_number_generator, FragmentNumberGenerator.class, R.drawable.ico_numbers, "random_number_generator"));
        calculatorTab.addElement(new CalculatorElement(R.string.base_64_encoder_decoder, FragmentTabBase64.class, R.drawable.ico_base64, "base_64_encoder_decoder"));
        calculatorTab.addElement(new CalculatorElement(R.string.url_encoder_decoder, FragmentTabUrl.class, R.drawable.ico_url, "url_encoder_decoder"));
        calculatorTab.addElement(new CalculatorElement(R.string.md5_hash_generator, FragmentMD5.class, R.drawable.ico_md5, "md5_hash_generator"));
        calculatorTab.addElement(new CalculatorElement(R.string.sha_hash_generator, FragmentSha.class, R.drawable.ico_sha, "sha_hash_generator"));
        calculatorTab.addElement(new CalculatorElement(R.string.crc_hash_generator, FragmentCrc.class, R.drawable.ico_crc, "crc_hash_generator"));
        calculatorTab.addElement(new CalculatorElement(R.string.timestamp_converter, FragmentTabTimestamp.class, R.drawable.ico_timestamp, "timestamp_converter"));
        calculatorTab.addElement(new CalculatorElement(R.string.poe_calculator, FragmentPoeCalculations.class, R.drawable.ico_poe, "poe_calculator"));
        calculatorTab.addElement(new CalculatorElement(R.string.subnet_calculation, FragmentSubnetCalculations.class, R.drawable.ico_subnet, "subnet_calculation"));
        calculatorTab.addElement(new CalculatorElement(R.string.raid_calculation, FragmentRaidCalculations.class, R.drawable.ico_raid, "raid_calculation"));
        // Another key that differs from its resource name: the key is data_transfer, the resource
        // is data_transfer_time.
        calculatorTab.addElement(new CalculatorElement(R.string.data_transfer_time, FragmentDataTransfer.class, R.drawable.ico_data_transfer, "data_transfer"));
        calculatorTab.addElement(new CalculatorElement(R.string.wake_on_lan, FragmentWakeOnLan.class, R.drawable.ico_wol, "wake_on_lan"));
        calculatorTab.addElement(new CalculatorElement(R.string.conversione_rgb_esadecimale, FragmentRgbEsadecimale.class, R.drawable.ico_rgb_hex, "conversione_rgb_esadecimale"));
        // Second tab, id risorse, built the same way from the fragments in the resources package;
        // it receives 8 elements.
        CalculatorTab calculatorTab2 = new CalculatorTab("risorse", R.string.risorse, R.drawable.tab_risorse);
        calculatorTab2.addElement(new CalculatorElement(R.string.codifiche_caratteri, FragmentCodificaCaratteri.class, R.drawable.ico_utf8, "codifiche_caratteri"));
        calculatorTab2.addElement(new CalculatorElement(R.string.caratteri_ascii, FragmentCaratteriAscii.class, R.drawable.ico_ascii, "caratteri_ascii"));
        calculatorTab2.addElement(new CalculatorElement(R.string.caratteri_speciali_html, FragmentCaratteriHtml.class, R.drawable.ico_entita_html, "caratteri_speciali_html"));
        calculatorTab2.addElement(new CalculatorElement(R.string.colori_material, FragmentTabMaterialColors.class, R.drawable.ico_colori_material, "colori_material"));
        calculatorTab2.addElement(new CalculatorElement(R.string.porte_logiche, FragmentPorteLogiche.class, R.drawable.ico_porte_logiche, "porte_logiche"));
        calculatorTab2.addElement(new CalculatorElement(R.string.comandi_unix, FragmentTabComandiUnix.class, R.drawable.ico_unix_commands, "comandi_unix"));
        calculatorTab2.addElement(new CalculatorElement(R.string.codici_lingue, FragmentTabLanguageCodes.class, R.drawable.ico_language_codes, "codici_lingue"));
        calculatorTab2.addElement(new CalculatorElement(R.string.codici_paesi, FragmentCountryCodes.class, R.drawable.ico_countries, "codici_paesi"));
        // Third tab, id stringhe, built from the fragments in the strings package; it receives 9
        // elements.
        CalculatorTab calculatorTab3 = new CalculatorTab("stringhe", R.string.stringhe, R.drawable.tab_stringhe);
        calculatorTab3.addElement(new CalculatorElement(R.string.conteggio_caratteri_parole_righe, FragmentTextCount.class, R.drawable.ico_str_count, "conteggio_caratteri_parole_righe"));
        calculatorTab3.addElement(new CalculatorElement(R.string.inversione_testo, FragmentTextInversion.class, R.drawable.ico_str_reverse, "inversione_testo"));
        calculatorTab3.addElement(new CalculatorElement(R.string.uppercase_lowercase, FragmentTextUpperLowerCase.class, R.drawable.ico_str_case, "uppercase_lowercase"));
        // The key rimozione_da_stringa is longer than its resource name rimozione, so searching
        // for one will not find the other.
        calculatorTab3.addElement(new CalculatorElement(R.string.rimozione, FragmentTextRemoveSpace.class, R.drawable.ico_str_rimuovi, "rimozione_da_stringa"));
        calculatorTab3.addElement(new CalculatorElement(R.string.pulizia_caratteri_accentati, FragmentTextCleanAccented.class, R.drawable.ico_str_pulisci, "pulizia_caratteri_accentati"));
        calculatorTab3.addElement(new CalculatorElement(R.string.sostituzione, FragmentTextReplacement.class, R.drawable.ico_str_sostituisci, "sostituzione"));
        calculatorTab3.addElement(new CalculatorElement(R.string.conversione_stringa_binario, FragmentTabTextBinary.class, R.drawable.ico_str_bin, "conversione_stringa_binario"));
        calculatorTab3.addElement(new CalculatorElement(R.string.conversione_stringa_ascii, FragmentTabTextAscii.class, R.drawable.ico_str_ascii, "conversione_stringa_ascii"));
        // Last entry of the third tab. Adding a new element to any tab means adding an addElement
        // call before the sections assignment, because once that line runs the static block ends.
        calculatorTab3.addElement(new CalculatorElement(R.string.conversione_stringa_esadecimale, FragmentTabTextHex.class, R.drawable.ico_str_hex, "conversione_stringa_esadecimale"));
        // The fourth tab, preferiti, is created with no elements, unlike the other three. The
        // array order here is the order passed to asList, so moving an entry moves its tab. In total
        // 39 elements are spread over the first three tabs.
        sections = Arrays.asList(new CalculatorTab[]{calculatorTab, calculatorTab2, calculatorTab3, new CalculatorTab("preferiti", R.string.preferiti, R.drawable.tab_preferiti)});
    }
}
