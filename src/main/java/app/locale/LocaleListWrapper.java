/*
 * Wraps a d_2 locale list: equality delegates to d_2.equals, while hashCode and toString use its
 * field a.
 */
package app.locale;

import android.os.LocaleList;

import app.locale.d_2;

import java.util.Locale;

public final class LocaleListWrapper {
    public final d_2 localeList;

    static {
        // The empty list is created and discarded.
        new LocaleList(new Locale[0]);
    }

    public LocaleListWrapper(d_2 localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a LocaleListWrapper, null included, compares unequal.
        if (!(obj instanceof LocaleListWrapper)) {
            return false;
        }
        return this.localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.a.toString();
    }
}
