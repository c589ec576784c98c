package app.ui.controller;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.SystemClock;

import androidx.emoji2.text.OoOoO0o0oO0O0O0O_2;
import androidx.fragment.app.OoOo0o0OoO0oO0O0_2;
import androidx.fragment.app.OoOoOo0o0OoO0oOo_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.catvod.spider.Init;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.SimpleCache;
import com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2;
import decoration.RowSelector;
import fonts.GlyphList;
import maps.KeyMap;
import notify.ChangeNotifier;
import okhttp3.mockwebserver.*;
import okio.Buffer;
import resource.*;
import source.UrlEntry;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {

    @Test
    public void graphWalkPutsDependenciesFirstAndThrowsOnACycle() {
        DialogController graph = new DialogController(5);
        KeyMap edges = (KeyMap) graph.second;
        edges.put("a", new ArrayList<>(List.of("b")));
        edges.put("b", new ArrayList<>(List.of("c")));
        ArrayList<Object> order = new ArrayList<>();
        // Each node is added after its dependencies, so a→b→c yields c, b, a.
        graph.visit("a", order, new HashSet<>());
        assertEquals(List.of("c", "b", "a"), order);
        // Adding c→a closes a cycle, and the walk must then throw.
        edges.put("c", new ArrayList<>(List.of("a")));
        assertThrows(RuntimeException.class, () -> graph.visit("a", new ArrayList<>(), new HashSet<>()));
    }

    @Test
    public void pickSkipsExcludedEntriesWeighsAndRepeatsItself() {
        DialogController picker = new DialogController(17);
        long later = SystemClock.elapsedRealtime() + 60000;
        ((Map<Object, Object>) picker.first).put("d", later);
        ((Map<Object, Object>) picker.second).put(2, later);
        UrlEntry a = new UrlEntry("a", 1, 0), b = new UrlEntry("b", 1, 1);
        List<UrlEntry> all = List.of(new UrlEntry("c", 2, 1), new UrlEntry("d", 0, 1), b, a);
        assertEquals(List.of(b, a), picker.filterExcluded(all));
        // Of the rest, "a" has weight 0, so "b" must win every one of ten draws.
        for (int i = 0; i < 10; i++) assertSame(b, picker.pickByWeight(all));
    }

    @Test
    public void fragmentStoreRefusesDuplicatesAndSearchesChildren() {
        DialogController store = new DialogController(14);
        OoOoOo0o0OoO0oOo_2 parent = new OoOoOo0o0OoO0oOo_2("p"), child = new OoOoOo0o0OoO0oOo_2("c");
        store.addFragment(parent);
        // Adding the same fragment twice throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> store.addFragment(parent));
        store.addActive(new OoOo0o0OoO0oO0O0_2(parent));
        parent.OoO0oOoO0o0OoOo0.oOoOoOo0oOo0o0oO.addActive(new OoOo0o0OoO0oO0O0_2(child));
        // The lookup must also search child managers, since "c" is only registered under its
        // parent.
        assertSame(child, store.findFragment("c"));
    }

    @Test
    public void itemListNotifiesObserversAndRemovesWhatIsThere() {
        DialogController list = new DialogController(new RowSelector());
        List<String> events = new ArrayList<>();
        ((ChangeNotifier) list.first).observers.add(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) {
                // Start and count are joined with no separator, so "+12" means start 1, count 2.
                events.add("+" + start + count);
            }

            public void onItemRangeRemoved(int start, int count) {
                events.add("-" + start + count);
            }
        });
        list.addItem("a");
        list.addItems(1, List.of("b", "c"));
        // The range runs past the end, so only the two items there are removed and reported.
        list.removeRange(1, 5);
        assertEquals(List.of("a"), list.third);
        assertEquals(List.of("+01", "+12", "-12"), events);
    }

    @Test
    public void jarIsDownloadedCheckedLoadedAndThenTakenFromTheCache() throws Exception {
        byte[] jar = "jar".getBytes();
        // MD5 as 32 lowercase hex digits, padded with zeros.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(jar)));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write("other".getBytes())));
            DialogController mismatch = new DialogController(20);
            // The spec is "url;md5;hash". The body "other" fails the check, so nothing is kept
            // under "k".
            mismatch.loadJar("k", server.url("/other.jar") + ";md5;" + md5);
            assertFalse(((Map<?, ?>) mismatch.first).containsKey("k"));
            server.enqueue(new MockResponse().setBody(new Buffer().write(jar)));
            String url = server.url("/spider.jar").toString();
            new DialogController(20).loadJar("k", url + ";md5;" + md5);
            assertSame(App.instance, Init.context);
            // The same key again comes from the cache, so only two requests ever reach the server.
            new DialogController(20).loadJar("k", url + ";md5;" + md5);
            assertEquals(2, server.getRequestCount());
        }
    }

    @Test
    public void collectedActiveValueGoesBackThroughTheListener() throws Exception {
        DialogController values = new DialogController(19);
        List<Object> released = new CopyOnWriteArrayList<>();
        // Release happens on another thread, so the list is copy-on-write and the test polls for
        // up to 5 s.
        values.fourth = (ReleaseListener) (key, value) -> released.add(value.value);
        PooledValue pooled = new PooledValue() {};
        ValueKey key = new ValueKey() {};
        values.activate(key, new ActiveValue(pooled, true, false, key, null));
        ((ValueReference) ((Map<?, ?>) values.second).get(key)).enqueue();
        for (int i = 0; i < 100 && released.isEmpty(); i++) Thread.sleep(50);
        assertEquals(List.of(pooled), released);
    }

    @Test
    public void latencyKeepsMaxSumCountAndSquaredDeviation() {
        DialogController latency = new DialogController(0);
        latency.recordLatency(10);
        latency.recordLatency(30);
        // Samples 10 and 30 give max 30, sum 40 and count 2.
        assertEquals("[30, 40, 2, 10000]", List.of(latency.first, latency.second, latency.third, latency.fourth).toString());
    }

    @Test
    public void laneCachesAreChosenByModeKeptAndCleared() {
        DialogController lanes = new DialogController(3, false);
        lanes.initCaches(true);
        Object fixed = lanes.third;
        lanes.initCaches(false);
        // The first call creates the third cache and later calls keep it, whatever the mode.
        assertSame(fixed, lanes.third);
        OoOo0oOoO0Oo0Oo0_2 first = (OoOo0oOoO0Oo0Oo0_2) lanes.first;
        assertEquals(2, first.type);
        first.items.add(1);
        ((SimpleCache) lanes.fourth).items.add(1);
        lanes.clear();
        // clear() empties both the lane cache and the fourth cache.
        assertEquals(List.of(), first.items);
        assertEquals(List.of(), ((SimpleCache) lanes.fourth).items);
    }

    @Test
    public void emojiIndexKeepsEachIdAndItsCodePointsInATrie() {
        // one flat-buffer table, both the list (field 1: item vector) and its only item (id, code points)
        ByteBuffer b = ByteBuffer.allocate(60).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 24).putShort(4, (short) 20).putShort(8, (short) 4).putShort(10, (short) 8).putShort(20, (short) 12)
                .putInt(24, 20).putInt(28, 0x1F600).putInt(32, 8).putInt(36, 12).putInt(40, 1).putInt(44, -20)
                .putInt(48, 2).putInt(52, 'a').putInt(56, 'b');
        // The item's id is kept as UTF-16 chars, and its code points form a trie path whose last
        // node holds the metadata.
        DialogController index = new DialogController(Typeface.DEFAULT, new GlyphList(b));
        assertEquals("\uD83D\uDE00", new String((char[]) index.second));
        assertNotNull(((OoOoO0o0oO0O0O0O_2) index.third).children.get('a').children.get('b').metadata);
    }
}
