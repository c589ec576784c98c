package app.source;

import static org.junit.Assert.assertEquals;

import base.ObjectHolder;
import com.google.gson.JsonParser;
import config.Params;
import model.Args;

import org.junit.Test;

public class FormatFunctionTest {

    private static Params params(String json) {
        return new Params(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Joins url, index, width and level so that a whole entry compares as one string.
     */
    private static String entry(Object o) {
        ObjectHolder h = (ObjectHolder) o;
        return h.url + " " + h.index + " " + h.width + " " + h.level;
    }

    @Test
    public void argsBecomeImageEntries() {
        Args args = new Args("a", 2, 640, 1);
        // Mode 0 uses the pattern as a format for the name and mode 1 uses it as a prefix. Both
        // carry index, width and level over from the Args.
        assertEquals("a.jpg 2 640 1", entry(new FormatFunction("%s.jpg", 0).apply(args)));
        assertEquals("img/a 2 640 1", entry(new FormatFunction("img/", 1).apply(args)));
    }

    @Test
    public void paramsGiveNestedObjectUrlAndEntry() {
        Params p = params("{\"thumb\":{\"url\":\"u\"},\"empty\":{},\"path\":\"p.png\",\"width\":320}");
        // Mode 2 returns the nested object. Mode 3 returns its "url", or "" when that is absent.
        assertEquals("u", ((Params) new FormatFunction("thumb", 2).apply(p)).getString("url", null));
        assertEquals("u", new FormatFunction("thumb", 3).apply(p));
        assertEquals("", new FormatFunction("empty", 3).apply(p));
        // Mode 5 prefixes "path" and sets level 4. Index is always -1, and width is -1 when
        // absent. Mode 9 gives the same shape, and a missing path prints as "null".
        assertEquals("http://h/p.png -1 320 4", entry(new FormatFunction("http://h/", 5).apply(p)));
        assertEquals("http://h/null -1 -1 4", entry(new FormatFunction("http://h/", 9).apply(params("{}"))));
    }

    @Test
    public void constantModeAndComposition() {
        FormatFunction fixed = new FormatFunction("fixed", 4);
        // Mode 4 returns the pattern whatever the input is.
        assertEquals("fixed", fixed.apply("ignored"));
        assertEquals("fixed!", fixed.andThen(s -> s + "!").apply("x"));
        assertEquals("ab.jpg 0 -1 -1", entry(new FormatFunction("%s.jpg", 0)
                .compose(s -> new Args(s + "b", 0, -1, -1)).apply("a")));
    }
}
