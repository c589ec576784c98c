/*
 * Provides an abstract writer base class plus a companion object of unrelated static helpers.
 * Subclasses supply `tag` and `writeEntry`; `writeValue` and `writeValues` open a sink named by
 * `tag`, write through `writeEntry`, flush, and close the sink with `closeFinally`, which keeps
 * the first failure as the thrown exception. The companion holds mutable global fields and
 * stateless helpers for JSON, locale and ASCII strings, files and content URIs, scrollbar
 * arithmetic, danmaku overlap and bitmap caching, and transport-stream timestamps. Some helpers
 * chain: `toHashMap` goes through `toJsonObject`, which calls `parseJson`, and `getTrimmedString`
 * serves `toHashMap` and `getStringList`. `buildDrawingCache` is the only helper that changes
 * shared objects, resizing and redrawing the holder inside the cache it is given.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Property
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.leanback.transition.oOoO0o0oOo0oO0Oo
import base.AppContext
import builders.MapBuilder
import codec.CodecException
import codec.CodecInfoEntry
import codec.CodecList
import codec.CodecProfile
import collections.CollectionStrings
import collections.EmptySet
import collections.MapCapacity
import com.tornerix.android.tv.App
import com.tornerix.android.tv.bean.Style
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import common.AppUtils
import config.Options
import config.Settings
import danmaku.Danmaku
import database.Connections
import format.CodecHolder
import format.CodecUtil
import format.MediaFormatHelper
import json.JsonException
import media.ByteReader
import media.MathUtil
import message.Messages
import org.json.JSONObject
import perf.PointFactory
import provider.SimplePaths
import ranges.IntegerRange
import reflect.TypeCast
import render.Displayer
import render.DrawingCache
import res.ResUtil
import sqlite.Connection
import sqlite.Sink
import state.SharedState
import strings.IndentUtil
import strings.StringUtil
import text.Concat
import time.TimeUnitLike
import tv.cjump.jni.NativeBitmapFactory
import typing.ClassRef
import writer.JsonValue
import writer.JsonWriter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.net.URLConnection
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Optional
import java.util.zip.GZIPInputStream

/**
 * The two overrides at the bottom of the class agree on one axis: the property returned is
 * `View.TRANSLATION_X` and the value read is that same property's current value.
 */
abstract class ViewUtils : oOoO0o0oOo0oO0Oo {
    /**
     * Called once per non-null value by the write methods below, after the sink is open and before
     * it is flushed, so implementations must not close the sink themselves.
     */
    abstract fun writeEntry(sink: Sink, value: Any)

    /**
     * Name passed to `openSink`, so every value one subclass writes goes to the same named sink.
     */
    abstract val tag: String

    /**
     * A null value returns before any sink is opened. Otherwise the order is write, flush, close
     * the sink, then close the connection, and the connection is closed only when the write and
     * the sink close both succeed.
     */
    fun writeValue(connection: Connection, value: Any?) {
        if (value == null) {
            return
        }
        val sink = connection.openSink(this.tag)

        try {
            this.writeEntry(sink, value)
            // Flushing before closing makes a failed flush go through the catch, where a second
            // failure from close is attached to the first rather than replacing it.
            sink.flush()
        } catch (e: Throwable) {
            // Close errors are added as suppressed to `e`, so the rethrown exception is the write
            // failure and not the close failure.
            closeFinally(sink, e)
            throw e
        }
        // With a null cause, a failing close throws directly to the caller.
        closeFinally(sink, null)
        Connections.close(connection)
    }

    /**
     * Writes every non-null element of `values` into a single sink opened once for the whole
     * iteration, so all elements share one sink.
     */
    fun writeValues(connection: Connection, values: Iterable<*>?) {
        if (values == null) {
            return
        }
        val sink = connection.openSink(this.tag)

        try {
            for (value in values) {
                // Null elements are skipped silently, so a list of only nulls still opens and
                // closes a sink but writes nothing.
                if (value == null) continue

                this.writeEntry(sink, value)
                sink.flush()
                // The sink is flushed and then reset after each element, so each entry is pushed
                // out before the next one is written.
                sink.reset()
                Connections.close(connection)
            }
        } catch (e: Throwable) {
            // Any failure stops the loop; entries already flushed stay written and the rest are
            // not attempted.
            closeFinally(sink, e)
            throw e
        }
        closeFinally(sink, null)
    }

    override fun oOoOoOo0oOo0o0oO(): Property<View, Float> {
        return View.TRANSLATION_X
    }

    override fun oOo0oOo0Oo0oO0Oo(view: View): Float {
        return view.translationX
    }

    companion object {
        /**
         * These global fields are plain mutable statics exposed to Java as fields, and each reads
         * null or false until some code assigns it.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var settings: Settings? = null

        @JvmField
        var options: Options? = null

        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var appState: AppState? = null

        /**
         * Turns a tag such as "en-US" or "zh_CN" into a `Locale`, using up to three parts as
         * language, country and variant. Any parts beyond the third are dropped, so "a-b-c-d"
         * yields `Locale("a", "b", "c")`.
         */
        @JvmStatic
        fun parseLocale(localeString: String): Optional<Locale> {
            // A hyphen wins over an underscore, so "en-US_x" splits only on '-' and gives language
            // "en" and country "US_x".
            if (localeString.contains("-")) {
                val parts = localeString.split("-")
                if (parts.size > 2) {
                    return Optional.of(Locale(parts[0], parts[1], parts[2]))
                }
                if (parts.size > 1) {
                    return Optional.of(Locale(parts[0], parts[1]))
                }
                if (parts.size == 1) {
                    return Optional.of(Locale(parts[0]))
                }
            } else {
                // A string with no separator at all becomes a language-only locale, which also
                // covers the empty string.
                if (!localeString.contains("_")) {
                    return Optional.of(Locale(localeString))
                }
                val parts = localeString.split("_")
                if (parts.size > 2) {
                    return Optional.of(Locale(parts[0], parts[1], parts[2]))
                }
                if (parts.size > 1) {
                    return Optional.of(Locale(parts[0], parts[1]))
                }
                if (parts.size == 1) {
                    return Optional.of(Locale(parts[0]))
                }
            }
            return Optional.empty()
        }

        /**
         * Accepts exactly `Character.MIN_RADIX..Character.MAX_RADIX` (2 through 36) and throws
         * `IllegalArgumentException` naming that range otherwise.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (Character.MIN_RADIX > radix || radix > Character.MAX_RADIX) {
                throw IllegalArgumentException(
                    Concat.builderOf(radix, "radix ", " was not in valid range ")
                        .append(IntegerRange(Character.MIN_RADIX, Character.MAX_RADIX, 1)).toString()
                )
            }
        }

        /**
         * Exact equality short-circuits even when `ignoreCase` is false; the case folding steps
         * run only for differing chars.
         */
        @JvmStatic
        fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) return true
            if (!ignoreCase) return false

