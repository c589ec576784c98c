package com.telratro.wltc;

import static org.junit.Assert.assertEquals;

import mutil.XorKeys;

import org.junit.Test;

public class HexStringDecoderTest {

    @Test
    public void decodeShortsXorsEachCharFromTheOffset() {
        // Index 0 is padding, so decoding starts at offset 1; each char is stored XORed with 9.
        short[] data = {0, 'a' ^ 9, 'b' ^ 9, 'c' ^ 9};
        assertEquals("ab", HexStringDecoderA.decodeShorts(data, 1, 2, 9));
        assertEquals("abc", HexStringDecoderB.decodeShorts(data, 1, 3, 9));
        // Offset 4 equals the array length, and a zero count still gives an empty string.
        assertEquals("", HexStringDecoderC.decodeShorts(data, 4, 0, 9));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void decodeShortsPastTheEndThrows() {
        // Offset 1 plus two chars reaches index 2 of a two-element array.
        HexStringDecoderA.decodeShorts(new short[2], 1, 2, 0);
    }

    @Test
    public void maskValueUsesTheCurrentKeys() {
        int key = XorKeys.key;
        int seed = HexStringDecoderB.seed;
        // The keys are static, so the finally block restores them for later tests.
        try {
            XorKeys.key = 0x10;
            HexStringDecoderB.seed = 5;
            assertEquals(7 ^ 0x10, HexStringDecoderA.maskValue());
            assertEquals(0x2dd ^ 0x10, HexStringDecoderB.maskValue());
            assertEquals(0xffffff0a ^ 5, HexStringDecoderC.maskValue());
        } finally {
            XorKeys.key = key;
            HexStringDecoderB.seed = seed;
        }
    }
}
