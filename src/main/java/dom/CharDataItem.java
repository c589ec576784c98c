package dom;

/** A CDATA node, whose text is always kept as it is. */
public class CharDataItem extends TextItem {

    public CharDataItem(String text) {
        super(text);
    }
}
