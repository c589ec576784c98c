package config;

/** The type of ViewUtils.settings, a slot other code sets and reads. */
public class Settings {
}
