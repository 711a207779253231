/*
 * Posts runnables to a Handler wrapped in WeakRunnable tokens, and records each one in a doubly
 * linked list that hangs off a sentinel head node, so it can later be found and cancelled by its
 * original runnable. wrap links a Node before posting. When a token runs it first unlinks its node
 * and then runs the task. removeCallbacks searches the list, unlinks the match and removes its
 * token from the Handler. All list edits go through the one ReentrantLock that every node shares.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerPoster {
    // Nodes list, it's thread-safe
    public final Lock lock = new ReentrantLock();
    /**
     * Sentinel node with no runnable; real entries start at head.next and new ones are inserted
     * right after it, so the list runs newest first.
     */
    @VisibleForTesting
    public final Node head = new Node(lock, null);
    // Handler message runnables.
    public final CallbackHandler handler = new CallbackHandler();

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // The Handler only knows the token, not the caller's runnable, so the token must be found
        // in the list before it can be taken off the queue.
        WeakRunnable wr = head.removeByRunnable(r);
        if (wr != null) {
            handler.removeCallbacks(wr);
        }
    }


    /**
     * The list holds the node strongly, and the node holds the runnable strongly, until the node
     * is unlinked, so the weak references in the token do not let a pending task be collected.
     */
    public final WeakRunnable wrap(@NonNull Runnable r) {
        if (r == null) {
            return null;
        }

        Node node = new Node(lock, r);
        head.add(node);
        return node.token;
    }




    public static class Node {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final Lock lock;
        @Nullable
        public Node prev;
        @Nullable
        public Node next;
        @NonNull
        public final WeakRunnable token;

        public Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            token = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node in directly after this one: head <-> A becomes head <-> node <-> A.
         */
        public void add(@NonNull Node node) {
            lock.lock();
            Node subseq = next;
            if (subseq != null) {
                subseq.prev = node;
            }
            node.next = subseq;

            next = node;
            node.prev = this;
            lock.unlock();
        }

        /**
         * Can be called on a node that is already unlinked: both links are null, so nothing
         * changes and the token is still returned.
         */
        public WeakRunnable remove() {
            lock.lock();

            if (prev != null) {
                prev.next = next;
            }
            if (next != null) {
                next.prev = prev;
            }
            prev = null;
            next = null;

            lock.unlock();
            return token;
        }

        @Nullable
        public WeakRunnable removeByRunnable(Runnable runnable) {
            Node iter;

            lock.lock();
            iter = next;
            while (iter != null) {
                // Matching is by identity, and if the same runnable was posted twice only the
                // newest match is removed.
                if (iter.runnable == runnable) {
                    // remove() takes the same lock again while it is held here, which works only
                    // because the lock is reentrant.
                    WeakRunnable removed = iter.remove();
                    lock.unlock();
                    return removed;
                }
                iter = iter.next;
            }
            lock.unlock();
            return null;
        }
    }




    public static class WeakRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<Node> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef,
                     WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            Node node = nodeRef.get();
            // Unlink the node before running the task.
            if (node != null) {
                node.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }



    // Forwards messages to a weakly referenced callback, if one is set.
    public static class CallbackHandler extends Handler {
        public final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
