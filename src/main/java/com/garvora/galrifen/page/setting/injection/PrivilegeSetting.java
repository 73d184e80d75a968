/*
 * Stores three boolean privilege flags, each false by default and serialized under its annotation
 * name. The position methods address the flags by row index 0, 1 or 2, in field order, so a list
 * can toggle a row by position. The named accessors reach the same fields.
 */
package com.garvora.galrifen.page.setting.injection;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class PrivilegeSetting {

    @SerializedName("KrungSri")
    private boolean KrungSri = false;
    @SerializedName("KTC")
    private boolean KTC = false;
    @SerializedName("BangkokBank")
    private boolean BangkokBang = false;

    /**
     * Positions other than 0 to 2 are ignored without error.
     */
    public void setValueAtPosition(int pos, boolean value) {
        switch(pos) {
            case 0:
                KrungSri = value;
                break;
            case 1:
                KTC = value;
                break;
            case 2:
                BangkokBang = value;
                break;
        }
    }

    /**
     * Returns false for positions outside 0 to 2, so an unknown row reads the same as an unset
     * flag.
     */
    public boolean getValueAtPosition(int pos) {
        switch(pos) {
            case 0:
                return KrungSri;
            case 1:
                return KTC;
            case 2:
                return BangkokBang;
        }
        return false;
    }

    public boolean isKrungSri() {
        return KrungSri;
    }

    public void setKrungSri(boolean krungSri) {
        KrungSri = krungSri;
    }

    public boolean isKTC() {
        return KTC;
    }

    public void setKTC(boolean KTC) {
        this.KTC = KTC;
    }

    public boolean isBangkokBang() {
        return BangkokBang;
    }

    public void setBangkokBang(boolean bangkokBang) {
        BangkokBang = bangkokBang;
    }
}
