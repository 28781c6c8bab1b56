package com.norvinor.sdk.presenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Money and date formatting shared by the adapters; money is given in fen.
 */
public class NormalUtil {

    /**
     * Yuan with no trailing zeros, e.g. 1990 gives "19.9".
     */
    public static String fen2yuan(int fen) {
        // valueOf(fen, 2) moves the point two places, and toPlainString keeps 10000 as "100"
        // rather than "1E+2".
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * Yuan with exactly digits decimals, rounded half up, e.g. (1990, 2) gives "19.90".
     */
    public static String fen2yuanWithDigit(int fen, int digits) {
        // Rounding applies past the fen digit, for example (5, 1) gives "0.1", and negatives keep
        // their sign, so (-1200, 1) gives "-12.0".
        return BigDecimal.valueOf(fen, 2).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The server's "yyyy-MM-dd'T'HH:mm:ss" as "yyyy-MM-dd HH:mm:ss"; a value that does not parse is
     * returned as given.
     */
    public static String getFullTimeForServerDate(String serverDate) {
        // Locale.US keeps the digits ASCII on any device locale, and parse ignores text after the
        // seconds, so ".123" is dropped.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Both formats use UTC, so the clock time is copied without a zone shift.
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        fullFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return fullFormat.format(serverFormat.parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }
}
