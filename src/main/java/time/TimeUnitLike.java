package time;

import java.util.concurrent.TimeUnit;

/** A duration unit. */
public enum TimeUnitLike {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    /**
     * The matching java.util.concurrent unit, used for conversions.
     */
    public final TimeUnit unit;

    TimeUnitLike(TimeUnit unit) {
        this.unit = unit;
    }
}
