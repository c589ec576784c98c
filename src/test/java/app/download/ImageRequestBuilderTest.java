package app.download;

import static org.junit.Assert.*;

import OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2;
import OoOo0o0oO0Oo0o0o.oOoOo0O0Oo0o0OoO_2;
import OoOo0o0oOo0oOo0o.oOoO0o0oOo0oO0Oo;
import OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2;
import oOo0oOoOo0oO0o0o.oOoO0OoO0oOo0oOo_2;

import org.junit.Test;

import java.io.File;
import java.util.*;

public class ImageRequestBuilderTest {

    oOoO0o0oOo0oO0Oo crop = new oOoO0o0oOo0oO0Oo() {};
    oOoO0OoO0oOo0oOo_2 disk = new oOoO0OoO0oOo0oOo_2();
    oOoOo0O0Oo0O0o0o_2 format = new oOoOo0O0Oo0O0o0o_2();
    Object formatKey = oOoOo0O0Oo0O0o0o_2.oOoOo0O0Oo0o0OoO;

    @Test
    public void requestChainKeepsItsTypeAndRecordsAndCopies() {
        // Built with File.class and null for the other arguments.
        ImageRequestBuilder request = new ImageRequestBuilder(null, null, File.class, null);
        OoOoOo0O0o0oO0o0_2 first = new OoOoOo0O0o0oO0o0_2() {}, listener = new OoOoOo0O0o0oO0o0_2() {};
        // Each chained call returns the same builder, so assertSame holds over the whole chain.
        assertSame(request, request.OoOoOoO0o0o0O0o0("a.png").OoOo0o0Oo0oO0o0o(320, 180).OoOoO0o0oO0O0O0O(5)
                .OoOo0oO0o0o0oOo0(disk).OoOo0O0oOo0oO0Oo(crop).oOoOoOo0oO0oO0o0(format).oOoOoO0oOo0oO0O0());
        assertSame(request, request.OoOo0o0OoO0oO0O0(first).oOoO0Oo0oO0o0O0O(listener)
                .oOoOo0Oo0OoOo0Oo_3(new oOoOo0O0Oo0o0OoO_2().oOoOo0o0O0o0O0o0(0.5f)));
        assertEquals("a.png", request.model);
        // Values gain transformationRequired true although no call passes it; formatKey is a key
        // that is not one of these strings.
        assertEquals(Map.of("width", 320, "height", 180, "placeholder", 5, "strategy", disk, "transformation", crop,
                "transformationRequired", true, formatKey, format, "sizeMultiplier", 0.5f), request.values);
        // Only listener is kept, not first.
        assertEquals(List.of(listener), request.listeners);
        assertTrue(request.OoOo0OoO0OoO0oO0);

        // The clone must be separate: changes on it leave the original's model, listeners and
        // placeholder as they were.
        ImageRequestBuilder copy = (ImageRequestBuilder) request.clone();
        assertEquals(request.values, copy.values);
        assertSame(copy, copy.OoOo0o0oOo0O0O0o(new File("b.png")).OoOo0o0OoO0oO0O0(first).OoOoO0o0oO0O0O0O(6));
        assertEquals(List.of("a.png", List.of(listener), 5), List.of(request.model, request.listeners, request.values.get("placeholder")));
    }

    @Test
    public void optionsChainKeepsItsTypeMergesAndCopies() {
        OptionsBuilder options = new OptionsBuilder();
        assertSame(options, options.OoOo0o0Oo0oO0o0o(64, 64).OoOo0O0oOo0oO0Oo(crop).oOoOoOo0oO0oO0o0(format));
        oOoOo0O0Oo0o0OoO_2 other = new oOoOo0O0Oo0o0OoO_2();
        other.OoOo0o0Oo0oO0o0o(100, 50).oOoO0oO0oO0O0o0o();
        // Merging other overrides width and height with 100 and 50, adds oOoO0oO0oO0O0o0o, and
        // keeps crop and format.
        assertSame(options, options.OoOo0o0OoO0oO0O0(other));
        assertEquals(Map.of("width", 100, "height", 50, "transformation", crop, "transformationRequired", true,
                formatKey, format, "oOoO0oO0oO0O0o0o", true), options.values);

        OptionsBuilder copy = (OptionsBuilder) options.clone();
        assertEquals(options.values, copy.values);
        // The original's values stay unchanged, so the map is not shared with the clone.
        copy.OoOoO0o0oO0O0O0O(3);
        assertNotEquals(options.values, copy.values);
    }
}
