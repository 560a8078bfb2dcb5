/*
 * Builds one fixed list of five character groups when the class is initialized. Each row pairs a
 * number with a glyph, an HTML entity and an English description. The static block constructs the
 * first four groups inline, calls createMathGroup for the fifth, and only then publishes all five
 * through groups in a fixed order. Each group's title is a string resource id, so turning it into
 * text needs Android resources. createMathGroup is public and can also be called on its own, and
 * each such call builds a new, separate group.
 */
package app.calc.color;

import app.constants.SaSWmbpMQxZhf;

import androidx.core.graphics.uIW.aHOSIUykYO;

import java.util.Arrays;

import com.android.billingclient.api.HVS.IhvPUvC;
import com.google.android.material.behavior.KYSl.fNdbqUYcOkRqTj;
import com.google.android.material.navigation.WIz.AyUnAoCdNseE;
import com.google.android.material.search.EawM.gTaUNg;
import com.google.android.play.core.splitinstall.messages.WDMRkiurdSbx;

import g8.gi.CiApWVVP;

import it.Bratatix.calcoliinformatici.R;
import it.lannono.debugutils.ZqsC.oqxMHuyAXLzS;

import java.util.List;

import kotlin.io.vepy.HowVORfb;

import app.menu.TUwU.pLkM;

import org.chromium.support_lib_boundary.uVBF.MveCIzXHDkZC;

/**
 * Declared abstract with only static members, so it is used through its name and not instantiated
 * directly. The first read of groups, or the first call to createMathGroup, initializes the class.
 * That runs the static block exactly once per class loader before either completes. An exception
 * thrown while building any row surfaces as ExceptionInInitializerError, and every later access
 * then fails with NoClassDefFoundError. Some rows take their entity or description from static
 * fields of other classes. When such a field is not a compile-time constant, reading it
 * initializes that class as part of this one.
 */
public abstract class CharacterTables {

    /**
     * Holds the five groups at positions 0 to 4: punctuation and symbols, Latin letters, Greek
     * letters, arrows, then mathematical operators, so code that picks a group by index depends on
     * this order. The list comes from Arrays.asList, so it is fixed-size: add and remove throw
     * UnsupportedOperationException. Set still works, and because final covers only the reference,
     * it would swap a group for every reader. The entries list inside each group is built the same
     * way and behaves the same. Several glyphs appear in more than one group, so a sum of group
     * sizes counts them more than once.
     */
    public static final List<CharacterGroup> groups;

