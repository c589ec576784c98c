// Stand-in for leanback's scrambled presenter (not served): the base of item-view presenters.
package androidx.leanback.widget;

public abstract class oOoO0oOoOoOoO0oO_2 {
}
