package com.telratro.wltc;

import java.io.ByteArrayOutputStream;

import mutil.XorKeys;

public class HexStringDecoderA {
    public static int seed = 557;

    /**
     * Each output char is data[offset + i] XOR xorKey; offset + len beyond data.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hexString) {
        // index is used only by the trailing loop below.
        int index = 0;
        String indexTable = "";
        String key = "";
        // indexTable ends as the 15 digits "0" to "e", so 'f' and uppercase digits look up as -1.
        // Each key digit is i XOR a random 0 to 9, so the key differs per call.
        for (int i = 0; i < 15; i++) {
            indexTable = new StringBuffer().append(indexTable).append(Integer.toHexString(i)).toString();
            int i2 = i ^ ((int) (Math.random() * 10.0d));
            key = new StringBuffer().append(key).append(i2).toString();
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream(hexString.length() / 2);
        // Reads two chars per byte; an odd-length input throws StringIndexOutOfBoundsException at
        // i + 1.
        for (int i = 0; i < hexString.length(); i += 2) {
            result.write(indexTable.indexOf(hexString.charAt(i)) << 4 | indexTable.indexOf(hexString.charAt(i + 1)));
        }
        byte[] hexStringToBytes = result.toByteArray();
        // Never terminates: str is always set back to "a".
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int length = str.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            hexStringToBytes[i] ^= key.charAt(i % keyLength);
        }
        for (; index < hexStringToBytes.length; index = "".length() + 1) {}
        return new String(hexStringToBytes);
    }

    public static int maskValue() {
        return 7 ^ XorKeys.key;
    }
}
