/*
 * Describes one character code from a 256-row table and renders it in several notations:
 * fixed-width binary, two-digit uppercase hex, three-digit octal, a "U+00" Unicode label and a
 * decimal HTML numeric entity. Each conversion is computed from code alone on every call, so
 * nothing is cached and calls can come in any order. toString is the only member that reads the
 * optional name, htmlEntity and description. It chains the conversions into one space-separated
 * line and drops any piece that is null. The companion holds a read-only list built once, whose
 * rows run from 0 to 255 so that a row's index equals its code.
 */
package app.calc.color

import app.constants.SaSWmbpMQxZhf
import com.google.android.material.behavior.KYSl.fNdbqUYcOkRqTj
import com.google.android.material.button.ZR.SJRJqOsD
import com.google.android.material.search.EawM.gTaUNg
import com.google.firebase.vertexai.common.BzBc.SrVgZc
import it.lannono.debugutils.ZqsC.oqxMHuyAXLzS
import java.util.Locale
import kotlin.io.vepy.HowVORfb
import app.menu.TUwU.pLkM
import app.constants3.XrQumlCQ
import app.constants3.fYfyZLHKW
import app.constants4.VGkNa
import app.widgets.text.fYruBvbNXFUCa
import app.text.WJc.ClTVQMmjZAUsk

/**
 * Immutable value holder with no validation: code is not range-checked, so the formats below keep
 * their fixed widths only for codes 0 to 255, the range the table uses. The three text fields are
 * nullable, and null means "leave this piece out" in toString rather than printing "null".
 */
