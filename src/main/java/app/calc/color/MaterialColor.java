/*
 * Defines a fixed, ordered table of color families for display. Each family pairs a string
 * resource id for its name with an ordered list of ColorShade values, each built from a shade
 * label, a hex color string such as #F44336 and a boolean flag. The whole table is built once,
 * when the class is first initialized, and is exposed through the static palette list. Nothing
 * here filters, sorts or searches the entries, so their literal order is the only order the lists
 * have.
 */
package app.calc.color;

import app.constants.SaSWmbpMQxZhf;

import android.media.PG.ISVelcEQrXc;

import com.google.android.material.navigation.WIz.AyUnAoCdNseE;

import it.Bratatix.calcoliinformatici.R;
import it.Bratatix.calcoliinformatici.calcoli.XwaW.KxrDMYb;
import it.lannono.debugutils.ZqsC.oqxMHuyAXLzS;

import java.util.List;

import kotlin.io.vepy.HowVORfb;

import app.http2.HG.pyWTUBBL;

/**
 * Palette di colori stile Material Design
 */
public final class MaterialColor {
    /**
     * Android string resource id for the family's display name, such as R.string.color_red; it is
     * a plain int, so showing the name means resolving it through the app resources.
     */
    public final int nameResId;
    /**
     * Shades in the order given to the constructor. In palette, the sixteen families from red to
     * deep orange hold fourteen shades each: the ten numbered steps from 50 to 900, followed by
     * four accent steps from A100 to A700. Brown, gray and blue gray hold only the ten numbered
     * steps, and black and white hold one shade with an empty label. The labels between 600 and
     * 800 and between A200 and A700 come from imported constants rather than literals, as do a few
     * of the hex values.
     */
    public final List<ColorShade> shades;

