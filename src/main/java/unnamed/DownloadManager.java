/*
 * Runs queued XmlElement tasks on up to maxThreads DownloadThread workers. addTask appends to the
 * static pendingTasks queue and, while holding its lock, either starts a worker or wakes idle
 * ones; workers pull tasks in FIFO order through takeTask. pendingTasks is both the queue and the
 * monitor guarding idleCount.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.util.Vector;

public class DownloadManager {
    public int maxThreads = 3;
    public int threadCount = 0;
    public int idleCount = 0;
    /**
     * Starts with room for 4 tasks and grows by 4 at a time.
     */
    public static final Vector<XmlElement> pendingTasks = new Vector<>(4, 4);
    public static volatile DownloadManager instance;

    public DownloadManager() {
    }

    /**
     * Double-checked locking on the volatile field creates a single instance.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }

                return instance;
            }
        } else {
            return instance;
        }
    }

    public final int getIdleCount() {
        synchronized (pendingTasks) {
            return this.idleCount;
        }
    }

    public void addTask(XmlElement task) {
        synchronized (pendingTasks) {
            pendingTasks.addElement(task);
            this.startWorkerIfNeeded();
        }
    }

    public boolean isTaskDone(XmlElement task) {
        synchronized (pendingTasks) {
            return task.marked;
        }
    }

    /**
     * Returns null when threadCount exceeds maxThreads, or when a wait of up to 30 seconds brings
     * no task; both cases lower threadCount by one. idleCount is raised during the wait so that
     * addTask wakes this worker instead of starting another.
     */
    public XmlElement takeTask() {
        XmlElement task = null;
        if (this.threadCount <= this.maxThreads) {
            synchronized (pendingTasks) {
                if (pendingTasks.size() > 0) {
                    task = pendingTasks.firstElement();
                    pendingTasks.removeElementAt(0);
                } else {
                    try {
                        ++this.idleCount;
                        pendingTasks.wait(30000L);
                    } catch (InterruptedException e) {
                        HCLog.w("DownloadManager", "interrupt");
                    }

                    --this.idleCount;
                    if (pendingTasks.size() > 0) {
                        task = pendingTasks.firstElement();
                        pendingTasks.removeElementAt(0);
                    } else {
                        --this.threadCount;
                    }
                }
            }
        } else {
            --this.threadCount;
        }

        return task;
    }

    /**
     * Called from addTask with the pendingTasks lock held; the nested lock in getIdleCount is
     * reentrant. With maxThreads 3 and no idle workers, the first three calls start threads and
     * later calls only notify.
     */
    public final void startWorkerIfNeeded() {
        if (this.getIdleCount() <= 0 && this.threadCount < this.maxThreads) {
            DownloadThread t = new DownloadThread(this);
            ++this.threadCount;
            t.start();
        } else {
            synchronized (pendingTasks) {
                pendingTasks.notifyAll();
            }
        }

    }
}
