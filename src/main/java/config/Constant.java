package config;

public class Constant {

    /** Milliseconds the cast control panel stays shown. */
    public static final long HIDE_DELAY = 5000;
}