    /**
     * Keeps both arguments exactly as passed, with no null checks and no copy of the list, so a
     * null or empty shade list is accepted.
     */
    public MaterialColor(int nameResId, List<ColorShade> shades) {
        // Any int is accepted here; nothing checks that it names an existing string resource.
        this.nameResId = nameResId;
        // Storing the caller's reference means shades shares that list and its mutability: for the
        // lists built with Arrays.asList, set replaces an entry in place and is seen by every
        // holder, while add or remove throws UnsupportedOperationException. The single-shade lists
        // for black and white come from Collections.singletonList and reject set as well.
        this.shades = shades;
    }
    /**
     * Twenty-one families, red through blue gray and then black and white. Within each family,
     * checked entry by entry, the boolean flag runs true and then false, never back to true,
     * separately over the numbered steps and over the accents. Red is true for 50 to 300 and for
     * A100 only; blue is true for 50 to 500 and A100; light green is true through the step before
     * 800 and for all accents; yellow and amber are true for every shade. Black has the flag false
     * and white has it true. Positions come only from this literal order, so inserting or moving
     * an entry shifts every later index in palette or in that shade list.
     */
    public static final List<MaterialColor> palette = java.util.Arrays.asList(new MaterialColor(R.string.color_red, java.util.Arrays.asList(new ColorShade("50", "#FFEBEE", true), new ColorShade("100", "#FFCDD2", true), new ColorShade("200", "#EF9A9A", true), new ColorShade("300", "#E57373", true), new ColorShade("400", "#EF5350", false), new ColorShade("500", "#F44336", false), new ColorShade("600", "#E53935", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#D32F2F", false), new ColorShade("800", "#C62828", false), new ColorShade("900", "#B71C1C", false), new ColorShade("A100", "#FF8A80", true), new ColorShade("A200", "#FF5252", false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#FF1744", false), new ColorShade("A700", "#D50000", false))),
            new MaterialColor(R.string.color_pink, java.util.Arrays.asList(new ColorShade("50", "#FCE4EC", true), new ColorShade("100", "#F8BBD0", true), new ColorShade("200", "#F48FB1", true), new ColorShade("300", "#F06292", true), new ColorShade("400", "#EC407A", false), new ColorShade("500", "#E91E63", false), new ColorShade("600", "#D81B60", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#C2185B", false), new ColorShade("800", "#AD1457", false), new ColorShade("900", "#880E4F", false), new ColorShade("A100", "#FF80AB", true), new ColorShade("A200", HowVORfb.sppjhBqAafcVfz, false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#F50057", false), new ColorShade("A700", "#C51162", false))),
            new MaterialColor(R.string.color_purple, java.util.Arrays.asList(new ColorShade("50", "#F3E5F5", true), new ColorShade("100", "#E1BEE7", true), new ColorShade("200", "#CE93D8", true), new ColorShade("300", "#BA68C8", false), new ColorShade("400", "#AB47BC", false), new ColorShade("500", "#9C27B0", false), new ColorShade("600", "#8E24AA", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#7B1FA2", false), new ColorShade("800", "#6A1B9A", false), new ColorShade("900", "#4A148C", false), new ColorShade("A100", "#EA80FC", true), new ColorShade("A200", "#E040FB", false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#D500F9", false), new ColorShade("A700", "#AA00FF", false))),
            new MaterialColor(R.string.color_deep_purple, java.util.Arrays.asList(new ColorShade("50", "#EDE7F6", true), new ColorShade("100", "#D1C4E9", true), new ColorShade("200", "#B39DDB", true), new ColorShade("300", "#9575CD", false), new ColorShade("400", "#7E57C2", false), new ColorShade("500", "#673AB7", false), new ColorShade("600", "#5E35B1", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#512DA8", false), new ColorShade("800", "#4527A0", false), new ColorShade("900", "#311B92", false), new ColorShade("A100", "#B388FF", true), new ColorShade("A200", "#7C4DFF", false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#651FFF", false), new ColorShade("A700", "#6200EA", false))),
            new MaterialColor(R.string.color_indigo, java.util.Arrays.asList(new ColorShade("50", "#E8EAF6", true), new ColorShade("100", "#C5CAE9", true), new ColorShade("200", "#9FA8DA", true), new ColorShade("300", "#7986CB", false), new ColorShade("400", "#5C6BC0", false), new ColorShade("500", "#3F51B5", false), new ColorShade("600", "#3949AB", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#303F9F", false), new ColorShade("800", "#283593", false), new ColorShade("900", "#1A237E", false), new ColorShade("A100", "#8C9EFF", true), new ColorShade("A200", "#536DFE", false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#3D5AFE", false), new ColorShade("A700", "#304FFE", false))),
            new MaterialColor(R.string.color_blue, java.util.Arrays.asList(new ColorShade("50", "#E3F2FD", true), new ColorShade("100", "#BBDEFB", true), new ColorShade("200", "#90CAF9", true), new ColorShade("300", "#64B5F6", true), new ColorShade("400", "#42A5F5", true), new ColorShade("500", "#2196F3", true), new ColorShade("600", "#1E88E5", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#1976D2", false), new ColorShade("800", "#1565C0", false), new ColorShade("900", "#0D47A1", false), new ColorShade("A100", "#82B1FF", true), new ColorShade("A200", "#448AFF", false), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#2979FF", false), new ColorShade("A700", "#2962FF", false))),
            new MaterialColor(R.string.color_light_blue, java.util.Arrays.asList(new ColorShade("50", "#E1F5FE", true), new ColorShade("100", "#B3E5FC", true), new ColorShade("200", "#81D4FA", true), new ColorShade("300", "#4FC3F7", true), new ColorShade("400", "#29B6F6", true), new ColorShade("500", "#03A9F4", true), new ColorShade("600", "#039BE5", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#0288D1", false), new ColorShade("800", "#0277BD", false), new ColorShade("900", "#01579B", false), new ColorShade("A100", "#80D8FF", true), new ColorShade("A200", "#40C4FF", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#00B0FF", true), new ColorShade("A700", "#0091EA", false))),
            new MaterialColor(R.string.color_cyan, java.util.Arrays.asList(new ColorShade("50", "#E0F7FA", true), new ColorShade("100", "#B2EBF2", true), new ColorShade("200", "#80DEEA", true), new ColorShade("300", "#4DD0E1", true), new ColorShade("400", "#26C6DA", true), new ColorShade("500", "#00BCD4", true), new ColorShade("600", "#00ACC1", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#0097A7", false), new ColorShade("800", "#00838F", false), new ColorShade("900", "#006064", false), new ColorShade("A100", "#84FFFF", true), new ColorShade("A200", "#18FFFF", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#00E5FF", true), new ColorShade("A700", "#00B8D4", true))),
            new MaterialColor(R.string.color_teal, java.util.Arrays.asList(new ColorShade("50", "#E0F2F1", true), new ColorShade("100", "#B2DFDB", true), new ColorShade("200", "#80CBC4", true), new ColorShade("300", "#4DB6AC", true), new ColorShade("400", "#26A69A", true), new ColorShade("500", "#009688", false), new ColorShade("600", "#00897B", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#00796B", false), new ColorShade("800", "#00695C", false), new ColorShade("900", "#004D40", false), new ColorShade("A100", "#A7FFEB", true), new ColorShade("A200", "#64FFDA", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#1DE9B6", true), new ColorShade("A700", "#00BFA5", true))),
            new MaterialColor(R.string.color_green, java.util.Arrays.asList(new ColorShade("50", "#E8F5E9", true), new ColorShade("100", "#C8E6C9", true), new ColorShade("200", "#A5D6A7", true), new ColorShade("300", "#81C784", true), new ColorShade("400", "#66BB6A", true), new ColorShade("500", "#4CAF50", true), new ColorShade("600", "#43A047", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#388E3C", false), new ColorShade("800", "#2E7D32", false), new ColorShade("900", "#1B5E20", false), new ColorShade("A100", "#B9F6CA", true), new ColorShade("A200", "#69F0AE", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, oqxMHuyAXLzS.vitFumrqnsOfeQ, true), new ColorShade("A700", "#00C853", true))),
            new MaterialColor(R.string.color_light_green, java.util.Arrays.asList(new ColorShade("50", "#F1F8E9", true), new ColorShade("100", "#DCEDC8", true), new ColorShade("200", "#C5E1A5", true), new ColorShade("300", "#AED581", true), new ColorShade("400", "#9CCC65", true), new ColorShade("500", "#8BC34A", true), new ColorShade("600", "#7CB342", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#689F38", true), new ColorShade("800", "#558B2F", false), new ColorShade("900", "#33691E", false), new ColorShade("A100", "#CCFF90", true), new ColorShade("A200", "#B2FF59", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#76FF03", true), new ColorShade("A700", "#64DD17", true))),
            new MaterialColor(R.string.color_lime, java.util.Arrays.asList(new ColorShade("50", "#F9FBE7", true), new ColorShade("100", "#F0F4C3", true), new ColorShade("200", "#E6EE9C", true), new ColorShade("300", "#DCE775", true), new ColorShade("400", "#D4E157", true), new ColorShade("500", "#CDDC39", true), new ColorShade("600", "#C0CA33", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, AyUnAoCdNseE.BKDhfWnFNXx, true), new ColorShade("800", "#9E9D24", true), new ColorShade("900", "#827717", false), new ColorShade("A100", "#F4FF81", true), new ColorShade("A200", "#EEFF41", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#C6FF00", true), new ColorShade("A700", "#AEEA00", true))),
            new MaterialColor(R.string.color_yellow, java.util.Arrays.asList(new ColorShade("50", "#FFFDE7", true), new ColorShade("100", "#FFF9C4", true), new ColorShade("200", "#FFF59D", true), new ColorShade("300", KxrDMYb.sMBplIXM, true), new ColorShade("400", "#FFEE58", true), new ColorShade("500", "#FFEB3B", true), new ColorShade("600", "#FDD835", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#FBC02D", true), new ColorShade("800", "#F9A825", true), new ColorShade("900", "#F57F17", true), new ColorShade("A100", "#FFFF8D", true), new ColorShade("A200", "#FFFF00", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#FFEA00", true), new ColorShade("A700", "#FFD600", true))),
            new MaterialColor(R.string.color_amber, java.util.Arrays.asList(new ColorShade("50", "#FFF8E1", true), new ColorShade("100", "#FFECB3", true), new ColorShade("200", "#FFE082", true), new ColorShade("300", "#FFD54F", true), new ColorShade("400", "#FFCA28", true), new ColorShade("500", "#FFC107", true), new ColorShade("600", "#FFB300", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#FFA000", true), new ColorShade("800", "#FF8F00", true), new ColorShade("900", "#FF6F00", true), new ColorShade("A100", "#FFE57F", true), new ColorShade("A200", "#FFD740", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#FFC400", true), new ColorShade("A700", "#FFAB00", true))),
            new MaterialColor(R.string.color_orange, java.util.Arrays.asList(new ColorShade("50", "#FFF3E0", true), new ColorShade("100", SaSWmbpMQxZhf.QyisOOKAfdneWR, true), new ColorShade("200", "#FFCC80", true), new ColorShade("300", "#FFB74D", true), new ColorShade("400", "#FFA726", true), new ColorShade("500", "#FF9800", true), new ColorShade("600", "#FB8C00", true), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#F57C00", true), new ColorShade("800", "#EF6C00", true), new ColorShade("900", "#E65100", false), new ColorShade("A100", "#FFD180", true), new ColorShade("A200", "#FFAB40", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#FF9100", true), new ColorShade("A700", "#FF6D00", true))),
            new MaterialColor(R.string.color_deep_orange, java.util.Arrays.asList(new ColorShade("50", "#FBE9E7", true), new ColorShade("100", "#FFCCBC", true), new ColorShade("200", "#FFAB91", true), new ColorShade("300", "#FF8A65", true), new ColorShade("400", "#FF7043", true), new ColorShade("500", "#FF5722", true), new ColorShade("600", "#F4511E", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#E64A19", false), new ColorShade("800", "#D84315", false), new ColorShade("900", "#BF360C", false), new ColorShade("A100", "#FF9E80", true), new ColorShade("A200", "#FF6E40", true), new ColorShade(pyWTUBBL.rGWqEZWbXphrpaP, "#FF3D00", false), new ColorShade("A700", "#DD2C00", false))),
            new MaterialColor(R.string.color_brown, java.util.Arrays.asList(new ColorShade("50", "#EFEBE9", true), new ColorShade("100", "#D7CCC8", true), new ColorShade("200", "#BCAAA4", true), new ColorShade("300", "#A1887F", false), new ColorShade("400", "#8D6E63", false), new ColorShade("500", "#795548", false), new ColorShade("600", "#6D4C41", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#5D4037", false), new ColorShade("800", "#4E342E", false), new ColorShade("900", "#3E2723", false))),
            new MaterialColor(R.string.color_gray, java.util.Arrays.asList(new ColorShade("50", "#FAFAFA", true), new ColorShade("100", "#F5F5F5", true), new ColorShade("200", "#EEEEEE", true), new ColorShade("300", "#E0E0E0", true), new ColorShade("400", "#BDBDBD", true), new ColorShade("500", "#9E9E9E", true), new ColorShade("600", "#757575", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#616161", false), new ColorShade("800", "#424242", false), new ColorShade("900", "#212121", false))),
            new MaterialColor(R.string.color_blue_gray, java.util.Arrays.asList(new ColorShade("50", "#ECEFF1", true), new ColorShade("100", "#CFD8DC", true), new ColorShade("200", "#B0BEC5", true), new ColorShade("300", "#90A4AE", true), new ColorShade("400", "#78909C", false), new ColorShade("500", "#607D8B", false), new ColorShade("600", "#546E7A", false), new ColorShade(ISVelcEQrXc.guCHSlPMOZtbi, "#455A64", false), new ColorShade("800", "#37474F", false), new ColorShade("900", "#263238", false))),
            new MaterialColor(R.string.color_black, java.util.Collections.singletonList(new ColorShade("", "#000000", false))),
            new MaterialColor(R.string.color_white, java.util.Collections.singletonList(new ColorShade("", "#FFFFFF", true)))
    );
}
