// Stand-in for the UPnP library's ui2 type (not served): an unsigned 16-bit value.
package org.fourthline.cling.model.types;

public final class UnsignedIntegerTwoBytes {

    private final long value;

    public UnsignedIntegerTwoBytes(long value) {
        if (value < 0 || value > 65535) throw new NumberFormatException("Value must be between 0 and 65535: " + value);
        this.value = value;
    }

    public Long getValue() {
        return value;
    }
}
