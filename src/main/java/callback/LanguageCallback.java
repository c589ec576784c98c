package callback;

/** Takes the position of the language chosen in the language dialog. */
public interface LanguageCallback {

    /**
     * position is the row of the chosen language in the dialog's list.
     */
    void setLanguage(int position);
}
