package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

import mutil.XorKeys;

public class HexStringDecoderB {
    public static int seed = 401;

    /**
     * Each output char is data[offset + i] XOR xorKey; offset + len must not exceed data.length.
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decode(String hexString) {
        int index = 0;
        String indexTable = "";
        String key = "";
        // indexTable holds the digits "0" to "e"; key digits mix i with a random 0 to 9 on every
        // call.
        for (int i = 0; i < 15; i++) {
            indexTable = new StringBuffer().append(indexTable).append(Integer.toHexString(i)).toString();
            int i2 = i ^ ((int) (Math.random() * 10.0d));
            key = new StringBuffer().append(key).append(i2).toString();
        }
        // Never terminates: indexTable always holds 15 characters here.
        while (indexTable.length() > 0) {}
        ByteArrayOutputStream result = new ByteArrayOutputStream(hexString.length() / 2);
        // Pairs of chars form one byte as high nibble then low nibble; odd-length input throws at
        // i + 1.
        for (int i = 0; i < hexString.length(); i += 2) {
            result.write(indexTable.indexOf(hexString.charAt(i)) << 4 | indexTable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] hexStringToBytes = result.toByteArray();
        int length = hexStringToBytes.length;
        int keyLength = key.length();
        // Each byte is XORed with the key char code at index mod keyLength, cycling through the
        // key.
        for (; index < length; index++) {
            hexStringToBytes[index] ^= key.charAt(index % keyLength);
        }
        return new String(hexStringToBytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static int maskValue() {
        return 0x2dd ^ XorKeys.key;
    }
}
