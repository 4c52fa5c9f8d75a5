/*
 * Keeps one shared estimator that holds up to ten speed records and reports one speed from them.
 * getSpeed works the speed out lazily through the weighted-median calculator and caches it in
 * cachedSpeed. reset clears the cache and then notifies every listener. A single static lock
 * guards the cache, while the listener list is guarded by its own monitor.
 */
package app.speed.estimate;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SpeedEstimator {
    /**
     * volatile so the double-checked creation in getInstance never hands out a half-built object.
     */
    public static volatile SpeedEstimator instance;

    /**
     * -1 means the speed has not been worked out yet.
     */
    public volatile double cachedSpeed = -1.0d;
    public static final Lock lock = new ReentrantLock();
    /**
     * Both the queue and the array hold ten records, so toArray always fills recordArray in place.
     */
    public Queue<SpeedRecord> records = new ArrayBlockingQueue<SpeedRecord>(10);
    public SpeedRecord[] recordArray = new SpeedRecord[10];
    public SpeedRecord lastRecord;

    public static SpeedEstimator getInstance() {
        if (instance == null) {
            synchronized (SpeedEstimator.class) {
                if (instance == null) {
                    instance = new SpeedEstimator();
                }
            }
        }
        return instance;
    }

    public final List<Listener> listeners = new ArrayList<Listener>();

    public interface Listener {
        void onChanged();
    }
    public interface Calculator{

    }

    public SpeedEstimator() {
        calculator = defaultCalculator = new WeightedMedianCalculator();
    }


    public void reset() {
        lock.lock();
        try {
            this.cachedSpeed = -1.0d;
        } finally {
            lock.unlock();
        }
        // Listeners are called after the lock is released.
        synchronized (listeners) {
            for (Listener listener : listeners) {
                listener.onChanged();
            }
        }
    }

    public double getSpeed() {
        // The volatile field is read once, so a cached value is returned without taking the lock.
        double cachedSpeed = this.cachedSpeed;
        if (cachedSpeed == -1.0d) {
            lock.lock();
            try {
                // Checked again under the lock, in case another thread filled the cache meanwhile.
                cachedSpeed = this.cachedSpeed;
                if (cachedSpeed == -1.0d) {
                    // Calculator declares no methods, so it is cast to reach calculate.
                    cachedSpeed = ((WeightedMedianCalculator) defaultCalculator).calculate(records, recordArray);
                    // fall back to the other calculator when the default one has no result
                    if (cachedSpeed == -1.0d && this.calculator != this.defaultCalculator) {
                        cachedSpeed = ((WeightedMedianCalculator) this.calculator).calculate(records, recordArray);
                    }
                    // A -1 result is stored as well, which leaves the cache empty and the next
                    // call computes again.
                    this.cachedSpeed = cachedSpeed;
                }
            } finally {
                lock.unlock();
            }
        }
        return cachedSpeed;
    }

    public Calculator defaultCalculator;
    public Calculator calculator;
}
