/*
 * ThreadFactory that names its threads lottie-<factory number>-thread-<thread number>. The static
 * counter numbers factories and the per-instance counter numbers threads, so the first factory's
 * first thread is lottie-1-thread-1. Threads are non-daemon and run at maximum priority. They join
 * the security manager's group when one is installed, and otherwise the creating thread's group.
 */
package lottie.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {

    public static final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.threadGroup = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        namePrefix = "lottie-" + threadCounter.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = namePrefix + threadNumber.getAndIncrement();
        // A stack size of 0 lets the platform choose the thread's stack size.
        Thread thread = new Thread(threadGroup, r, name, 0);

        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
