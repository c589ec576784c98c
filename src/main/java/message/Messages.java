package message;

public class Messages {

    public static String join(String first, String second) {
        // A null on either side becomes the text "null".
        return first + second;
    }
}
