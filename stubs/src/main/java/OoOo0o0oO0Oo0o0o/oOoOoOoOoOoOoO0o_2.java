// Stands in for an image library's scrambled base request options, which no registry serves: each
// step records its value and returns this, a merge takes another's values, a copy is separate.
package OoOo0o0oO0Oo0o0o;

import java.util.HashMap;

public class oOoOoOoOoOoOoO0o_2 implements Cloneable {

    // Set by the lock step.
    public boolean OoOo0OoO0OoO0oO0;
    // Option keys and step names to the values recorded; a step without a value records true.
    public HashMap<Object, Object> values = new HashMap<>();

    protected oOoOoOoOoOoOoO0o_2 record(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public oOoOoOoOoOoOoO0o_2 OoOo0O0oOo0oO0Oo(OoOo0o0oOo0oOo0o.oOoO0o0oOo0oO0Oo transformation) {
        return oOoOoO0oO0oOoOoO(transformation, true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoO0oO0oOoOoO(OoOo0o0oOo0oOo0o.oOoO0o0oOo0oO0Oo transformation, boolean required) {
        values.put("transformationRequired", required);
        return record("transformation", transformation);
    }

    public oOoOoOoOoOoOoO0o_2 OoOo0o0Oo0oO0o0o(int width, int height) {
        values.put("width", width);
        return record("height", height);
    }

    public oOoOoOoOoOoOoO0o_2 OoOo0oO0o0o0oOo0(oOo0oOoOo0oO0o0o.oOoO0OoO0oOo0oOo_2 strategy) {
        return record("strategy", strategy);
    }

    public oOoOoOoOoOoOoO0o_2 OoOoO0o0oO0O0O0O(int placeholder) {
        return record("placeholder", placeholder);
    }

    public oOoOoOoOoOoOoO0o_2 OoOoO0oOoO0O0OoO(OoOoOoO0O0oO0OoO.oOoOo0O0Oo0o0OoO_2 option, Object value) {
        return record(option, value);
    }

    public oOoOoOoOoOoOoO0o_2 oOo0oOo0O0oOoO0o(oOoO0oOo0o0oO0o0.oOo0oOo0Oo0oO0Oo_2 signature) {
        return record("signature", signature);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO(Class resourceClass) {
        return record("resourceClass", resourceClass);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOo0o0O0o0O0o0(float sizeMultiplier) {
        return record("sizeMultiplier", sizeMultiplier);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoOo0oO0oO0o0(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2 format) {
        return OoOoO0oOoO0O0OoO(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2.oOoOo0O0Oo0o0OoO, format);
    }

    public oOoOoOoOoOoOoO0o_2 OoO0oOoO0o0OoOo0() {
        return record("OoO0oOoO0o0OoOo0", true);
    }

    public oOoOoOoOoOoOoO0o_2 OoOo0OoO0OoO0oO0() {
        return record("OoOo0OoO0OoO0oO0", true);
    }

    public oOoOoOoOoOoOoO0o_2 OoOoOo0o0OoO0oOo() {
        return record("OoOoOo0o0OoO0oOo", true);
    }

    public oOoOoOoOoOoOoO0o_2 OoOoOo0oO0oOoO0O() {
        return record("OoOoOo0oO0oOoO0O", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOo0oOo0Oo0oO0Oo() {
        return record("oOo0oOo0Oo0oO0Oo", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoO0o0oOo0oO0Oo() {
        return record("oOoO0o0oOo0oO0Oo", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoO0oO0oO0O0o0o() {
        return record("oOoO0oO0oO0O0o0o", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oO0o0O() {
        return record("oOoOoO0Oo0oO0o0O", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oOo0oO() {
        return record("oOoOoO0Oo0oOo0oO", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoO0oOoO0OoOo() {
        return record("oOoOoO0oOoO0OoOo", true);
    }

    public oOoOoOoOoOoOoO0o_2 oOoOoOo0O0O0oO0o() {
        return record("oOoOoOo0O0O0oO0o", true);
    }

    // Lock.
    public oOoOoOoOoOoOoO0o_2 oOoOoO0oOo0oO0O0() {
        OoOo0OoO0OoO0oO0 = true;
        return this;
    }

    // Takes the values the other options recorded.
    public oOoOoOoOoOoOoO0o_2 oOoOoOoOoOoOoO0o(oOoOoOoOoOoOoO0o_2 other) {
        values.putAll(other.values);
        return this;
    }

    // A copy of the same class with values of its own.
    public oOoOoOoOoOoOoO0o_2 OoOoOo0O0o0oO0o0_3() {
        try {
            oOoOoOoOoOoOoO0o_2 copy = (oOoOoOoOoOoOoO0o_2) super.clone();
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
