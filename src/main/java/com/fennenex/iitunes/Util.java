package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** Helpers shared by the iTunes components. */
public class Util {
    /** True for a dispatch that is attached to a COM object. */
    public static boolean isValidComponent(Dispatch object) {
        return object != null && object.m_pDispatch != 0;
    }

    /** The local date of a COM date, or null for null. */
    public static LocalDate dateToLocalDate(Date date) {
        return (date == null) ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The COM date at the start of a local date. */
    public static Date localDateToDate(LocalDate localDate) {
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
