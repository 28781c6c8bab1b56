/*
 * Pins NormalUtil's fen-to-yuan strings and server-date reformatting. The cases cover
 * trailing-zero stripping, half-up rounding, negative amounts and unparsable input.
 */
package com.norvinor.sdk.presenter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalUtilTest {

    @Test
    public void convertsFenAndServerDates() {
        assertEquals("100", NormalUtil.fen2yuan(10000));
        assertEquals("19.9", NormalUtil.fen2yuan(1990));
        assertEquals("0.05", NormalUtil.fen2yuan(5));
        assertEquals("19.90", NormalUtil.fen2yuanWithDigit(1990, 2));
        assertEquals("12.0", NormalUtil.fen2yuanWithDigit(1200, 1));
        assertEquals("-12.0", NormalUtil.fen2yuanWithDigit(-1200, 1));
        // 5 fen is 0.05 yuan, which rounds half up to "0.1".
        assertEquals("0.1", NormalUtil.fen2yuanWithDigit(5, 1));
        // Trailing fractional seconds are ignored, because SimpleDateFormat.parse(String) stops
        // once the pattern is matched.
        assertEquals("2026-03-29 02:30:00", NormalUtil.getFullTimeForServerDate("2026-03-29T02:30:00.123"));
        assertEquals("2026/03/29", NormalUtil.getFullTimeForServerDate("2026/03/29"));
    }
}
