package ranges;

public class IntegerRange {

    public final int first;
    public final int last;

    public IntegerRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        // Prints as "1..5"; the step is not part of the text.
        return first + ".." + last;
    }
}
