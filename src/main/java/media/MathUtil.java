package media;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

    /** value * multiplier / divisor, rounded by mode, without overflow in between. */
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        // Exact until the division. scale(3, 1, 2, HALF_UP) is 2. A divisor of 0 throws
        // ArithmeticException, and a result beyond the long range loses its high bits.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
