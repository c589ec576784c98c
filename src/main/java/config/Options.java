package config;

/** The type of ViewUtils.options, a slot other code sets and reads. */
public class Options {
}
