package notify;

import java.lang.ref.ReferenceQueue;

import app.ui.controller.DialogController;
import resource.ValueReference;

/** Variant 24: hands each collected active value of the owner to its cleanup, until interrupted. */
public class QueueTask implements Runnable {

    public final DialogController owner;
    public final int type;

    public QueueTask(DialogController owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        // owner.third must be the ReferenceQueue the values are registered with. Anything else
        // fails this cast.
        ReferenceQueue<?> queue = (ReferenceQueue<?>) owner.third;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                // remove blocks until a reference is enqueued.
                owner.cleanupReference((ValueReference) queue.remove());
            } catch (InterruptedException e) {
                // The catch clears the interrupt flag, so it is set again for the loop test to see
                // and end the task.
                Thread.currentThread().interrupt();
            }
        }
    }
}
