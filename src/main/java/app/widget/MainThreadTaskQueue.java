/*
 * Keeps tasks in a doubly linked list headed by a sentinel node, so a task can later be found by
 * identity and its handler callback removed. post wraps a runnable in a Node whose RemovalHandle
 * holds weak references to the runnable and the node, links the node right after the head, and
 * returns that handle. cancel finds the first node with the same runnable, unlinks it, and removes
 * its handle from MainHandler. The head and every node share one lock, which guards the list links
 * across threads.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 任务队列
 * 以弱引用包装任务，并可按原任务移除对应的回调
 */
public class MainThreadTaskQueue {
    @VisibleForTesting
    public final Node list;
    public final MainHandler handler;
    /**
     * One ReentrantLock is shared by the head and every node; because it is reentrant, Node.remove
     * can take it again inside cancel while cancel already holds it.
     */
    public Lock lock = new ReentrantLock();

    public MainThreadTaskQueue() {
        // The head is a sentinel with no runnable; real tasks always sit after it.
        list = new Node(lock, null);
        // The no-argument Handler constructor binds to the looper of the thread that creates this
        // queue.
        handler = new MainHandler();
    }

    public final RemovalHandle post(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            Node node = new Node(lock, runnable);

            list.lock.lock();
            try {
                // New nodes go to the front, so the list runs newest first, and cancel finds the
                // most recently posted entry when one runnable was posted twice.
                Node oldHead = list.next;

                if (oldHead != null) {
                    oldHead.prev = node;
                }

                node.next = oldHead;
                list.next = node;
                node.prev = list;
            } finally {
                list.lock.unlock();
            }

            // The returned handle is the same object cancel later passes to
            // handler.removeCallbacks.
            return node.handle;
        }
    }

    public final void cancel(Runnable runnable) {
        Node head = list;
        RemovalHandle removal = null;

        head.lock.lock();
        try {
            Node node;
            for (node = head.next; node != null; node = node.next) {
                // Runnables are matched by reference, not by equals, and the loop stops at the
                // first match.
                if (node.runnable == runnable) {
                    removal = node.remove();
                    break;
                }
            }
        } finally {
            head.lock.unlock();
        }

        // Handler removal happens after the lock is released; if no node matched, the handler is
        // left untouched.
        if (removal != null) {
            handler.removeCallbacks(removal);
        }
    }

    /**
     * 节点类
     * 用于构建双向链表
     */
    public static class Node {
        /* 上一个节点 */
        @Nullable
        public Node prev;
        /* 下一个节点 */
        @Nullable
        public Node next;
        /* 任务 */
        @NonNull
        public final Runnable runnable;
        /* 锁 */
        @NonNull
        public Lock lock;
        /* 句柄 */
        @NonNull
        public final RemovalHandle handle;

        public Node(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The handle refers back only weakly, so by itself it keeps neither the runnable nor
            // its node alive; the list's strong links hold them until removal.
            this.handle = new RemovalHandle(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public RemovalHandle remove() {
            this.lock.lock();
            try {
                // The null checks let remove run on an already unlinked node: its links are null
                // by then, so a second call changes nothing and just returns the handle.
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                this.next = this.prev = null;
            } finally {
                this.lock.unlock();
            }
            return this.handle;
        }
    }

    /**
     * 句柄类
     * 执行时先将节点移出链表，再运行任务
     */
    public static class RemovalHandle implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<Node> nodeRef;

        public RemovalHandle(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Both references are read before any work. If the runnable has been collected, the
            // node is still unlinked, but nothing runs.
            Runnable r = this.runnableRef.get();
            Node node = this.nodeRef.get();
            if (node != null) {
                // Unlinking before running means cancel can no longer find this task once it has
                // started.
                node.remove();
            }

            if (r != null) {
                r.run();
            }
        }
    }

    /**
     * A Handler with no message handling; in this file it is used only through removeCallbacks.
     */
    public static class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    }
}
