package option;

/** The app's options and the option in use. */
public class OptionList extends config.Selection {
}
