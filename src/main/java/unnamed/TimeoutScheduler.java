/*
 * Runs tasks at given wall-clock times on one daemon worker thread. schedule and cancel edit a
 * shared list, kept sorted by fire time under that list's monitor, then interrupt the worker so it
 * recomputes its wait. The worker waits on the same monitor until the head is due, runs it, and
 * exits once the list is empty. On exit it clears the worker field, so the next schedule starts a
 * new thread.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedList;

public class TimeoutScheduler {

   public static final TagLogger LOG = TagLogger.forClass(TimeoutScheduler.class);

   public static final LinkedList QUEUE = new LinkedList();

   public static Thread worker = null;

   public static LinkedList getQueue() {
      return QUEUE;
   }

   public static Thread setWorker(final Thread thread) {
      return worker = thread;
   }

   public static TagLogger getLog() {
      return LOG;
   }

   /**
    * time is an absolute System.currentTimeMillis value, not a delay; a time already past runs on
    * the worker's next pass.
    */
   public static final TimeoutTask schedule(final long time, final Runnable task) {
      final TimeoutTask timeout = new TimeoutTask(time, task);

      synchronized (getQueue()) {
         getQueue().add(timeout);
         // Collections.sort is stable, so tasks with equal fire times run in the order they were
         // scheduled.
         Collections.sort(getQueue());

         if (worker != null) {
            worker.interrupt();
         } else {
            worker = new TimeoutThread();
            worker.setDaemon(true);
            worker.start();
         }
      }
      return timeout;
   }

   public static final void cancel(final TimeoutTask timeout) {
      synchronized (getQueue()) {
         getQueue().remove(timeout);
         if (worker != null) {
            worker.interrupt();
         }
      }
   }

   public static class TimeoutTask implements Comparable {
      public long fireTime;
      public Runnable task;

      public TimeoutTask(final long time, final Runnable runnable) {
         fireTime = time;
         task = runnable;
      }

      public static long getFireTime(final TimeoutTask timeout) {
         return timeout.fireTime;
      }

      public static Runnable getTask(final TimeoutTask timeout) {
         return timeout.task;
      }

      @Override public int compareTo(final Object obj) {
         final TimeoutTask timeout = (TimeoutTask) obj;
         return (fireTime > timeout.fireTime) ? 1
            : fireTime == timeout.fireTime ? 0 : -1;
      }
   }


   public static class TimeoutThread extends Thread {

      /**
       * The worker holds the queue lock at all times except inside wait. Each task therefore runs
       * under the lock, and schedule or cancel calls from other threads block until it returns.
       */
      @Override public void run() {
         synchronized (getQueue()) {
            while (getQueue().size() != 0) {
               final long currentTime = System.currentTimeMillis();
               final TimeoutTask timeout = (TimeoutTask) getQueue().getFirst();
               if (TimeoutTask.getFireTime(timeout) > currentTime) {
                  try {
                     // Example: head due at 10,500 with now at 10,000 gives a 500 ms wait; a
                     // timeout and an interrupt both lead back to the loop check.
                     getQueue().wait(TimeoutTask.getFireTime(timeout) - currentTime);
                  } catch (InterruptedException e) {
                     // woken up by a schedule or cancel; re-check the queue
                  }
               } else {
                  getQueue().removeFirst();
                  try {
                     TimeoutTask.getTask(timeout).run();
                  } catch (Exception e) {
                     final StringWriter sw = new StringWriter();
                     e.printStackTrace(new PrintWriter(sw));
                     getLog().log(20,
                                  "Exeception in Timeout handler:" + e.getMessage()
                                  + "(" + sw.toString() + ")");
                  }
               }
            }
            // Cleared while still holding the lock, so a concurrent schedule either adds to the
            // queue before the loop check or sees null and starts a fresh worker.
            setWorker(null);
         }
      }
   }
}
