package app.content.core.feature.ui.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CountFormatter {
    /** A count as shown on a page: as it is below 10000, else in units of 10000 ("万") with up to the given decimals. */
    public static String format(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal tenThousands = BigDecimal.valueOf(count)
                .divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN)
                .stripTrailingZeros();
        return tenThousands.toPlainString() + "万";
    }
}