class AsciiChar(
    val code: Int,
    val name: String?,
    val htmlEntity: String?,
    val description: String?
) {
    /**
     * Builds an eight-bit string with leading zeros. Integer.toBinaryString gives the shortest
     * form, "%8s" right-aligns it in eight columns padded with spaces, and the spaces are then
     * turned into zeros. Example: 5 gives "101", then "     101", then "00000101". Values wider
     * than eight bits are not cut, so 256 gives nine digits.
     */
    fun toBinary(): String {
        // toBinaryString emits only '0' and '1', so the only spaces that replace can touch are the
        // left padding added by the format.
        return String.format(Locale.ENGLISH, "%8s", Integer.toBinaryString(code)).replace(' ', '0')
    }

    /**
     * Uppercase hex with at least two digits, so 10 gives "0A" and 255 gives "FF"; toUnicode
     * relies on this width to form four-digit labels.
     */
    fun toHex(): String {
        return String.format(Locale.ENGLISH, "%02X", code)
    }

    /**
     * Returns the decimal character reference "&#N;", or null for four codes that this method
     * treats as having no entity. The null is what toString checks to skip this piece and its
     * separating space. Only those four are excluded: code 129, whose table row has every text
     * field null, still gets "&#129;".
     */
    fun toNumericEntity(): String? {
        // The excluded codes are matched one by one, so excluding another code means adding it to
        // this list; every other value, including codes outside 0 to 255, falls through to the
        // formatting branch.
        return when (code) {
            141, 143, 144, 157 -> null // Not printable
            else -> {
                // Codes below 32 are padded to three decimal digits, for example 9 -> "&#009;".
                if (code < 32) {
                    // Width 3 covers every code from 0 to 31, giving "&#000;" for 0 and "&#031;"
                    // for 31. Locale.ENGLISH keeps the %d digits as ASCII 0 to 9 whatever the
                    // device locale is, which an HTML reader expects.
                    String.format(Locale.ENGLISH, "&#%03d;", code)
                } else {
                    // From 32 upward the code already has at least two digits, so "%02d" adds no
                    // padding. For example, 65 -> "&#65;" and 160 -> "&#160;".
                    String.format(Locale.ENGLISH, "&#%02d;", code)
                }
            }
        }
    }

    /**
     * Three octal digits with leading zeros: 8 gives "010", 65 gives "101" and 255 gives "377",
     * the widest value in the table.
     */
    fun toOctal(): String {
        return String.format(Locale.ENGLISH, "%03o", code)
    }

    fun toUnicode(): String {
        return String.format(Locale.ENGLISH, "U+00%s", toHex())
    }

    /**
     * Joins the fields with single spaces in this fixed order: decimal, octal, hex, binary, name,
     * Unicode, numeric entity, HTML entity, description. For example, 65 gives "65 101 41 01000001
     * A U+0041 &#65; Uppercase A". Code 141 has no name, numeric entity, HTML entity or
     * description, so it gives "141 215 8D 10001101 U+008D " with a trailing space.
     */
    override fun toString(): String {
        // The decimal code starts the line and the four numeric formats follow, each with one
        // trailing space. None of these can be null, so the first five pieces are present for
        // every row. For 45 this prefix is "45 055 2D 00101101 ", after which the optional pieces
        // are added.
        return StringBuilder(code.toString())
            .append(" ")
            .append(toOctal())
            .append(" ")
            .append(toHex())
            .append(" ")
            .append(toBinary())
            .append(" ")
            .apply {
                // The name and its space are added together, so a null name leaves no double
                // space. Rows 127, 129, 141, 143, 144, 157 and 173 have a null name and go
                // straight from the binary field to the Unicode label.
                name?.let { append(it).append(" ") }
            }
            .append(toUnicode())
            .append(" ")
            .apply {
                // toNumericEntity is called again here rather than stored. It is null only for
                // 141, 143, 144 and 157, so those rows lose this piece together with its space.
                toNumericEntity()?.let { append(it).append(" ") }
            }
            .apply {
                // The named entity follows the numeric one. For 45 both are "&#45;", so its line
                // reads "45 055 2D 00101101 - U+002D &#45; &#45; Hyphen".
                htmlEntity?.let { append(it).append(" ") }
            }
            .apply {
                // The description is last and gets no trailing space, so the result ends in a
                // space whenever description is null, as for code 129, which gives "129 201 81
                // 10000001 U+0081 &#129; ".
                description?.let { append(it) }
            }
            .toString()
    }

    /**
     * Shared lookup data. It is created once, when the class is first used, and is never changed
     * afterwards, so every caller sees the same rows.
     */
    companion object {
        /**
         * A read-only list of 256 rows in ascending code order from 0 to 255, so entries[c] is the
         * row for code c and entries.size is 256. Codes 0 to 32 and 127 have no named entity, nor
         * do the digits, the letters, 126, 142 and 158. Rows 129, 141, 143, 144 and 157 have no
         * text at all. Inserting or removing a row shifts every later index, so any lookup by
         * position depends on keeping this order and count.
         */
        val entries = listOf(
            AsciiChar(0, "NUL", null, "Null char"),
            AsciiChar(1, "SOH", null, "Start of Heading"),
            AsciiChar(2, "STX", null, "Start of Text"),
            AsciiChar(3, "ETX", null, "End of Text"),
            AsciiChar(4, "EOT", null, "End of Transmission"),
            AsciiChar(5, "ENQ", null, "Enquiry"),
            AsciiChar(6, "ACK", null, "Acknowledgment"),
            AsciiChar(7, "BEL", null, "Bell"),
            AsciiChar(8, "BS", null, "Back Space"),
            AsciiChar(9, "HT", null, "Horizontal Tab"),
            AsciiChar(10, "LF", null, "Line Feed"),
            AsciiChar(11, "VT", null, "Vertical Tab"),
            AsciiChar(12, "FF", null, "Form Feed"),
            AsciiChar(13, "CR", null, "Carriage Return"),
            AsciiChar(14, "SO", null, "Shift Out / X-On"),
            AsciiChar(15, "SI", null, "Shift In / X-Off"),
            AsciiChar(16, "DLE", null, "Data Line Escape"),
            AsciiChar(17, "DC1", null, "Device Control 1 (oft. XON),"),
            AsciiChar(18, "DC2", null, "Device Control 2"),
            AsciiChar(19, "DC3", null, "Device Control 3 (oft. XOFF),"),
            AsciiChar(20, "DC4", null, "Device Control 4"),
            AsciiChar(21, "NAK", null, "Negative Acknowledgement"),
            AsciiChar(22, "SYN", null, "Synchronous Idle"),
            AsciiChar(23, "ETB", null, "End of Transmit Block"),
            AsciiChar(24, "CAN", null, "Cancel"),
            AsciiChar(25, "EM", null, "End of Medium"),
            AsciiChar(26, "SUB", null, "Substitute"),
            AsciiChar(27, "ESC", null, "Escape"),
            AsciiChar(28, "FS", null, "File Separator"),
            AsciiChar(29, "GS", null, "Group Separator"),
            AsciiChar(30, "RS", null, oqxMHuyAXLzS.vMZ),
            AsciiChar(31, "US", null, "Unit Separator"),
            AsciiChar(32, " ", null, "Space"),
            AsciiChar(33, SrVgZc.qAYoFdIXOiSYOC, "&excl;", "Exclamation mark"),
            AsciiChar(34, "\"", "&quot;", "Double quotes (or speech marks),"),
            AsciiChar(35, "#", "&num;", "Number"),
            AsciiChar(36, "$", "&dollar;", "Dollar"),
            AsciiChar(37, "%", "&percnt;", "Per cent sign"),
            AsciiChar(38, "&", "&amp;", "Ampersand"),
            AsciiChar(39, "'", "&apos;", "Single quote"),
            AsciiChar(40, "(", "&lpar;", "Open parenthesis (or open bracket),"),
            AsciiChar(41, ")", "&rpar;", "Close parenthesis (or close bracket),"),
            AsciiChar(42, "*", "&ast;", "Asterisk"),
            AsciiChar(43, "+", "&plus;", "Plus"),
            AsciiChar(44, ",", "&comma;", "Comma"),
            AsciiChar(45, "-", "&#45;", "Hyphen"),
            AsciiChar(46, ".", "&period;", "Period, dot or full stop"),
            AsciiChar(47, "/", "&sol;", "Slash or divide"),
            AsciiChar(48, "0", null, "Zero"),
            AsciiChar(49, "1", null, "One"),
            AsciiChar(50, "2", null, "Two"),
            AsciiChar(51, "3", null, "Three"),
            AsciiChar(52, "4", null, "Four"),
            AsciiChar(53, "5", null, "Five"),
            AsciiChar(54, fYfyZLHKW.EqtQN, null, "Six"),
            AsciiChar(55, "7", null, "Seven"),
            AsciiChar(56, "8", null, "Eight"),
            AsciiChar(57, HowVORfb.szwmWpmxJ, null, "Nine"),
            AsciiChar(58, ":", "&colon;", "Colon"),
            AsciiChar(59, ";", "&semi;", "Semicolon"),
            AsciiChar(60, "<", "&lt;", "Less than (or open angled bracket),"),
            AsciiChar(61, "=", "&equals;", "Equals"),
            AsciiChar(62, ">", "&gt;", "Greater than (or close angled bracket),"),
            AsciiChar(63, "?", "&quest;", "Question mark"),
            AsciiChar(64, "@", "&commat;", "At symbol"),
            AsciiChar(65, "A", null, "Uppercase A"),
            AsciiChar(66, "B", null, "Uppercase B"),
            AsciiChar(67, "C", null, "Uppercase C"),
            AsciiChar(68, "D", null, "Uppercase D"),
            AsciiChar(69, "E", null, "Uppercase E"),
            AsciiChar(70, "F", null, "Uppercase F"),
            AsciiChar(71, "G", null, "Uppercase G"),
            AsciiChar(72, "H", null, "Uppercase H"),
            AsciiChar(73, "I", null, "Uppercase I"),
            AsciiChar(74, "J", null, "Uppercase J"),
            AsciiChar(75, "K", null, "Uppercase K"),
            AsciiChar(76, "L", null, "Uppercase L"),
            AsciiChar(77, "M", null, "Uppercase M"),
            AsciiChar(78, "N", null, "Uppercase N"),
            AsciiChar(79, "O", null, "Uppercase O"),
            AsciiChar(80, "P", null, "Uppercase P"),
            AsciiChar(81, "Q", null, "Uppercase Q"),
            AsciiChar(82, "R", null, "Uppercase R"),
            AsciiChar(83, "S", null, "Uppercase S"),
            AsciiChar(84, "T", null, "Uppercase T"),
            AsciiChar(85, "U", null, "Uppercase U"),
            AsciiChar(86, "V", null, "Uppercase V"),
            AsciiChar(87, "W", null, "Uppercase W"),
            AsciiChar(88, "X", null, "Uppercase X"),
            AsciiChar(89, "Y", null, "Uppercase Y"),
            AsciiChar(90, "Z", null, "Uppercase Z"),
            AsciiChar(91, "[", "&lsqb;", "Opening bracket"),
            AsciiChar(92, "\\", "&bsol;", "Backslash"),
            AsciiChar(93, "]", "&rsqb;", "Closing bracket"),
            AsciiChar(94, "^", "&Hat;", "Caret - circumflex"),
            AsciiChar(95, "_", "&lowbar;", "Underscore"),
            AsciiChar(96, "`", "&grave;", gTaUNg.IJvTYXKvzwMgir),
            AsciiChar(97, "a", null, "Lowercase a"),
            AsciiChar(98, "b", null, "Lowercase b"),
            AsciiChar(99, "c", null, "Lowercase c"),
            AsciiChar(100, "d", null, "Lowercase d"),
            AsciiChar(101, "e", null, "Lowercase e"),
            AsciiChar(102, "f", null, "Lowercase f"),
            AsciiChar(103, "g", null, "Lowercase g"),
            AsciiChar(104, "h", null, "Lowercase h"),
            AsciiChar(105, "i", null, "Lowercase i"),
            AsciiChar(106, "j", null, "Lowercase j"),
            AsciiChar(107, "k", null, "Lowercase k"),
            AsciiChar(108, "l", null, "Lowercase l"),
            AsciiChar(109, "m", null, "Lowercase m"),
            AsciiChar(110, "n", null, "Lowercase n"),
            AsciiChar(111, "o", null, "Lowercase o"),
            AsciiChar(112, "p", null, "Lowercase p"),
            AsciiChar(113, "q", null, XrQumlCQ.FBHuabdc),
            AsciiChar(114, "r", null, "Lowercase r"),
            AsciiChar(115, "s", null, "Lowercase s"),
            AsciiChar(116, "t", null, "Lowercase t"),
            AsciiChar(117, "u", null, "Lowercase u"),
            AsciiChar(118, "v", null, "Lowercase v"),
            AsciiChar(119, "w", null, "Lowercase w"),
            AsciiChar(120, "x", null, "Lowercase x"),
            AsciiChar(121, "y", null, "Lowercase y"),
            AsciiChar(122, "z", null, "Lowercase z"),
            AsciiChar(123, "{", "&lcub;", "Opening brace"),
            AsciiChar(124, "|", "&verbar;", "Vertical bar"),
            AsciiChar(125, "}", "&rcub;", "Closing brace"),
            AsciiChar(126, "~", null, "Equivalency sign - tilde"),
            AsciiChar(127, null, null, "Delete"),
            AsciiChar(128, "\u20AC", "&euro;", "Euro sign"),
            AsciiChar(129, null, null, null),
            AsciiChar(130, "\u201A", "&sbquo;", "Single low-9 quotation mark"),
            AsciiChar(131, "\u0192", "&fnof;", "Latin small letter f with hook"),
            AsciiChar(132, "\u201E", "&bdquo;", "Double low-9 quotation mark"),
            AsciiChar(133, "\u2026", "&hellip;", "Horizontal ellipsis"),
            AsciiChar(134, "\u2020", "&dagger;", "Dagger"),
            AsciiChar(135, "\u2021", "&Dagger;", "Double dagger"),
            AsciiChar(136, "\u02C6", "&circ;", "Modifier letter circumflex accent"),
            AsciiChar(137, "\u2030", "&permil;", "Per mille sign"),
            AsciiChar(138, "\u0160", "&Scaron;", "Latin capital letter S with caron"),
            AsciiChar(139, "\u2039", "&lsaquo;", "Single left-pointing angle quotation"),
            AsciiChar(140, "\u0152", "&OElig;", ClTVQMmjZAUsk.aIpevqWeMoVWP),
            AsciiChar(141, null, null, null),
            AsciiChar(142, "\u017D", null, "Latin capital letter Z with caron"),
            AsciiChar(143, null, null, null),
            AsciiChar(144, null, null, null),
            AsciiChar(145, "\u2018", "&lsquo;", "Left single quotation mark"),
            AsciiChar(146, "\u2019", "&rsquo;", "Right single quotation mark"),
            AsciiChar(147, "\u201C", "&ldquo;", "Left double quotation mark"),
            AsciiChar(148, "\u201D", "&rdquo;", "Right double quotation mark"),
            AsciiChar(149, "\u2022", "&bull;", "Bullet"),
            AsciiChar(150, "\u2013", "&ndash;", "En dash"),
            AsciiChar(151, "\u2014", "&mdash;", "Em dash"),
            AsciiChar(152, "\u02DC", "&tilde;", fNdbqUYcOkRqTj.eiT),
            AsciiChar(153, "\u2122", "&trade;", "Trade mark sign"),
            AsciiChar(154, "\u0161", "&scaron;", "Latin small letter S with caron"),
            AsciiChar(155, "\u203A", "&rsaquo;", "Single right-pointing angle quotation mark"),
            AsciiChar(156, "\u0153", "&oelig;", "Latin small ligature oe"),
            AsciiChar(157, null, null, null),
            AsciiChar(158, "\u017E", null, pLkM.SxHNzdxFpp),
            AsciiChar(159, "\u0178", "&Yuml;", "Latin capital letter Y with diaeresis"),
            AsciiChar(160, "\u00A0", "&nbsp;", "Non-breaking space"),
            AsciiChar(161, "\u00A1", "&iexcl;", "Inverted exclamation mark"),
            AsciiChar(162, "\u00A2", "&cent;", "Cent sign"),
            AsciiChar(163, "\u00A3", "&pound;", "Pound sign"),
            AsciiChar(164, "\u00A4", "&curren;", "Currency sign"),
            AsciiChar(165, "\u00A5", "&yen;", fYruBvbNXFUCa.dvyllgyOPmPul),
            AsciiChar(166, "\u00A6", "&brvbar;", "Pipe, Broken vertical bar"),
            AsciiChar(167, "\u00A7", "&sect;", VGkNa.KVY),
            AsciiChar(168, "\u00A8", "&uml;", "Spacing diaeresis - umlaut"),
            AsciiChar(169, "\u00A9", "&copy;", "Copyright sign"),
            AsciiChar(170, "\u00AA", "&ordf;", "Feminine ordinal indicator"),
            AsciiChar(171, "\u00AB", "&laquo;", "Left double angle quotes"),
            AsciiChar(172, "\u00AC", "&not;", "Not sign"),
            AsciiChar(173, null, "&shy;", "Soft hyphen"),
            AsciiChar(174, "\u00AE", "&reg;", "Registered trade mark sign"),
            AsciiChar(175, "\u00AF", "&macr;", "Spacing macron - overline"),
            AsciiChar(176, "\u00B0", "&deg;", "Degree sign"),
            AsciiChar(177, "\u00B1", "&plusmn;", "Plus-or-minus sign"),
            AsciiChar(178, "\u00B2", "&sup2;", "Superscript two - squared"),
            AsciiChar(179, "\u00B3", "&sup3;", "Superscript three - cubed"),
            AsciiChar(180, "\u00B4", "&acute;", "Acute accent - spacing acute"),
            AsciiChar(181, "\u00B5", "&micro;", SJRJqOsD.XoNRXB),
            AsciiChar(182, "\u00B6", "&para;", "Pilcrow sign - paragraph sign"),
            AsciiChar(183, "\u00B7", "&middot;", "Middle dot - Georgian comma"),
            AsciiChar(184, "\u00B8", "&cedil;", "Spacing cedilla"),
            AsciiChar(185, "\u00B9", "&sup1;", "Superscript one"),
            AsciiChar(186, "\u00BA", "&ordm;", "Masculine ordinal indicator"),
            AsciiChar(187, "\u00BB", "&raquo;", "Right double angle quotes"),
            AsciiChar(188, "\u00BC", "&frac14;", "Fraction one quarter"),
            AsciiChar(189, "\u00BD", "&frac12;", "Fraction one half"),
            AsciiChar(190, "\u00BE", "&frac34;", "Fraction three quarters"),
            AsciiChar(191, "\u00BF", "&iquest;", SrVgZc.VwIlRcvLYrEQ),
            AsciiChar(192, "\u00C0", "&Agrave;", "Latin capital letter A with grave"),
            AsciiChar(193, "\u00C1", "&Aacute;", "Latin capital letter A with acute"),
            AsciiChar(194, "\u00C2", "&Acirc;", "atin capital letter A with circumflex"),
            AsciiChar(195, "\u00C3", "&Atilde;", "Latin capital letter A with tilde"),
            AsciiChar(196, "\u00C4", "&Auml;", "Latin capital letter A with diaeresis"),
            AsciiChar(197, "\u00C5", "&Aring;", "Latin capital letter A with ring above"),
            AsciiChar(198, "\u00C6", pLkM.DGTOLCHfKPESr, "Latin capital letter AE"),
            AsciiChar(199, "\u00C7", "&Ccedil;", "Latin capital letter C with cedilla"),
            AsciiChar(200, "\u00C8", "&Egrave;", "Latin capital letter E with grave"),
            AsciiChar(201, "\u00C9", "&Eacute;", "Latin capital letter E with acute"),
            AsciiChar(202, "\u00CA", "&Ecirc;", "Latin capital letter E with circumflex"),
            AsciiChar(203, "\u00CB", "&Euml;", "Latin capital letter E with diaeresis"),
            AsciiChar(204, "\u00CC", "&Igrave;", "Latin capital letter I with grave"),
            AsciiChar(205, "\u00CD", "&Iacute;", "Latin capital letter I with acute"),
            AsciiChar(206, "\u00CE", "&Icirc;", "Latin capital letter I with circumflex"),
            AsciiChar(207, "\u00CF", "&Iuml;", "Latin capital letter I with diaeresis"),
            AsciiChar(208, "\u00D0", "&ETH;", "Latin capital letter ETH"),
            AsciiChar(209, "\u00D1", "&Ntilde;", "Latin capital letter N with tilde"),
            AsciiChar(210, "\u00D2", "&Ograve;", "Latin capital letter O with grave"),
            AsciiChar(211, "\u00D3", "&Oacute;", "Latin capital letter O with acute"),
            AsciiChar(212, "\u00D4", "&Ocirc;", "Latin capital letter O with circumflex"),
            AsciiChar(213, "\u00D5", "&Otilde;", "Latin capital letter O with tilde"),
            AsciiChar(214, "\u00D6", "&Ouml;", "Latin capital letter O with diaeresis"),
            AsciiChar(215, "\u00D7", "&times;", "Multiplication sign"),
            AsciiChar(216, "\u00D8", "&Oslash;", "Latin capital letter O with slash"),
            AsciiChar(217, "\u00D9", "&Ugrave;", "Latin capital letter U with grave"),
            AsciiChar(218, "\u00DA", "&Uacute;", "Latin capital letter U with acute"),
            AsciiChar(219, "\u00DB", "&Ucirc;", "Latin capital letter U with circumflex"),
            AsciiChar(220, "\u00DC", "&Uuml;", "Latin capital letter U with diaeresis"),
            AsciiChar(221, "\u00DD", "&Yacute;", "Latin capital letter Y with acute"),
            AsciiChar(222, "\u00DE", "&THORN;", "Latin capital letter THORN"),
            AsciiChar(223, "\u00DF", "&szlig;", "Latin small letter sharp s - ess-zed"),
            AsciiChar(224, "\u00E0", "&agrave;", "Latin small letter a with grave"),
            AsciiChar(225, "\u00E1", "&aacute;", "Latin small letter a with acute"),
            AsciiChar(226, "\u00E2", "&acirc;", "Latin small letter a with circumflex"),
            AsciiChar(227, "\u00E3", "&atilde;", "Latin small letter a with tilde"),
            AsciiChar(228, "\u00E4", "&auml;", "Latin small letter a with diaeresis"),
            AsciiChar(229, "\u00E5", "&aring;", "Latin small letter a with ring above"),
            AsciiChar(230, "\u00E6", "&aelig;", "Latin small letter ae"),
            AsciiChar(231, "\u00E7", "&ccedil;", "Latin small letter c with cedilla"),
            AsciiChar(232, "\u00E8", "&egrave;", "Latin small letter e with grave"),
            AsciiChar(233, "\u00E9", "&eacute;", "Latin small letter e with acute"),
            AsciiChar(234, "\u00EA", "&ecirc;", "Latin small letter e with circumflex"),
            AsciiChar(235, "\u00EB", "&euml;", "Latin small letter e with diaeresis"),
            AsciiChar(236, "\u00EC", "&igrave;", "Latin small letter i with grave"),
            AsciiChar(237, "\u00ED", "&iacute;", "Latin small letter i with acute"),
            AsciiChar(238, "\u00EE", "&icirc;", "Latin small letter i with circumflex"),
            AsciiChar(239, "\u00EF", "&iuml;", "Latin small letter i with diaeresis"),
            AsciiChar(240, "\u00F0", SaSWmbpMQxZhf.zdMMan, "Latin small letter eth"),
            AsciiChar(241, "\u00F1", "&ntilde;", "Latin small letter n with tilde"),
            AsciiChar(242, "\u00F2", "&ograve;", "Latin small letter o with grave"),
            AsciiChar(243, "\u00F3", "&oacute;", "Latin small letter o with acute"),
            AsciiChar(244, "\u00F4", "&ocirc;", "Latin small letter o with circumflex"),
            AsciiChar(245, "\u00F5", "&otilde;", "Latin small letter o with tilde"),
            AsciiChar(246, "\u00F6", "&ouml;", "Latin small letter o with diaeresis"),
            AsciiChar(247, "\u00F7", "&divide;", "Division sign"),
            AsciiChar(248, "\u00F8", "&oslash;", "Latin small letter o with slash"),
            AsciiChar(249, "\u00F9", "&ugrave;", "Latin small letter u with grave"),
            AsciiChar(250, "\u00FA", "&uacute;", "Latin small letter u with acute"),
            AsciiChar(251, "\u00FB", "&ucirc;", "Latin small letter u with circumflex"),
            AsciiChar(252, "\u00FC", "&uuml;", "Latin small letter u with diaeresis"),
            AsciiChar(253, "\u00FD", "&yacute;", "Latin small letter y with acute"),
            AsciiChar(254, "\u00FE", "&thorn;", "Latin small letter thorn"),
            AsciiChar(255, "\u00FF", "&yuml;", "Latin small letter y with diaeresis")
        )
    }
}
