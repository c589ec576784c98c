package app.util2;

import static app.util2.ViewUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.Parcel;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.google.gson.*;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Style;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;
import java.util.zip.GZIPOutputStream;

import builders.MapBuilder;
import danmaku.Danmaku;
import media.ByteReader;
import render.*;
import setting.Setting;
import sqlite.*;
import time.TimeUnitLike;
import typing.ClassRef;
import writer.JsonValue;

/** Each helper group of ViewUtils through the project's classes. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    final ViewUtils writer = new ViewUtils() {
        public String getTag() {
            return "INSERT INTO t VALUES(?)";
        }

        public void writeEntry(Sink sink, Object value) {
            sink.statement.bindString(1, (String) value);
        }
    };

    @Test
    public void writesEntitiesAndKeepsTheConnectionOpen() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t(name TEXT)");
        Connection connection = new Connection(db);
        writer.writeValues(connection, Arrays.asList("a", null, "b"));
        writer.writeValue(connection, "c");
        assertEquals(3, connection.changed);
        try (Cursor c = db.rawQuery("SELECT group_concat(name) FROM t", null)) {
            c.moveToFirst();
            assertEquals("a,b,c", c.getString(0));
        }
    }

    @Test
    public void slidesAlongX() {
        View view = new View(App.context);
        view.setTranslationX(12);
        assertSame(View.TRANSLATION_X, writer.oOoOoOo0oOo0o0oO());
        assertEquals(12f, writer.oOo0oOo0Oo0oO0Oo(view), 0);
    }

    @Test
    public void parsesLocalesRadixStringsAndSignatures() {
        assertEquals(new Locale("en", "US"), parseLocale("en-US").get());
        assertEquals(new Locale("zh", "CN", "x"), parseLocale("zh_CN_x").get());
        assertEquals(new Locale("fr"), parseLocale("fr").get());
        checkRadix(2);
        checkRadix(36);
        assertEquals("radix 1 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(1)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> checkRadix(37));
        byte[] reference = {1, 2, 3};
        assertTrue(bytesEqualConstantTime(new byte[] {1, 2, 3}, reference));
        assertFalse(bytesEqualConstantTime(new byte[] {1, 2}, reference));
        assertFalse(bytesEqualConstantTime(new byte[] {1, 2, 3, 0}, reference));
    }

    @Test
    public void readsAndWritesJson() {
        assertThrows(JsonSyntaxException.class, () -> parseJson("{bad"));
        assertFalse(isValidJson("{bad"));
        assertEquals(new JsonObject(), toJsonObject(new JsonPrimitive("{bad")));
        JsonObject json = JsonParser.parseString("{\"one\":\"a\",\"many\":[\"b\",\"c\"]}").getAsJsonObject();
        assertEquals(List.of("a"), getStringList(json, "one"));
        assertEquals(List.of("b", "c"), getStringList(json, "many"));
        assertEquals("{\"n\":[1,true,null,\"q\\\"\\u000a\"]}",
                toJsonString(new JsonValue(Map.of("n", List.of(1, true, new JsonValue(null), "q\"\n")))));
    }

    @Test
    public void buildsCollectionsParcelsAndTimes() {
        assertEquals(List.of(1, 2), new ArrayList<>(setOf(1, 2, 1)));
        assertEquals("    \n    a,\n    b\n    },", collectionToString(List.of("a", "b")));
        assertSame(MapBuilder.EMPTY, buildMap(new MapBuilder()));
        MapBuilder builder = new MapBuilder();
        builder.put("k", 1);
        assertSame(builder, buildMap(builder));
        assertThrows(UnsupportedOperationException.class, () -> builder.put("j", 2));
        Parcel parcel = Parcel.obtain();
        writeParcelable(parcel, new Rect(1, 2, 3, 4), 0);
        parcel.setDataPosition(0);
        assertEquals(new Rect(1, 2, 3, 4), readParcelable(parcel, Rect.CREATOR));
        assertEquals(1, convertTime(1500, TimeUnitLike.MILLISECONDS, TimeUnitLike.SECONDS));
        assertEquals(250010, scaleTimestamp(10, 192000, 48000, 0));
    }

    @Test
    public void laysOutAndCachesComments() {
        Displayer displayer = new Displayer();
        displayer.width = displayer.height = 100;
        displayer.maxCacheWidth = displayer.maxCacheHeight = 50;
        displayer.hardwareAccelerated = true;
        Danmaku first = comment(0);
        assertTrue(shouldSkipFrame(displayer, first, comment(100), 1000, 100));
        assertFalse(shouldSkipFrame(displayer, first, comment(500), 1000, 500));
        setTextAndSplit(first, "a/nb");
        assertArrayEquals(new String[] {"a", "b"}, first.lines);
        first.paintWidth = 120;
        DrawingCache cache = buildDrawingCache(first, displayer, null, 32);
        assertEquals(30 * 480, cache.size);
        assertEquals("b", shadowOf(cache.holder.oOoOoOo0O0O0oO0o).getDrawnTextEvent(1).text);
        Bitmap[] tiles = cache.holder.OoOoOo0O0o0oO0o0[0];
        assertEquals(3, tiles.length);
        assertTrue(shadowOf(tiles[1]).getDescription().contains("from Rect(40, 0 - 80, 30)"));
    }

    private static Danmaku comment(long time) {
        Danmaku item = new Danmaku(1, time, 1000);
        item.paintWidth = 20;
        item.paintHeight = 30;
        return item;
    }

    @Test
    public void handlesFiles() throws Exception {
        File dir = App.context.getFilesDir(), gz = new File(dir, "z/a.gz"), file = new File(dir, "a b.txt");
        gz.getParentFile().mkdirs();
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            out.write("hello".getBytes());
        }
        decompressGzip(gz, file);
        assertEquals(gz.length() + 5, getFolderSize(dir));
        assertEquals(new File(dir, "wallpaper_1"), getWallpaperFile(1));
        Uri uri = getFileUri(file);
        assertEquals("content://com.tornerix.android.ghtv.provider/files/a%20b.txt", uri.toString());
        assertEquals("hello", new String(App.context.getContentResolver().openInputStream(uri).readAllBytes()));
        openFileWithIntent(file);
        Intent intent = shadowOf((Application) App.context).getNextStartedActivity();
        assertEquals(uri, intent.getData());
        assertEquals("text/plain", intent.getType());
        assertThrows(IllegalArgumentException.class, () -> getFileUri(new File("/outside")));
    }

    @Test
    public void probesAvcDecoders() {
        addAvc("1920x1080");
        assertEquals(2, getAvcPerformanceLevel(false));
        ShadowMediaCodecList.reset();
        addAvc("640x480");
        assertEquals(1, getAvcPerformanceLevel(false));
        ShadowMediaCodecList.reset();
        assertEquals(0, getAvcPerformanceLevel(false));
    }

    private static void addAvc(String size) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        format.setString("performance-point-" + size + "-range", "60-60");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).setColorFormats(new int[0]).build()).build());
    }

    @Test
    public void sizesCardGrid() {
        assertArrayEquals(new int[] {177, 236}, computeGridDimensions(1000, new Style("rect", 0.75f)));
        assertArrayEquals(new int[] {161, 214}, computeGridDimensions(1000, new Style("oval", 0.75f)));
        Setting.prefs().edit().putInt("size", 3).apply();
        assertEquals(3, getColumnCount(new Style("rect", 1.5f)));
    }

    @Test
    public void measuresScrollbarLikeRecyclerView() {
        RecyclerView list = new RecyclerView(App.context);
        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(App.context);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            public int getItemCount() {
                return 50;
            }
        });
        list.measure(View.MeasureSpec.EXACTLY | 100, View.MeasureSpec.EXACTLY | 1000);
        list.layout(0, 0, 100, 1000);
        ScrollHelper helper = new ScrollHelper(OrientationHelper.createVerticalHelper(manager));
        Viewport all = new Viewport(manager);
        ViewInfo info = new ViewInfo(manager);
        for (int scroll : new int[] {0, 1030}) {
            list.scrollBy(0, scroll);
            View first = list.getChildAt(0), last = list.getChildAt(list.getChildCount() - 1);
            assertEquals(scroll, computeScrollOffsetEnd(all, helper, first, last, info, true, false));
            assertEquals(list.computeVerticalScrollExtent(), computeScrollDistance(all, helper, first, last, info, true));
            assertEquals(list.computeVerticalScrollRange(), computeScrollOffsetStart(all, helper, first, last, info, true));
        }
    }

    @Test
    public void readsPcrFindsViewsAndClosesSinks() {
        ByteReader reader = new ByteReader();
        reader.wrap(188, Arrays.copyOf(new byte[] {0x47, 1, 0, 0x30, 7, 0x10, -0x6f, -0x5e, -0x4d, -0x3c, -0x80}, 188));
        assertEquals(0x123456789L, readPcrTimestamp(reader, 0, 0x100));
        assertEquals(-9223372036854775807L, readPcrTimestamp(reader, 0, 0x101));
        FrameLayout root = new FrameLayout(App.context), inner = new FrameLayout(App.context);
        TextView text = new TextView(App.context);
        text.setId(5);
        root.setId(7);
        inner.addView(text);
        root.addView(inner);
        assertSame(text, findViewByIdRecursive(root, 5));
        assertNull(findViewByIdRecursive(root, 7));
        Sink failing = new Sink(null) {
            public void close() {
                throw new IllegalStateException();
            }
        };
        Exception cause = new Exception();
        closeFinally(failing, cause);
        assertTrue(cause.getSuppressed()[0] instanceof IllegalStateException);
        assertThrows(IllegalStateException.class, () -> closeFinally(failing, null));
    }

    @Test
    public void comparesAndFoldsCase() {
        assertTrue(charsEqualIgnoreCase('\u0130', 'i', true));
        assertFalse(charsEqualIgnoreCase('a', 'A', false));
        assertTrue(contentEqualsIgnoreCase("aBc", "AbC"));
        assertFalse(contentEqualsIgnoreCase("[", "{"));
        assertEquals("AB\u00e91", toUpperCaseAscii("ab\u00e91"));
        assertEquals("ab\u00c9", toLowerCaseAscii("AB\u00c9"));
        assertEquals("title", normalizeString(" TITLE\n"));
    }

    @Test
    public void logsToTheConsole() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        logSlf4jMessage("m");
        logReportedException("x", new Exception("e"));
        System.setErr(err);
        assertTrue(out.toString().startsWith("SLF4J: m\nx\nReported exception:\njava.lang.Exception: e\n"));
    }

    @Test
    public void checksCasts() {
        checkValueCastable(new ClassRef(int.class), 1);
        assertEquals("Value cannot be cast to java.lang.String",
                assertThrows(ClassCastException.class, () -> checkValueCastable(new ClassRef(String.class), 1)).getMessage());
    }
}