            val upperChar1: Char = Character.toUpperCase(char1)
            val upperChar2: Char = Character.toUpperCase(char2)
            if (upperChar1 != upperChar2) {
                // Uppercase mapping is not symmetrical for every character, so the lowercase forms are compared too
                return Character.toLowerCase(upperChar1) == Character.toLowerCase(upperChar2)
            }
            return true
        }

        /**
         * Returns a shallow copy, so later writes to the result never reach the caller's array;
         * null input gives null.
         */
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            val result: ByteArray?
            if (bytes == null) {
                result = null
            } else {
                result = bytes.clone()
            }

            return result
        }

        @JvmStatic
        fun logReportedException(message: String?, throwable: Throwable) {
            val err = System.err
            err.println(message)
            err.println("Reported exception:")
            // `printStackTrace` also writes to `System.err`, so the message, the header line and
            // the trace end up together on one stream.
            throwable.printStackTrace()
        }

        /**
         * Reports a collision between two danmaku of the same direction at `timestamp`. If either
         * `getRange` returns null the answer is false.
         */
        @JvmStatic
        fun checkOverlap(
            helper: Displayer,
            first: Danmaku,
            second: Danmaku,
            timestamp: Long,
        ): Boolean {
            val firstRange: FloatArray? = first.getRange(helper, timestamp)
            val secondRange: FloatArray? = second.getRange(helper, timestamp)
            if (firstRange != null && secondRange != null) {
                val firstDirection: Int = first.getDirection()
                // Direction 1 collides when second's element 0 is below first's element 2;
                // direction 6 collides when second's element 2 is above first's element 0. Any
                // other shared direction never collides here.
                if (firstDirection == second.getDirection() && (
                            firstDirection == 1 && secondRange
                                .get(0) < firstRange.get(2) || firstDirection == 6 && secondRange
                                .get(2) > firstRange.get(0)
                            )
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Compares the arrays without stopping at the first difference and folds every mismatch
         * into `diff`. A null signature is false, and the same array instance is true.
         */
        @JvmStatic
        fun bytesEqualConstantTime(signature: ByteArray?, reference: ByteArray): Boolean {
            val result: Boolean

            if (signature == null) {
                result = false
            } else if (signature === reference) {
                result = true
            } else {
                // Only the common prefix is compared byte by byte; the length difference is
                // captured separately in `diff`.
                val length = if (signature.size < reference.size) signature.size else reference.size

                // Unequal lengths already make `diff` non-zero, e.g. sizes 2 and 3 give 2 xor 3 =
                // 1.
                var diff: Int = signature.size xor reference.size

                for (i in 0..<length) {
                    // XOR the corresponding bytes. If equal, result is 0.
                    // Accumulate all non-zero bits into diff using bitwise OR.
                    diff = diff or (signature[i].toInt() xor reference[i].toInt())
                }

                // Reference bytes past the signature's end are still visited. `b xor b.inv()` is
                // always all ones (-1), so any such byte forces a mismatch.
                var i: Int = length
                while (i < reference.size) {
                    val b = reference[i]

                    diff = diff or (b.toInt() xor b.toInt().inv())
                    i++
                }

                // Example: signature [1,2] against reference [1,2,3] gives diff 1 from the
                // lengths, then -1 from the trailing 3, so the result is false.
                result = diff == 0
            }

            return result
        }

        /**
         * Keys must be Strings and values `String?`; other types throw `ClassCastException` from
         * the casts. With Gson, a null value becomes a JSON null property.
         */
        @JvmStatic
        fun mapToJsonObject(map: Map<*, *>): JsonObject {
            val json = JsonObject()

            for (k in map.keys as Set<String>) {
                json.addProperty(k, map[k] as String?)
            }

            return json
        }

        /**
         * Seals the builder's backing store by setting `isReadOnly`. An empty result is swapped
         * for the shared `MapBuilder.EMPTY` instead of the caller's builder.
         */
        @JvmStatic
        fun buildMap(builder: MapBuilder): MapBuilder {
            val backing = builder.backing
            // The mutability check runs before the flag is set, so it sees the builder's state
            // from before this call.
            backing.checkIsMutable()
            backing.isReadOnly = true

            return if (backing.itemCount <= 0) MapBuilder.EMPTY else builder
        }

        /**
         * Flattens one JSON object into trimmed string values. Input that is not an object, or
         * cannot be parsed into one, yields an empty map.
         */
        @JvmStatic
        fun toHashMap(json: JsonElement?): HashMap<String, String> {
            val map = HashMap<String, String>()
            val obj = this.toJsonObject(json)

            for (entry in obj.entrySet()) {
                // Values go through `getTrimmedString`, so nested objects, arrays and JSON nulls
                // map to "" instead of failing the whole conversion.
                map.put(entry.key, this.getTrimmedString(obj, entry.key))
            }

            return map
        }

        /**
         * Accepts either an object or a string primitive holding JSON text, e.g. the string
         * "{\"a\":1}" is parsed and its object returned. A null input fails at `!!`, and the
         * exception is caught like any parse or type failure, giving an empty `JsonObject`.
         */
        @JvmStatic
        fun toJsonObject(json: JsonElement?): JsonObject {
            return try {
                (if (json!!.isJsonPrimitive) parseJson(json.asJsonPrimitive.asString) else json).asJsonObject
            } catch (e: Exception) {
                JsonObject()
            }
        }

        /**
         * Streams `source` through a 1 KB buffer into `target`, and `use` closes both streams on
         * success or failure. `source` is opened first, so a missing source throws before `target`
         * is created.
         */
        @JvmStatic
        fun decompressGzip(source: File, target: File) {
            try {
                val buffer = ByteArray(1024)
                GZIPInputStream(BufferedInputStream(FileInputStream(source))).use { input ->
                    BufferedOutputStream(FileOutputStream(target)).use { output ->
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and passed on, so the caller knows target may hold
                // partial output.
                e.printStackTrace()
                throw e
            }
        }

        /**
         * Returns 0 when the mime is unresolved, no hardware decoder qualifies or a
         * `CodecException` occurs. Otherwise it returns 2 if the first decoder with performance
         * points covers the point from `PointFactory`, and 1 if it does not.
         */
        @JvmStatic
        fun getAvcPerformanceLevel(secure: Boolean): Int {
            try {
                val media = MediaFormatHelper()
                media.mime = CodecUtil.getMime("video/avc")

                val codecHolder = CodecHolder(media)
                // A null mime skips the decoder search entirely and falls through to 0.
                if (codecHolder.mime != null) {
                    val codecList = CodecList.getList(
                        CodecProfile.HW_DECODER,
                        codecHolder, secure, false
                    )
                    var i = 0

                    // Decoders with no info, no video capabilities or an empty performance-point
                    // list are skipped; the first one that has points decides the result, and
                    // later decoders are never checked.
                    while (i < codecList.length) {
                        val info = (codecList.get(i) as CodecInfoEntry).info
                        if (info == null) {
                            i++
                            continue
                        }
                        val videoCapabilities = info.videoCapabilities
                        if (videoCapabilities == null) {
                            i++
                            continue
                        }
                        val performancePoints = videoCapabilities.supportedPerformancePoints
                        if (performancePoints == null || performancePoints.isEmpty()) {
                            i++
                            continue
                        }

                        // `reset` is called before `getPoint`, so every check starts from a
                        // freshly produced point.
                        PointFactory.reset()
                        val point = PointFactory.getPoint()

                        for (j in 0..<performancePoints.size) {
                            if (performancePoints[j].covers(point)) {
                                return 2
                            }
                        }
                        return 1
                    }
                }
            } catch (e: CodecException) {
            }
            return 0
        }

        /**
         * Returns true when two same-direction danmaku should not both be laid out. A flagged
         * `info1` never triggers a skip, and differing directions always return false.
         */
        @JvmStatic
        fun shouldSkipFrame(
            helper: Displayer,
            info1: Danmaku,
            info2: Danmaku,
            timeWindow: Long,
            timestamp2: Long
        ): Boolean {
            if (info1.getDirection() == info2.getDirection()) {
                if (info1.isFlagged()) return false

                val timeDiff = info2.getTimestamp() - info1.getTimestamp()
                // `info2` starting no later than `info1` counts as a conflict immediately.
                if (timeDiff <= 0) return true

                // Both items must be non-stable and start less than `timeWindow` apart; `timeDiff`
                // is positive here, so `abs` leaves it unchanged.
                if (Math.abs(timeDiff) < timeWindow
                    && !info1.isStable() && !info2.isStable()
                ) {
                    // Directions 5 and 4 conflict on timing alone, with no geometric check.
                    if (info1.getDirection() == 5 || info1.getDirection() == 4) return true

                    // Overlap is tested at `timestamp2` and again at the moment `info1` ends (its
                    // timestamp plus duration); either hit is enough.
                    return (checkOverlap(helper, info1, info2, timestamp2)
                            || checkOverlap(helper, info1, info2, info1.getTimestamp() + info1.duration.value))
                }
            }
            return false
        }

        /**
         * A missing key gives an empty list, and a primitive gives a one-element list with its
         * trimmed text.
         */
        @JvmStatic
        fun getStringList(json: JsonObject, key: String): java.util.ArrayList<String> {
            val list = java.util.ArrayList<String>()
            if (!json.has(key)) {
                return list
            }
            if (json.get(key).isJsonPrimitive) {
                list.add(this.getTrimmedString(json, key))
            } else {
                // A value that is neither a primitive nor an array makes getAsJsonArray throw.
                for (element in json.getAsJsonArray(key)) {
                    // Array elements are taken with `asString` and are not trimmed, unlike the
                    // single-primitive case.
                    list.add(element.asString)
                }
            }
            return list
        }

        /**
         * Recursively sums file lengths under `dir`; a plain file returns its own length and null
         * returns 0.
         */
        @JvmStatic
        fun getFolderSize(dir: File?): Long {
            var size = 0L
            if (dir == null) return 0

            if (dir.isDirectory) {
                // Children come from `AppUtils.listSortedFiles`, and each child is measured by a
                // recursive call to this method.
                for (element in AppUtils.listSortedFiles(dir)) {
                    size += getFolderSize(element)
                }
            } else {
                size = dir.length()
            }

            return size
        }

        /**
         * Writes a 1 or 0 presence marker before the value, so `readParcelable` must read from the
         * matching position to stay aligned.
         */
        @JvmStatic
        fun writeParcelable(out: Parcel, value: Parcelable?, parcelableFlags: Int) {
            if (value != null) {
                out.writeInt(1)
                value.writeToParcel(out, parcelableFlags)
            } else {
                out.writeInt(0)
            }
        }

        /**
         * A non-zero marker means a value follows and is built by `creator`; 0 means null was
         * written and nothing else is read.
         */
        @JvmStatic
        fun readParcelable(`in`: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (`in`.readInt() != 0) {
                return creator.createFromParcel(`in`)
            }
            return null
        }

        /**
         * Delegates to the unit wrapped by `targetUnit`, converting `duration` from the unit
         * wrapped by `sourceUnit`.
         */
        @JvmStatic
        fun convertTime(
            duration: Long,
            sourceUnit: TimeUnitLike,
            targetUnit: TimeUnitLike
        ): Long {
            return targetUnit.unit.convert(duration, sourceUnit.unit)
        }

        /**
         * The text is always stored. `lines` is replaced only when the text splits into more than
         * one part and is otherwise left as it was.
         */
        @JvmStatic
        fun setTextAndSplit(holder: Danmaku, text: String?) {
            holder.text = text

            // The separator is the two characters '/' and 'n', not a newline, so "a/nb" becomes
            // ["a", "b"].
            if (!TextUtils.isEmpty(text) && text.toString().contains("/n")) {
                val split = holder.text.toString().split("/n").toTypedArray()

                if (split.size > 1) {
                    holder.lines = split
                }
            }
        }

        /**
         * Returns cell width and height in pixels: fixed margins and gaps come off `maxValue`, the
         * rest is divided by the column count, and height follows `style.ratio`.
         */
        @JvmStatic
        fun computeGridDimensions(maxValue: Int, style: Style): IntArray {
            val columns: Int = getColumnCount(style)
            // Base margin of dp(48), plus dp(16) for each gap between columns; oval styles add
            // another dp(16) per column.
            var baseWidth = ResUtil.dp(6 * 8)

            baseWidth += ResUtil.dp(16 * (columns - 1))

            if (style.isOval()) {
                baseWidth += ResUtil.dp(16 * columns)
            }

            // Example with `dp` returning its input: 5 columns, not oval, gives base 48 + 64 =
            // 112; maxValue 1012 leaves 900, which is 180 per cell, and a ratio of 1.5 gives
            // height 120.
            val adjustedWidth = maxValue - baseWidth
            val cellWidth = (adjustedWidth / columns)
            val cellHeight = (cellWidth / style.ratio).toInt()

            return intArrayOf(cellWidth, cellHeight)
        }

        /**
         * Landscape styles get one column fewer than the default span count.
         */
        @JvmStatic
        fun getColumnCount(style: Style): Int {
            return if (style.isLand()) getDefaultSpanCount() - 1 else getDefaultSpanCount()
        }

        @JvmStatic
        fun getDefaultSpanCount(): Int {
            return Math.abs(com.bumptech.glide.oOoOoOo0oOo0o0oO_2.OoOo0Oo0oO0O0oOo("size", 2) - 7)
        }

        /**
         * Compares char by char, letting only ASCII letters differ in case. Same instance is true,
         * and a length mismatch is false.
         */
        @JvmStatic
        fun contentEqualsIgnoreCase(
            sub: CharSequence,
            superSeq: String,
        ): Boolean {
            val length = sub.length

            if (sub === superSeq) {
                return true
            } else if (length != superSeq.length) {
                return false
            } else {
                var i = 0

                while (i < length) {
                    val charSub = sub[i]
                    val thisChar = superSeq[i]
                    if (charSub != thisChar) {
                        // Offset from 'a' after folding to lowercase; only ASCII letters may differ in case
                        val letterOffset = ((charSub.code or 32) - 97).toChar()

                        if (letterOffset >= '\u001a' || letterOffset != ((thisChar.code or 32) - 97).toChar()) {
                            return false
                        }
                    }

                    ++i
                }

                return true
            }
        }

        /**
         * True when `text` equals `pattern`, or when `text` is one parenthesized group whose
         * trimmed inside equals `pattern`. Example: "( ab )" matches "ab".
         */
        @JvmStatic
        fun isParenthesizedMatch(text: String, pattern: String?): Boolean {
            if (text == pattern) {
                return true
            } else if (text.length == 0) {
                return false
            } else {
                var balance = 0
                var i = 0

                while (i < text.length) {
                    val ch = text[i]
                    // The first char must open a group, so ")(" or "a(b)" fail immediately.
                    if (i == 0 && ch != '(') {
                        return false
                    }

                    if (ch == '(') {
                        ++balance
                    } else if (ch == ')' && --balance == 0 && i != text.length - 1) {
                        return false
                    }
                    i++
                }
                // Unbalanced input such as "((a)" ends with balance 1 and falls through to false.
                if (balance == 0) {
                    val strippedText = text.substring(1, text.length - 1)
                    return StringUtil.trim(strippedText).toString() == pattern
                }
            }
            return false
        }

        /**
         * Returns the object itself, or each element of an array at `key`; a missing key gives an
         * empty list.
         */
        @JvmStatic
        fun getJsonObjectList(obj: JsonObject, key: String): java.util.ArrayList<JsonObject> {
            val arrayList = java.util.ArrayList<JsonObject>()

            if (!obj.has(key)) {
                return arrayList
            }

            val element = obj.get(key)

            if (element.isJsonObject) {
                arrayList.add(element.getAsJsonObject())
            } else {
                // Every array element must be an object, otherwise `asJsonObject` throws and no
                // partial list is returned.
                obj.getAsJsonArray(key).forEach { item ->
                    run {
                        arrayList.add(item.asJsonObject)
                    }
                }
            }

            return arrayList
        }

        /**
         * A missing key makes `getAsJsonPrimitive` return null, and a non-primitive makes the cast
         * throw; both are caught and give "".
         */
        @JvmStatic
        fun getTrimmedString(obj: JsonObject, key: String): String {
            return try {
                val value =
                    obj.getAsJsonPrimitive(key).asString
                // Strips every char up to and including space, which covers control characters as
                // well as blanks.
                value.trim { it <= ' ' }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Tries Gson's static `parseString` first; catching `Throwable` also covers
         * `NoSuchMethodError` where that method is absent, and the instance `parse` is tried next.
         */
        @JvmStatic
        fun parseJson(json: String?): JsonElement {
            var result: JsonElement

            try {
                result = JsonParser.parseString(json)
            } catch (e: Throwable) {
                // A syntax error fails here a second time, and that exception reaches the caller.
                result = JsonParser().parse(json)
            }

            return result
        }

        /**
         * Null becomes "", and otherwise the text is lowercased with `Locale.ENGLISH` and trimmed
         * of chars up to space.
         */
        @JvmStatic
        fun normalizeString(str: String?): String {
            val lowercaseStr = toLowerCaseSafe(str)

            return lowercaseStr.trim { it <= ' ' }
        }

        /**
         * Throws `ClassCastException` naming the target type when `value` is not an instance of
         * the referenced class; nothing is converted.
         */
        @JvmStatic
        fun checkValueCastable(cast: TypeCast, value: Any?) {
            val reference = cast as ClassRef
            if (!reference.isInstance(value)) {
                throw ClassCastException("Value cannot be cast to " + reference.name())
            }
        }

        /**
         * A non-empty collection is joined with ",\n" separators, indented and followed by "},";
         * an empty one gives " }" with no comma.
         */
        @JvmStatic
        fun collectionToString(collection: Collection<*>): String {
            return if (!collection.isEmpty()) {
                IndentUtil.indent(
                    CollectionStrings.joinToString(collection, ",\n", "\n", "\n", null, 56)
                ) + "},"
            } else {
                " }"
            }
        }

        /**
         * Returns the smallest fitting set: the shared empty set, an immutable singleton, or an
         * insertion-ordered `LinkedHashSet` in which duplicates collapse to their first position.
         */
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<*> {
            val set: Set<*>
            when (elements.size) {
                0 -> set = EmptySet.INSTANCE
                1 -> set = Collections.singleton(elements[0])
                else -> {
                    // The capacity is sized from the element count so the set holds all elements,
                    // e.g. setOf(1, 2, 2) yields {1, 2}.
                    val capacity: Int = MapCapacity.compute(elements.size)

                    val items = LinkedHashSet<Any?>(capacity)
                    for (element in elements) {
                        items.add(element)
                    }
                    set = items
                }
            }
            return set
        }

        /**
         * Asks another app to view `file` via ACTION_VIEW, using a content URI on N and later and
         * a file URI before that.
         */
        @JvmStatic
        fun openFileWithIntent(file: File) {
            val intent = Intent(Intent.ACTION_VIEW)

            // NEW_TASK lets `startActivity` be called from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Grants the receiving app read access to the content URI for this one intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val uri: Uri = this.getFileUri(file)
            val type = URLConnection.guessContentTypeFromName(file.name)

            intent.setDataAndType(uri, if (TextUtils.isEmpty(type)) "*/*" else type)

            App.context.startActivity(intent)
        }

        @JvmStatic
        fun getFileUri(file: File): Uri {
            val uri: Uri
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file)
            } else {
                val provider: SimplePaths = FileProvider.getPathStrategy(
                    App.context, App.context.getPackageName() + ".provider"
                )

                val name: String
                try {
                    // The canonical path resolves symlinks and ".." first, so the prefix match
                    // below compares real locations.
                    name = file.canonicalPath
                } catch (e: IOException) {
                    throw IllegalArgumentException("Failed to resolve canonical path for $file")
                }

                var root: Map.Entry<*, *>? = null

                for (entry in provider.roots.entries) {
                    val path = entry.value.path

                    // The longest root path containing the file wins, so a nested root is
                    // preferred over its parent.
                    if (SimplePaths.isUnderRoot(name, path) && (root == null || path.length > (root.value as File).path.length)) {
                        root = entry
                    }
                }

                if (root == null) {
                    throw IllegalArgumentException(
                        Messages.join("Failed to find configured root that contains ", name)
                    )
                } else {
                    val path = (root.value as File).path

                    // The root path is cut off together with its trailing separator, e.g. root
                    // "/a/files" and file "/a/files/x y.txt" leave "x y.txt".
                    val relativePath: String = if (path.endsWith("/")) {
                        name.substring(path.length)
                    } else {
                        name.substring(path.length + 1)
                    }

                    val rootUri = Uri.encode(root.key as String) + "/"
                    // The root key is fully encoded, while the relative path keeps '/' unencoded,
                    // so "x y.txt" under key "files" becomes "files/x%20y.txt".
                    val encodedPath = rootUri + Uri.encode(relativePath, "/")

                    uri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(provider.authority).encodedPath(encodedPath)
                        .build()
                }
            }

            return uri
        }

        /**
         * `Locale.ENGLISH` keeps the result the same on every device locale, avoiding
         * locale-specific mappings such as Turkish dotless i; null gives "".
         */
        @JvmStatic
        fun toLowerCaseSafe(s: String?): String {
            var result = ""

            if (s != null) {
                result = s.lowercase(Locale.ENGLISH)
            }

            return result
        }

        @JvmStatic
        fun logSlf4jMessage(message: String?) {
            System.err.println("SLF4J: " + message)
        }

        /**
         * Builds a file in the app's private files directory whose name combines "wallpaper_" and
         * `type`, so each type gets its own file.
         */
        @JvmStatic
        fun getWallpaperFile(type: Int): File {
            val name = Concat.concat(type, "wallpaper_")
            return File(AppContext.get().filesDir, name)
        }

        /**
         * Returns 0 when there are no items, the viewport size is 0 or either view is null.
         * Otherwise it counts the items spanned, or the pixel extent when consolidating.
         */
        @JvmStatic
        fun computeScrollDistance(viewport: Viewport, viewTracker: ScrollHelper, first: View?, second: View?, info: ViewInfo, consolidate: Boolean): Int {
            if (info.getCount() != 0 && viewport.getSize() != 0 && first != null && second != null) {
                return if (!consolidate) {
                    // Item span including both ends, e.g. starts 3 and 7 give 5.
                    Math.abs(ViewInfo.getStart(first) - ViewInfo.getStart(second)) + 1
                } else {
                    // Pixels from `first`'s decorated start to `second`'s decorated end, capped at
                    // `getTotal()`.
                    val pixelDistance = (viewTracker.getDecoratedEnd(second) - viewTracker.getDecoratedStart(first))
                    Math.min(viewTracker.getTotal(), pixelDistance)
                }
            } else {
                return 0
            }
        }

        /**
         * Same zero cases as above. Without extrapolation it returns the viewport size; with it,
         * the visible pixels are scaled by how many items they cover.
         */
        @JvmStatic
        fun computeScrollOffsetStart(
            viewport: Viewport,
            helper: ScrollHelper,
            viewA: View?,
            viewB: View?,
            viewInfo: ViewInfo,
            extrapolateBounds: Boolean
        ): Int {
            return if (viewInfo.getCount() != 0 && viewport.getSize() != 0 && viewA != null && viewB != null) {
                if (!extrapolateBounds) {
                    viewport.getSize()
                } else {
                    // Example: 500 pixels spanning 5 items (starts 3 to 7) with viewport size 20
                    // gives 500 / 5 * 20 = 2000.
                    val totalBoundsPixels =
                        helper.getDecoratedEnd(viewB) - helper.getDecoratedStart(viewA)
                    // Estimate LayoutManager scroll mapping (consolidated range)

                    val viewStartIndex = ViewInfo.getStart(viewA)
                    val viewEndIndex = ViewInfo.getStart(viewB)
                    val spanRange = Math.abs(viewStartIndex - viewEndIndex) + 1
                    (totalBoundsPixels.toFloat() / spanRange * viewport.getSize())
                        .toInt()
                }
            } else {
                0
            }
        }

        /**
         * Same zero cases as above. Returns the index of the earliest visible item, mirrored when
         * the layout is reversed, and optionally converts it to pixels.
         */
        @JvmStatic
        fun computeScrollOffsetEnd(
            viewport: Viewport,
            helper: ScrollHelper,
            viewA: View?,
            viewB: View?,
            viewInfo: ViewInfo,
            extrapolateBounds: Boolean,
            isReverseLayout: Boolean
        ): Int {
            return if (viewInfo.getCount() != 0 && viewport.getSize() != 0 && viewA != null && viewB != null) {
                val startA = ViewInfo.getStart(viewA)
                val startB = ViewInfo.getStart(viewB)

                val minStart = Math.min(startA, startB)
                val maxStart = Math.max(startA, startB)

                // Calculate the position of the scroll boundary start
                val boundaryStart = if (isReverseLayout) {
                    // Reverse layout counts from the far end: size 20 with max start 7 gives 20 -
                    // 7 - 1 = 12, clamped at 0.
                    Math.max(0, viewport.getSize() - maxStart - 1)
                } else {
                    Math.max(0, minStart)
                }

                if (!extrapolateBounds) {
                    boundaryStart
                } else {
                    // Estimate LayoutManager scroll mapping
                    val spanRange = Math.abs(startA - startB) + 1
                    val boundsPixels =
                        Math.abs(helper.getDecoratedEnd(viewB) - helper.getDecoratedStart(viewA))
                    // Average pixels per item; the absolute value keeps it positive when `viewB`
                    // precedes `viewA`.
                    val scalePerItem = boundsPixels.toFloat() / spanRange
                    // How far `viewA` has scrolled past the padded start, added so a partly hidden
                    // first item counts.
                    val startOffset = (helper.getStartAfterPadding()
                            - helper.getDecoratedStart(viewA))
                    // Example: boundary 3, 500 pixels over 5 items (100 each), padding start 0 and
                    // `viewA` decorated at -40 give 300 + 40 = 340.
                    Math.round(boundaryStart * scalePerItem + startOffset)
                }
            } else {
                0
            }
        }

        /**
         * Uppercases only 'a' to 'z' and leaves every other char alone; the first scan lets an
         * unchanged string be returned as the same instance without copying.
         */
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            var needsConversion = false
            val len = value.length

            for (i in 0..<len) {
                val ch = value[i]
                if (ch >= 'a' && ch <= 'z') {
                    needsConversion = true
                    break
                }
            }

            val result: String

            if (!needsConversion) {
                result = value
            } else {
                val chars = value.toCharArray()

                for (i in 0..<len) {
                    val ch = chars[i]
                    if (ch >= 'a' && ch <= 'z') {
                        // Flipping bit 5 maps a lowercase ASCII letter to uppercase, e.g. 'a' 97
                        // xor 32 = 65 'A'.
                        chars[i] = (ch.code xor 32).toChar()
                    }
                }

                result = String(chars)
            }

            return result
        }

        /**
         * The mirror of `toUpperCaseAscii`: only 'A' to 'Z' change, and the input instance is
         * returned when none occur.
         */
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            var needsConversion = false
            val len = value.length

            for (i in 0..<len) {
                val ch = value[i]
                if (ch >= 'A' && ch <= 'Z') {
                    needsConversion = true
                    break
                }
            }

            val result: String

            if (!needsConversion) {
                result = value
            } else {
                val chars = value.toCharArray()

                for (i in 0..<len) {
                    val ch = chars[i]
                    if (ch >= 'A' && ch <= 'Z') {
                        chars[i] = (ch.code xor 32).toChar()
                    }
                }

                result = String(chars)
            }

            return result
        }

        /**
         * Only a JSON object counts; an array, a bare value, an empty string or null all give
         * false.
         */
        @JvmStatic
        fun isValidJson(jsonContent: String?): Boolean {
            return try {
                if (TextUtils.isEmpty(jsonContent)) {
                    return false
                }
                JSONObject(jsonContent)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Serializes `value` and refuses output with open objects or arrays, or with nothing
         * written, by throwing `JsonException`.
         */
        @JvmStatic
        fun toJsonString(value: JsonValue?): String {
            val writer = JsonWriter()

            writer.write(value)
            if (writer.depth > 0) {
                throw JsonException("Unclosed JSON objects and/or arrays when closing writer")
            }
            if (writer.isEmpty) {
                throw JsonException("Nothing was written to the JSON writer")
            } else {
                writer.flush()
                return writer.output.toString()
            }
        }

        @JvmStatic
        fun scaleTimestamp(
            base: Long,
            bytePerSec: Int,
            targetBytes: Long,
            sampleCount: Long
        ): Long {
            val deltaBytes: Long = targetBytes - sampleCount
            // Converts the byte offset `targetBytes - sampleCount` into microseconds at
            // `bytePerSec`, rounding down. Example: 88200 bytes at 176400 bytes/s adds 500000 to
            // `base`.
            val deltaUs: Long = MathUtil.scale(deltaBytes, 1000000L, bytePerSec.toLong(), RoundingMode.DOWN)

            return base + deltaUs
        }

        /**
         * Reads the 33-bit program clock reference base from an MPEG-2 transport stream packet
         * starting at `position`, returning Long.MIN_VALUE + 1 whenever the packet has none.
         */
        @JvmStatic
        fun readPcrTimestamp(bitReader: ByteReader, position: Int, pid: Int): Long {
            bitReader.setPosition(position)

            // Needs the 4-byte packet header plus the adaptation field length byte.
            if (bitReader.bytesLeft() < 5) {
                return -9223372036854775807L
            }

            val header: Int = bitReader.readInt()
            // Rejects packets whose transport error indicator bit is set.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // Bits 8 to 20 of the header carry the 13-bit PID, which must equal `pid`.
            if (((0x1FFF00 and header) shr 8) != pid) {
                return -9223372036854775807L
            }

            // Requires an adaptation field at least 7 bytes long (the flags byte plus 6 clock
            // bytes) with the PCR flag 0x10 set.
            val adaptationFieldExists = (header and 0x20) != 0
            if (!adaptationFieldExists ||
                bitReader.readUnsignedByte() < 7 ||
                bitReader.bytesLeft() < 7 ||
                (bitReader.readUnsignedByte() and 0x10) != 0x10
            ) {
                return -9223372036854775807L
            }
            val timeStampBytes = ByteArray(6)
            bitReader.readBytes(0, timeStampBytes, timeStampBytes.size)
            // Keeps the top 33 bits of the 6-byte field. Example: bytes 00 00 00 01 80 give (1 shl
            // 1) or (0x80 shr 7) = 3; the reserved and extension bits are dropped.
            return (timeStampBytes[0].toLong() and 0xFF) shl 25 or
                    ((timeStampBytes[1].toLong() and 0xFF) shl 17) or
                    ((timeStampBytes[2].toLong() and 0xFF) shl 9) or
                    ((timeStampBytes[3].toLong() and 0xFF) shl 1) or
                    ((timeStampBytes[4].toLong() and 0xFF) shr 7)
        }

        /**
         * Searches only beneath `view`, never `view` itself. Each direct child is tried in order
         * with `findViewById`, which covers that child and its descendants.
         */
        @JvmStatic
        fun findViewByIdRecursive(view: View?, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }

            val group: ViewGroup = view

            val childCount = group.childCount

            for (i in 0..<childCount) {
                val child = group.getChildAt(i)
                // The first child whose subtree contains `id` wins, so later duplicates are never
                // returned.
                val found = child.findViewById<View?>(id)
                if (found != null) {
                    return found
                }
            }

            return null
        }

        /**
         * With no cause, close failures propagate. With a cause, they are attached to it as
         * suppressed so the original error stays the one thrown.
         */
        @JvmStatic
        fun closeFinally(sink: Sink?, cause: Throwable?) {
            if (sink != null) {
                if (cause == null) {
                    sink.close()
                } else {
                    try {
                        sink.close()
                    } catch (closeException: Throwable) {
                        AppUtils.addSuppressed(cause, closeException)
                    }
                }
            }
        }

        /**
         * Renders `danmaku` into a bitmap held by the cache, reusing the existing bitmap when it
         * is large enough. On hardware-accelerated displayers an oversized result is also split
         * into tiles.
         */
        @JvmStatic
        fun buildDrawingCache(danmaku: Danmaku, displayer: Displayer, cache: DrawingCache?, bitsPerPixel: Int): DrawingCache {
            val drawingCache: DrawingCache = cache ?: DrawingCache(0)
            val width = Math.ceil(danmaku.paintWidth.toDouble()).toInt()
            val height = Math.ceil(danmaku.paintHeight.toDouble()).toInt()
            val densityDpi = displayer.densityDpi
            val holder = drawingCache.holder
            val currentBitmap = holder.oOoO0o0oOo0oO0Oo
            // Reuse needs the stored width and height to cover the rounded-up paint size and a
            // bitmap to exist; the bitmap is cleared to transparent before redrawing.
            if (width <= holder.oOoOoOoOoOoOoO0o && height <= holder.oOo0oOo0Oo0oO0Oo && currentBitmap != null) {
                currentBitmap.eraseColor(Color.TRANSPARENT)
                holder.oOoOoOo0O0O0oO0o.setBitmap(holder.oOoO0o0oOo0oO0Oo)
                holder.oOo0oOo0Oo0oO0Oo()
            } else {
                if (holder.oOoO0o0oOo0oO0Oo != null) {
                    holder.oOoOoOoOoOoOoO0o()
                }
                // The new size is recorded before the bitmap is created, so the next call compares
                // against it.
                holder.oOoOoOoOoOoOoO0o = width
                holder.oOo0oOo0Oo0oO0Oo = height
                // 32 bits per pixel selects ARGB_8888; any other value selects ARGB_4444.
                val bitmap = NativeBitmapFactory.createBitmap(
                    width, height,
                    if (bitsPerPixel == 32) Bitmap.Config.ARGB_8888 else Bitmap.Config.ARGB_4444
                )
                holder.oOoO0o0oOo0oO0Oo = bitmap
                // Density is set only when positive, so a zero or negative `densityDpi` leaves the
                // bitmap's default density.
                if (densityDpi > 0) {
                    holder.oOoOoOo0oOo0o0oO = densityDpi
                    bitmap.density = densityDpi
                }
                val currentCanvas = holder.oOoOoOo0O0O0oO0o
                // The canvas is created once and only rebound to later bitmaps, so drawing always
                // targets the current bitmap.
                if (currentCanvas == null) {
                    val canvas = Canvas(holder.oOoO0o0oOo0oO0Oo)
                    holder.oOoOoOo0O0O0oO0o = canvas
                    canvas.density = densityDpi
                } else {
                    currentCanvas.setBitmap(holder.oOoO0o0oOo0oO0Oo)
                }
            }
            val rowBytes = holder.oOoO0o0oOo0oO0Oo.rowBytes
            // Byte size of the whole bitmap, which on reuse can exceed what this danmaku needs.
            drawingCache.size = holder.oOoO0o0oOo0oO0Oo.height * rowBytes
            // Drawing happens only when `obtain` returns a holder; a null holder returns the cache
            // without drawing.
            val cacheHolder = drawingCache.obtain()
            if (cacheHolder != null) {
                displayer.drawDanmaku(danmaku, cacheHolder.oOoOoOo0O0O0oO0o, 0.0f, 0.0f, true)
                if (displayer.hardwareAccelerated) {
                    val displayWidth = displayer.width
                    val displayHeight = displayer.height
                    val maxCacheWidth = displayer.maxCacheWidth
                    val maxCacheHeight = displayer.maxCacheHeight
                    // Width and height are read from `cacheHolder` only after this call, and
                    // tiling starts only when a bitmap exists and either side exceeds the cache
                    // maximum.
                    cacheHolder.oOo0oOo0Oo0oO0Oo()
                    val cacheWidth = cacheHolder.oOoOoOoOoOoOoO0o
                    if (cacheWidth > 0) {
                        val cacheHeight = cacheHolder.oOo0oOo0Oo0oO0Oo
                        if (cacheHeight > 0 && cacheHolder.oOoO0o0oOo0oO0Oo != null
                            && (cacheWidth > maxCacheWidth || cacheHeight > maxCacheHeight)
                        ) {
                            // Split the oversized cache bitmap into tiles no larger than the cache limits
                            val tileMaxWidth = Math.min(maxCacheWidth, displayWidth)
                            // Tile limits are the smaller of the cache maximum and the display
                            // size on each axis.
                            val tileMaxHeight = Math.min(maxCacheHeight, displayHeight)
                            val totalWidth = cacheHolder.oOoOoOoOoOoOoO0o
                            // Ceiling division: a width of 3000 with limit 1280 needs 3 columns,
                            // and 3000 / 3 gives tiles 1000 wide.
                            val columns = totalWidth / tileMaxWidth + (if (totalWidth % tileMaxWidth == 0) 0 else 1)
                            val totalHeight = cacheHolder.oOo0oOo0Oo0oO0Oo
                            val rows = totalHeight / tileMaxHeight + (if (totalHeight % tileMaxHeight == 0) 0 else 1)
                            val tileWidth = totalWidth / columns
                            val tileHeight = totalHeight / rows
                            // Grid of tiles indexed [row][column], filled in the loops below.
                            val tiles = Array(rows) { arrayOfNulls<Bitmap>(columns) }
                            if (cacheHolder.oOoOoOo0O0O0oO0o == null) {
                                val canvas = Canvas()
                                cacheHolder.oOoOoOo0O0O0oO0o = canvas
                                val density = cacheHolder.oOoOoOo0oOo0o0oO
                                if (density > 0) {
                                    canvas.density = density
                                }
                            }
                            val source = Rect()
                            val target = Rect()
                            for (row in 0..<rows) {
                                for (column in 0..<columns) {
                                    val rowTiles = tiles[row]
                                    // Tiles are always ARGB_8888, whatever `bitsPerPixel` chose
                                    // for the main bitmap.
                                    val tile = NativeBitmapFactory.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888)
                                    rowTiles[column] = tile
                                    val density = cacheHolder.oOoOoOo0oOo0o0oO
                                    if (density > 0) {
                                        tile.density = density
                                    }
                                    // The shared canvas is pointed at each tile in turn and copies
                                    // the matching source rectangle into it.
                                    cacheHolder.oOoOoOo0O0O0oO0o.setBitmap(tile)
                                    val left = column * tileWidth
                                    val top = row * tileHeight
                                    source.set(left, top, left + tileWidth, top + tileHeight)
                                    target.set(0, 0, tile.width, tile.height)
                                    cacheHolder.oOoOoOo0O0O0oO0o
                                        .drawBitmap(cacheHolder.oOoO0o0oOo0oO0Oo, source, target, null)
                                }
                            }
                            // The canvas is rebound to the main bitmap after tiling, so later
                            // drawing through this holder goes to the full image again.
                            cacheHolder.oOoOoOo0O0O0oO0o.setBitmap(cacheHolder.oOoO0o0oOo0oO0Oo)
                            cacheHolder.OoOoOo0O0o0oO0o0 = tiles
                        }
                    }
                }
            }
            return drawingCache
        }
    }
}
