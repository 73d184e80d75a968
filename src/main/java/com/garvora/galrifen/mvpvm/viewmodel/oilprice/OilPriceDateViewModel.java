/*
 * Date row fixed to VIEW_TYPE_DATE. It stores a timestamp and formats it as the day, the short
 * month name and a two-digit year in the current app language's locale, and it also keeps two
 * label strings.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class OilPriceDateViewModel extends OilPriceViewModel {

    private Calendar mDate;
    private int mYear;
    private String mLabel1;
    private String mLabel2;

    public OilPriceDateViewModel() {
        super(VIEW_TYPE_DATE);
    }

    public OilPriceDateViewModel date(long millis) {
        // The Calendar is created on the first call and reused after that; date() needs date(long)
        // to have been called first, because mDate stays null until then.
        if (mDate == null) {
            mDate = Calendar.getInstance();
        }
        mDate.setTimeInMillis(millis);
        // The year is cached here so that date() can shift it for Thai without changing the
        // Calendar.
        mYear = mDate.get(Calendar.YEAR);
        return this;
    }

    public String date() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM",
                LanguageManager.getInstance().getLanguage().locale());
        int tempYear = mYear;
        // Thai display uses the Buddhist era year
        if (LanguageManager.getInstance().getLanguage() == Language.TH) {
            tempYear += 543;
        }
        // Keeps the last two digits: 2020 shows as 20, and in Thai 2020 + 543 = 2563 shows as 63.
        String year = String.valueOf(tempYear).substring(2);
        return dateFormat.format(mDate.getTime()) + " " + year;
    }

    public String getLabel1() {
        return mLabel1;
    }

    public void setLabel1(String label1) {
        mLabel1 = label1;
    }

    public String getLabel2() {
        return mLabel2;
    }

    public void setLabel2(String label2) {
        mLabel2 = label2;
    }
}
