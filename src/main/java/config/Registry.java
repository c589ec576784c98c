package config;

import option.OptionList;

/** The app-wide selection and options lists. */
public class Registry {
    /**
     * These are created once when the class loads and shared by the whole app.
     */
    public static final Selection selection = new Selection();
    public static final OptionList options = new OptionList();
}
