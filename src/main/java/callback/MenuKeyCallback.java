package callback;

/** Takes the position of the home menu-key action chosen in the menu-key dialog. */
public interface MenuKeyCallback {

    /**
     * position is the row of the chosen action in the dialog's list.
     */
    void setMenuKey(int position);
}
