package com.cyrabex.auction.network.action;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Queue of network actions, run one at a time in the order they were added.
 *
 * addAction only queues; runNext() starts the queue. Each action reports back once its reply
 * arrives: runNext() when the queue may go on, finish() when it should stop. Either one ends the
 * current action. runNext() then starts the next queued action, finish() drops the queued ones.
 *
 * The next action is started through the main-thread Handler, after the reporting callback has
 * returned. Until it starts, further reports are taken as repeats from the action that just ended
 * (several actions call runNext() and then runNext() or finish() again in the same callback) and
 * are ignored, so they cannot end or drop the action that follows. Reports with nothing queued
 * do nothing.
 *
 * An action that never reports does not block the queue for good: the caller's runNext() after
 * its next addAction still starts the next action.
 */
public class ActionRuler {

    private static ActionRuler instance;

    private final ArrayDeque<Action> mActionQueue = new ArrayDeque<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * True from the moment the next action is posted until it starts.
     */
    private boolean mStartPending = false;

    private final Runnable mStartNextRunnable = new Runnable() {
        @Override
        public void run() {
            Action action;
            synchronized (ActionRuler.this) {
                mStartPending = false;
                action = mActionQueue.poll();
            }
            // Run outside the lock: an action may report from run() itself (no network).
            if (action != null) {
                action.run();
            }
        }
    };

    private ActionRuler() {
    }

    public static synchronized ActionRuler getInstance() {
        if (instance == null) {
            instance = new ActionRuler();
        }
        return instance;
    }

    /**
     * Queues the action. It runs after the ones queued before it, once runNext() is called.
     */
    public synchronized void addAction(Action action) {
        mActionQueue.add(action);
    }

    /**
     * Ends the current action and starts the next queued one, if any.
     */
    public synchronized void runNext() {
        if (mStartPending || mActionQueue.isEmpty()) {
            return;
        }
        mStartPending = true;
        mHandler.post(mStartNextRunnable);
    }

    /**
     * Ends the current action and stops the queue: actions still queued are dropped.
     */
    public synchronized void finish() {
        if (mStartPending) {
            return;
        }
        mActionQueue.clear();
    }
}
