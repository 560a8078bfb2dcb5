package app.menu.TUwU;

/** String holder: each field holds its own name. */
public final class pLkM {
    private pLkM() {
    }

    public static final String DGTOLCHfKPESr = "DGTOLCHfKPESr";
    public static final String KwpWNEbqtKXd = "KwpWNEbqtKXd";
    public static final String QGavGWWACbfNdJb = "QGavGWWACbfNdJb";
    public static final String SxHNzdxFpp = "SxHNzdxFpp";
}
