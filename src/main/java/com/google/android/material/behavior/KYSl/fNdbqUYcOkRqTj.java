package com.google.android.material.behavior.KYSl;

/** String holder: each field holds its own name. */
public final class fNdbqUYcOkRqTj {
    private fNdbqUYcOkRqTj() {
    }

    public static final String WDlDTjbtulrj = "WDlDTjbtulrj";
    public static final String eiT = "eiT";
    public static final String lQAOjIkB = "lQAOjIkB";
}
