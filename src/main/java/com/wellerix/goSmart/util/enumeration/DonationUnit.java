package com.wellerix.goSmart.util.enumeration;

/**
 * Charities an invoice can be donated to, by their tax number. The app lists none of its own: a
 * number with no unit here shows as the number itself (callers fall back to it).
 */
public enum DonationUnit {
    ;

    private final String npoTaxNo;
    private final String title;

    DonationUnit(String npoTaxNo, String title) {
        this.npoTaxNo = npoTaxNo;
        this.title = title;
    }

    public String getNpoTaxNo() {
        return npoTaxNo;
    }

    public String getTitle() {
        return title;
    }

    public static DonationUnit findByNpoTaxNo(String npoTaxNo) {
        for (DonationUnit unit : values()) {
            if (unit.npoTaxNo.equals(npoTaxNo)) return unit;
        }
        return null;
    }

    public static DonationUnit fromNpoTaxNo(String npoTaxNo) {
        return findByNpoTaxNo(npoTaxNo);
    }
}