    static {
        // Lists its rows in ascending order of number: printable ASCII punctuation (33–47, 58–64,
        // 91–96, 123–125), the Windows-1252 extras 128–155, and the Latin-1 symbols 160–191.
        // Digits, letters and space have no row, nor do 129, 131, 141–144, 154 and 173, so a
        // number cannot serve as a list index. From 128 to 155 the number is the Windows-1252
        // byte, not the code point: the euro row carries 128 although € is U+20AC. The capitals Š
        // (138) and Œ (140) sit here under those bytes. The hyphen row uses the numeric reference
        // &#45; where its neighbours use named entities.
        CharacterGroup group1 = new CharacterGroup(
                R.string.caratteri_speciali,
                Arrays.asList(new AsciiChar[]{
                        new AsciiChar(33, "!", "&excl;", "Exclamation mark"),
                        new AsciiChar(34, "\"", "&quot;", "Double quotes (or speech marks)"),
                        new AsciiChar(35, "#", "&num;", "Number"),
                        new AsciiChar(36, "$", "&dollar;", "Dollar"),
                        new AsciiChar(37, "%", "&percnt;", "Per cent sign"),
                        new AsciiChar(38, "&", "&amp;", "Ampersand"),
                        new AsciiChar(39, "'", "&apos;", "Single quote"),
                        new AsciiChar(40, "(", "&lpar;", "Open parenthesis (or open bracket)"),
                        new AsciiChar(41, ")", "&rpar;", "Close parenthesis (or close bracket)"),
                        new AsciiChar(42, "*", "&ast;", "Asterisk"),
                        new AsciiChar(43, "+", "&plus;", "Plus"),
                        new AsciiChar(44, ",", "&comma;", "Comma"),
                        new AsciiChar(45, "-", "&#45;", "Hyphen"),
                        new AsciiChar(46, ".", "&period;", "Period, dot or full stop"),
                        new AsciiChar(47, "/", "&sol;", "Slash or divide"),
                        new AsciiChar(58, ":", "&colon;", "Colon"),
                        new AsciiChar(59, ";", "&semi;", "Semicolon"),
                        new AsciiChar(60, "<", "&lt;", "Less than (or open angled bracket)"),
                        new AsciiChar(61, "=", "&equals;", "Equals"),
                        new AsciiChar(62, ">", "&gt;", "Greater than (or close angled bracket)"),
                        new AsciiChar(63, "?", "&quest;", "Question mark"),
                        new AsciiChar(64, "@", "&commat;", "At symbol"),
                        new AsciiChar(91, "[", "&lsqb;", "Opening bracket"),
                        new AsciiChar(92, "\\", "&bsol;", "Backslash"),
                        new AsciiChar(93, "]", "&rsqb;", "Closing bracket"),
                        new AsciiChar(94, "^", "&Hat;", "Caret - circumflex"),
                        new AsciiChar(95, "_", "&lowbar;", "Underscore"),
                        new AsciiChar(96, "`", "&grave;", "Grave accent"),
                        new AsciiChar(123, "{", "&lcub;", "Opening brace"),
                        new AsciiChar(124, "|", "&verbar;", "Vertical bar"),
                        new AsciiChar(125, "}", "&rcub;", "Closing brace"),
                        new AsciiChar(128, "€", "&euro;", "Euro sign"),
                        new AsciiChar(130, "‚", "&sbquo;", "Single low-9 quotation mark"),
                        new AsciiChar(132, "„", pLkM.KwpWNEbqtKXd, "Double low-9 quotation mark"),
                        new AsciiChar(133, "…", "&hellip;", "Horizontal ellipsis"),
                        new AsciiChar(134, "†", "&dagger;", "Dagger"),
                        new AsciiChar(135, "‡", "&Dagger;", "Double dagger"),
                        new AsciiChar(136, "ˆ", "&circ;", AyUnAoCdNseE.aGLD),
                        new AsciiChar(137, "‰", "&permil;", "Per mille sign"),
                        new AsciiChar(138, "Š", "&Scaron;", "Latin capital letter S with caron"),
                        new AsciiChar(139, "‹", "&lsaquo;", "Single left-pointing angle quotation"),
                        new AsciiChar(140, "Œ", MveCIzXHDkZC.uGzsOd, "Latin capital ligature OE"),
                        new AsciiChar(145, "‘", "&lsquo;", "Left single quotation mark"),
                        new AsciiChar(146, "’", "&rsquo;", "Right single quotation mark"),
                        new AsciiChar(147, "“", "&ldquo;", "Left double quotation mark"),
                        new AsciiChar(148, "”", "&rdquo;", "Right double quotation mark"),
                        new AsciiChar(149, "•", "&bull;", "Bullet"),
                        new AsciiChar(150, "–", "&ndash;", "En dash"),
                        new AsciiChar(151, "—", "&mdash;", "Em dash"),
                        new AsciiChar(152, "˜", "&tilde;", "Small tilde"),
                        new AsciiChar(153, "™", "&trade;", "Trade mark sign"),
                        new AsciiChar(155, "›", "&rsaquo;", "Single right-pointing angle quotation mark"),
                        new AsciiChar(160, "\u00A0", "&nbsp;", "Non-breaking space"),
                        new AsciiChar(161, "¡", "&iexcl;", "Inverted exclamation mark"),
                        new AsciiChar(162, "¢", "&cent;", "Cent sign"),
                        new AsciiChar(163, "£", "&pound;", "Pound sign"),
                        new AsciiChar(164, "¤", "&curren;", "Currency sign"),
                        new AsciiChar(165, "¥", "&yen;", "Yen sign"),
                        new AsciiChar(166, "¦", "&brvbar;", "Pipe, Broken vertical bar"),
                        new AsciiChar(167, "§", "&sect;", "Section sign"),
                        new AsciiChar(168, "¨", "&uml;", "Spacing diaeresis - umlaut"),
                        new AsciiChar(169, "©", "&copy;", gTaUNg.UssDwyFOPhRvZWy),
                        new AsciiChar(170, "ª", "&ordf;", "Feminine ordinal indicator"),
                        new AsciiChar(171, "«", "&laquo;", "Left double angle quotes"),
                        new AsciiChar(172, "¬", "&not;", "Not sign"),
                        new AsciiChar(174, "®", "&reg;", SaSWmbpMQxZhf.eJEBP),
                        new AsciiChar(175, "¯", "&macr;", "Spacing macron - overline"),
                        new AsciiChar(176, "°", "&deg;", "Degree sign"),
                        new AsciiChar(177, "±", "&plusmn;", HowVORfb.SSHtIraXt),
                        new AsciiChar(178, "²", "&sup2;", "Superscript two - squared"),
                        new AsciiChar(179, "³", "&sup3;", "Superscript three - cubed"),
                        new AsciiChar(180, "´", "&acute;", "Acute accent - spacing acute"),
                        new AsciiChar(181, "µ", "&micro;", "Micro sign"),
                        new AsciiChar(182, "¶", "&para;", "Pilcrow sign - paragraph sign"),
                        new AsciiChar(183, "·", "&middot;", "Middle dot - Georgian comma"),
                        new AsciiChar(184, "¸", "&cedil;", "Spacing cedilla"),
                        new AsciiChar(185, "¹", "&sup1;", "Superscript one"),
                        new AsciiChar(186, "º", "&ordm;", "Masculine ordinal indicator"),
                        new AsciiChar(187, "»", "&raquo;", "Right double angle quotes"),
                        new AsciiChar(188, "¼", "&frac14;", "Fraction one quarter"),
                        new AsciiChar(189, "½", "&frac12;", "Fraction one half"),
                        new AsciiChar(190, "¾", "&frac34;", "Fraction three quarters"),
                        new AsciiChar(191, "¿", "&iquest;", "Inverted question mark")
                })
        );
        // Lists Latin letters in ascending order of number, in three runs: the Windows-1252 bytes
        // 131, 154, 156 and 159; the Latin-1 block 192–255 with no gaps; and the code points
        // 338–402. The last run repeats the first under their code points (ƒ 131 and 402, š 154
        // and 353, œ 156 and 339, Ÿ 159 and 376). Œ at 338 and Š at 352 repeat group1's rows 140
        // and 138, so one glyph and entity can map to two numbers. Because 192–255 is taken whole,
        // × at 215 and ÷ at 247 sit among the letters.
        CharacterGroup group2 = new CharacterGroup(
                R.string.caratteri_latini,
                Arrays.asList(new AsciiChar[]{
                        new AsciiChar(131, "ƒ", "&fnof;", "Latin small letter f with hook"),
                        new AsciiChar(154, "š", "&scaron;", "Latin small letter S with caron"),
                        new AsciiChar(156, "œ", "&oelig;", "Latin small ligature oe"),
                        new AsciiChar(159, "Ÿ", "&Yuml;", "Latin capital letter Y with diaeresis"),
                        new AsciiChar(192, "À", "&Agrave;", "Latin capital letter A with grave"),
                        new AsciiChar(193, "Á", "&Aacute;", "Latin capital letter A with acute"),
                        new AsciiChar(194, "Â", "&Acirc;", "atin capital letter A with circumflex"),
                        new AsciiChar(195, "Ã", "&Atilde;", "Latin capital letter A with tilde"),
                        new AsciiChar(196, "Ä", "&Auml;", WDMRkiurdSbx.GBv),
                        new AsciiChar(197, "Å", "&Aring;", "Latin capital letter A with ring above"),
                        new AsciiChar(198, "Æ", "&AElig;", "Latin capital letter AE"),
                        new AsciiChar(199, "Ç", "&Ccedil;", "Latin capital letter C with cedilla"),
                        new AsciiChar(200, "È", "&Egrave;", "Latin capital letter E with grave"),
                        new AsciiChar(201, "É", "&Eacute;", "Latin capital letter E with acute"),
                        new AsciiChar(202, "Ê", "&Ecirc;", "Latin capital letter E with circumflex"),
                        new AsciiChar(203, "Ë", "&Euml;", "Latin capital letter E with diaeresis"),
                        new AsciiChar(204, "Ì", "&Igrave;", "Latin capital letter I with grave"),
                        new AsciiChar(205, "Í", "&Iacute;", "Latin capital letter I with acute"),
                        new AsciiChar(206, "Î", "&Icirc;", "Latin capital letter I with circumflex"),
                        new AsciiChar(207, "Ï", "&Iuml;", "Latin capital letter I with diaeresis"),
                        new AsciiChar(208, "Ð", "&ETH;", "Latin capital letter ETH"),
                        new AsciiChar(209, "Ñ", "&Ntilde;", "Latin capital letter N with tilde"),
                        new AsciiChar(210, "Ò", "&Ograve;", "Latin capital letter O with grave"),
                        new AsciiChar(211, "Ó", "&Oacute;", "Latin capital letter O with acute"),
                        new AsciiChar(212, "Ô", "&Ocirc;", "Latin capital letter O with circumflex"),
                        new AsciiChar(213, "Õ", "&Otilde;", "Latin capital letter O with tilde"),
                        new AsciiChar(214, "Ö", "&Ouml;", "Latin capital letter O with diaeresis"),
                        new AsciiChar(215, "×", "&times;", "Multiplication sign"),
                        new AsciiChar(216, "Ø", "&Oslash;", "Latin capital letter O with slash"),
                        new AsciiChar(217, "Ù", "&Ugrave;", "Latin capital letter U with grave"),
                        new AsciiChar(218, "Ú", "&Uacute;", "Latin capital letter U with acute"),
                        new AsciiChar(219, "Û", "&Ucirc;", "Latin capital letter U with circumflex"),
                        new AsciiChar(220, "Ü", "&Uuml;", aHOSIUykYO.ItJPUyKgFT),
                        new AsciiChar(221, "Ý", "&Yacute;", "Latin capital letter Y with acute"),
                        new AsciiChar(222, "Þ", "&THORN;", "Latin capital letter THORN"),
                        new AsciiChar(223, "ß", "&szlig;", "Latin small letter sharp s - ess-zed"),
                        new AsciiChar(224, "à", "&agrave;", "Latin small letter a with grave"),
                        new AsciiChar(225, "á", "&aacute;", "Latin small letter a with acute"),
                        new AsciiChar(226, "â", "&acirc;", "Latin small letter a with circumflex"),
                        new AsciiChar(227, "ã", "&atilde;", "Latin small letter a with tilde"),
                        new AsciiChar(228, "ä", "&auml;", "Latin small letter a with diaeresis"),
                        new AsciiChar(229, "å", "&aring;", "Latin small letter a with ring above"),
                        new AsciiChar(230, "æ", fNdbqUYcOkRqTj.WDlDTjbtulrj, "Latin small letter ae"),
                        new AsciiChar(231, "ç", "&ccedil;", "Latin small letter c with cedilla"),
                        new AsciiChar(232, "è", "&egrave;", "Latin small letter e with grave"),
                        new AsciiChar(233, "é", "&eacute;", "Latin small letter e with acute"),
                        new AsciiChar(234, "ê", "&ecirc;", "Latin small letter e with circumflex"),
                        new AsciiChar(235, "ë", "&euml;", "Latin small letter e with diaeresis"),
                        new AsciiChar(236, "ì", "&igrave;", "Latin small letter i with grave"),
                        new AsciiChar(237, "í", "&iacute;", "Latin small letter i with acute"),
                        new AsciiChar(238, "î", "&icirc;", "Latin small letter i with circumflex"),
                        new AsciiChar(239, "ï", "&iuml;", "Latin small letter i with diaeresis"),
                        new AsciiChar(240, "ð", "&eth;", "Latin small letter eth"),
                        new AsciiChar(241, "ñ", "&ntilde;", "Latin small letter n with tilde"),
                        new AsciiChar(242, "ò", "&ograve;", "Latin small letter o with grave"),
                        new AsciiChar(243, "ó", "&oacute;", "Latin small letter o with acute"),
                        new AsciiChar(244, "ô", "&ocirc;", "Latin small letter o with circumflex"),
                        new AsciiChar(245, "õ", "&otilde;", "Latin small letter o with tilde"),
                        new AsciiChar(246, "ö", "&ouml;", "Latin small letter o with diaeresis"),
                        new AsciiChar(247, "÷", "&divide;", "Division sign"),
                        new AsciiChar(248, "ø", "&oslash;", "Latin small letter o with slash"),
                        new AsciiChar(249, "ù", "&ugrave;", "Latin small letter u with grave"),
                        new AsciiChar(250, "ú", "&uacute;", "Latin small letter u with acute"),
                        new AsciiChar(251, "û", "&ucirc;", "Latin small letter u with circumflex"),
                        new AsciiChar(252, "ü", "&uuml;", "Latin small letter u with diaeresis"),
                        new AsciiChar(253, "ý", "&yacute;", "Latin small letter y with acute"),
                        new AsciiChar(254, "þ", "&thorn;", oqxMHuyAXLzS.hJZUzqW),
                        new AsciiChar(255, "ÿ", "&yuml;", "Latin small letter y with diaeresis"),
                        new AsciiChar(338, "Œ", MveCIzXHDkZC.uGzsOd, "Latin capital ligature oe"),
                        new AsciiChar(339, "œ", "&oelig;", "Latin small ligature oe"),
                        new AsciiChar(352, "Š", "&Scaron;", "Latin capital letter s with caron"),
                        new AsciiChar(353, "š", "&scaron;", "Latin small letter s with caron"),
                        new AsciiChar(376, "Ÿ", "&Yuml;", "Latin capital letter y with diaeresis"),
                        new AsciiChar(402, "ƒ", "&fnof;", "Small f with hook")
                })
        );
        // Lists Greek capitals 913–937, small letters 945–969 and the symbol forms 977, 978 and
        // 982, each run in ascending order. Here the number is the code point and equals the
        // glyph's single char value; for example, Α is 913, which is 0x391. The capitals skip 930
        // because U+03A2 is unassigned in Unicode, so that run has 24 rows across 25 numbers. The
        // small letters fill all 25 numbers because final sigma (962) has its own row before sigma
        // (963). The group holds 52 rows in all.
        CharacterGroup group3 = new CharacterGroup(
                R.string.caratteri_greci,
                Arrays.asList(new AsciiChar[]{
                        new AsciiChar(913, "Α", "&Alpha;", "Greek capital letter Alpha"),
                        new AsciiChar(914, "Β", "&Beta;", "Greek capital letter Beta"),
                        new AsciiChar(915, "Γ", "&Gamma;", "Greek capital letter Gamma"),
                        new AsciiChar(916, "Δ", "&Delta;", "Greek capital letter Delta"),
                        new AsciiChar(917, "Ε", "&Epsilon;", "Greek capital letter Epsilon"),
                        new AsciiChar(918, "Ζ", "&Zeta;", "Greek capital letter Zeta"),
                        new AsciiChar(919, "Η", "&Eta;", "Greek capital letter Eta"),
                        new AsciiChar(920, "Θ", "&Theta;", "Greek capital letter Theta"),
                        new AsciiChar(921, "Ι", "&Iota;", "Greek capital letter Iota"),
                        new AsciiChar(922, "Κ", "&Kappa;", "Greek capital letter Kappa"),
                        new AsciiChar(923, "Λ", "&Lambda;", "Greek capital letter Lambda"),
                        new AsciiChar(924, "Μ", "&Mu;", "Greek capital letter Mu"),
                        new AsciiChar(925, "Ν", "&Nu;", "Greek capital letter Nu"),
                        new AsciiChar(926, "Ξ", "&Xi;", "Greek capital letter Xi"),
                        new AsciiChar(927, "Ο", "&Omicron;", "Greek capital letter Omicron"),
                        new AsciiChar(928, "Π", "&Pi;", "Greek capital letter Pi"),
                        new AsciiChar(929, "Ρ", "&Rho;", "Greek capital letter Rho"),
                        new AsciiChar(931, "Σ", "&Sigma;", "Greek capital letter Sigma"),
                        new AsciiChar(932, "Τ", "&Tau;", "Greek capital letter Tau"),
                        new AsciiChar(933, "Υ", "&Upsilon;", "Greek capital letter Upsilon"),
                        new AsciiChar(934, "Φ", "&Phi;", "Greek capital letter Phi"),
                        new AsciiChar(935, "Χ", "&Chi;", "Greek capital letter Chi"),
                        new AsciiChar(936, "Ψ", "&Psi;", "Greek capital letter Psi"),
                        new AsciiChar(937, "Ω", "&Omega;", "Greek capital letter Omega"),
                        new AsciiChar(945, "α", "&alpha;", "Greek small letter Alpha"),
                        new AsciiChar(946, "β", "&beta;", "Greek small letter Beta"),
                        new AsciiChar(947, "γ", "&gamma;", "Greek small letter Gamma"),
                        new AsciiChar(948, "δ", gTaUNg.MHDX, "Greek small letter Delta"),
                        new AsciiChar(949, "ε", "&epsilon;", "Greek small letter Epsilon"),
                        new AsciiChar(950, "ζ", "&zeta;", "Greek small letter Zeta"),
                        new AsciiChar(951, "η", "&eta;", "Greek small letter Eta"),
                        new AsciiChar(952, "θ", "&theta;", "Greek small letter Theta"),
                        new AsciiChar(953, "ι", "&iota;", "Greek small letter Iota"),
                        new AsciiChar(954, "κ", "&kappa;", "Greek small letter Kappa"),
                        new AsciiChar(955, "λ", "&lambda;", "Greek small letter Lambda"),
                        new AsciiChar(956, "μ", "&mu;", "Greek small letter Mu"),
                        new AsciiChar(957, "ν", "&nu;", "Greek small letter Nu"),
                        new AsciiChar(958, "ξ", "&xi;", "Greek small letter Xi"),
                        new AsciiChar(959, "ο", "&omicron;", "Greek small letter Omicron"),
                        new AsciiChar(960, "π", "&pi;", "Greek small letter Pi"),
                        new AsciiChar(961, "ρ", "&rho;", "Greek small letter Rho"),
                        new AsciiChar(962, "ς", "&sigmaf;", "Greek small letter Final Sigma"),
                        new AsciiChar(963, "σ", "&sigma;", "Greek small letter Sigma"),
                        new AsciiChar(964, "τ", "&tau;", "Greek small letter Tau"),
                        new AsciiChar(965, "υ", "&upsilon;", "Greek small letter Upsilon"),
                        new AsciiChar(966, "φ", "&phi;", "Greek small letter Phi"),
                        new AsciiChar(967, "χ", "&chi;", "Greek small letter Chi"),
                        new AsciiChar(968, "ψ", "&psi;", "Greek small letter Psi"),
                        new AsciiChar(969, "ω", "&omega;", "Greek small letter Omega"),
                        new AsciiChar(977, "ϑ", "&thetasym;", "Greek small letter Theta symbol"),
                        new AsciiChar(978, "ϒ", "&upsih;", "Greek Upsilon with hook symbol"),
                        new AsciiChar(982, "ϖ", "&piv;", "Greek Pi symbol")
                })
        );
        // Holds eleven arrows in ascending order: the five single arrows 8592–8596
        // (U+2190–U+2194), the carriage-return arrow 8629 (U+21B5) and the five double arrows
        // 8656–8660 (U+21D0–U+21D4). The numbers are code points, so each equals the single char
        // of its glyph; for instance, ← is 8592, which is 0x2190. The gaps after 8596 and after
        // 8629 mean a row cannot be found by subtracting 8592 from its number. The row for 8658
        // reads its entity from another class's field instead of a literal.
        CharacterGroup group4 = new CharacterGroup(
                R.string.caratteri_frecce,
                Arrays.asList(new AsciiChar[]{
                        new AsciiChar(8592, "←", "&larr;", "Leftwards arrow"),
                        new AsciiChar(8593, "↑", "&uarr;", "Upwards arrow"),
                        new AsciiChar(8594, "→", "&rarr;", "Rightwards arrow"),
                        new AsciiChar(8595, "↓", "&darr;", "Downwards arrow"),
                        new AsciiChar(8596, "↔", "&harr;", "Left right arrow"),
                        new AsciiChar(8629, "↵", "&crarr;", "Downwards arrow with corner leftwards, carriage return"),
                        new AsciiChar(8656, "⇐", "&lArr;", "Leftwards double arrow"),
                        new AsciiChar(8657, "⇑", "&uArr;", "Upwards double arrow"),
                        new AsciiChar(8658, "⇒", CiApWVVP.kzeYSsrh, "Rightwards double arrow"),
                        new AsciiChar(8659, "⇓", "&dArr;", "Downwards double arrow"),
                        new AsciiChar(8660, "⇔", "&hArr;", "Left right double arrow")
                })
        );
        // The fifth group comes from createMathGroup, the same method callers can invoke later.
        // The instance stored here is the one every reader of groups sees, while later calls
        // return separate groups whose rows are built afresh. Calling the static method from
        // inside the static initializer is allowed because the class is already being initialized
        // on this thread. The method reads no field of this class, so it never observes groups
        // while it is still null.
        CharacterGroup group5 = createMathGroup();
        // Assigns groups last, after all five groups exist, so the final field is written once
        // with a complete list; code running earlier in this block would read null from it. The
        // array order group1 to group5 fixes the positions 0 to 4 that readers see. Arrays.asList
        // wraps the array without copying it, but no other code keeps the array, so set calls on
        // the list are the only way to change these slots.
        groups = Arrays.asList(new CharacterGroup[]{group1, group2, group3, group4, group5});
    }

