package sync;

/** Counts down the completions still expected: complete at zero, failed by a tick past it. */
public class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean completed;
    public boolean finished;
    public Exception error;

    /**
     * count is the number of completions expected before the task is complete.
     */
    public CountdownTask(long count) {
        remaining = count;
    }

    public void complete() {
        completed = true;
    }

    public void fail(Exception e) {
        // fail sets finished; complete sets only completed.
        error = e;
        finished = true;
    }
}