    /**
     * Returns a new group titled by R.string.caratteri_matematici with 47 rows of mathematical
     * operators and relations. Each call allocates fresh AsciiChar objects and a fresh fixed-size
     * list. Changing one returned group's list through set therefore leaves the instance in groups
     * and every other caller's copy untouched. Apart from the seven rows below 256, the numbers
     * are code points from 8260 to 8901. They mix the fraction slash 8260 (U+2044) with the
     * Mathematical Operators block starting at 8704 (U+2200). Callers needing this group
     * repeatedly can read groups.get(4) instead of rebuilding all 47 rows.
     */
    public static CharacterGroup createMathGroup() {
        // Entries keep their declared order and are not sorted by number: 43 follows 8721, and
        // 8260 follows 8727. The numbers below 256 here (43, 61, 177, 37, 137, 60, 62) repeat rows
        // that already sit in group1. The 137 for "‰" is its Windows-1252 position, while its code
        // point is 8240. The entities &plus; and &equals; are shared with group1, so a lookup by
        // entity name is not unique.
        List<AsciiChar> entries = Arrays.asList(new AsciiChar[]{
                new AsciiChar(8704, "∀", "&forall;", "For all"),
                new AsciiChar(8706, "∂", "&part;", "Partial differential"),
                new AsciiChar(8707, "∃", "&exist;", "There exists"),
                new AsciiChar(8709, "∅", "&empty;", "Empty set, diameter"),
                new AsciiChar(8711, "∇", "&nabla;", "Nabla, backward difference"),
                new AsciiChar(8712, "∈", "&isin;", "Element of"),
                new AsciiChar(8713, "∉", "&notin;", "Not an element of"),
                new AsciiChar(8715, "∋", "&ni;", "Contains as member"),
                new AsciiChar(8719, "∏", "&prod;", "Product sign"),
                new AsciiChar(8721, "∑", "&sum;", "Sumation"),
                new AsciiChar(43, "+", "&plus;", "Plus"),
                new AsciiChar(8722, "−", "&minus;", "Minus sign"),
                new AsciiChar(8727, "∗", "&lowast;", "Asterisk operator"),
                new AsciiChar(8260, "⁄", "&frasl;", "Fraction oblique bar"),
                new AsciiChar(61, "=", "&equals;", "Equals"),
                new AsciiChar(177, "±", "&plusmn;", "Plus-or-minus sign"),
                new AsciiChar(37, "%", "&percnt;", "Per cent sign"),
                new AsciiChar(137, "‰", "&permil;", "Per mille sign"),
                new AsciiChar(8730, "√", "&radic;", "Square root"),
                new AsciiChar(8733, "∝", WDMRkiurdSbx.YcpMM, "Proportional to"),
                new AsciiChar(8734, "∞", "&infin;", IhvPUvC.vVAUIKFnf),
                new AsciiChar(8736, "∠", "&ang;", "Angle"),
                new AsciiChar(8743, "∧", "&and;", "Logical and (wedge)"),
                new AsciiChar(8744, "∨", "&or;", "Logical or (vee)"),
                new AsciiChar(8745, "∩", "&cap;", "Intersection"),
                new AsciiChar(8746, "∪", "&cup;", "Union"),
                new AsciiChar(8747, "∫", "&int;", "Integral"),
                new AsciiChar(8756, "∴", "&there4;", "Therefore"),
                new AsciiChar(8764, "∼", "&sim;", "Tilde operator, similar to"),
                new AsciiChar(8773, "≅", "&cong;", "Approximately equal to"),
                new AsciiChar(8776, "≈", "&asymp;", "Almost equal to, asymptotic to"),
                new AsciiChar(8800, "≠", "&ne;", "Not equal to"),
                new AsciiChar(8801, "≡", "&equiv;", "Identical to"),
                new AsciiChar(60, "<", "&lt;", "Less than (or open angled bracket)"),
                new AsciiChar(62, ">", "&gt;", "Greater than (or close angled bracket)"),
                new AsciiChar(8804, "≤", "&le;", "Less-than or equal to"),
                new AsciiChar(8805, "≥", "&ge;", "Greater-than or equal to"),
                new AsciiChar(8834, "⊂", "&sub;", "Subset of"),
                new AsciiChar(8835, "⊃", "&sup;", "Superset of"),
                new AsciiChar(8836, "⊄", "&nsub;", "Not a subset of"),
                new AsciiChar(8838, "⊆", "&sube;", "Subset of or equal to"),
                new AsciiChar(8839, "⊇", "&supe;", "Superset of or equal to"),
                new AsciiChar(8853, "⊕", "&oplus;", "Circled plus, direct sum"),
                new AsciiChar(8855, "⊗", pLkM.QGavGWWACbfNdJb, "Circled times, vector product"),
                new AsciiChar(8869, "⊥", "&perp;", "Up tack, orthogonal to, perpendicular"),
                new AsciiChar(8741, "∥", "&par;", "Parallel"),
                new AsciiChar(8901, "⋅", "&sdot;", "Dot operator")
        });
        // The constructor stores the list reference without copying, so the returned group and
        // this entries list are one object. The list stays fixed-size, and set on it changes what
        // the group reports. The title is a string resource id, not text. Showing it needs a
        // lookup such as Context.getString, which throws Resources.NotFoundException if the
        // running resources lack that id.
        return new CharacterGroup(R.string.caratteri_matematici, entries);
    }
}
