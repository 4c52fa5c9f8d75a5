/*
 * Finds the weighted median speed. It copies the records into the array, sorts them by speed, and
 * returns the first speed at which the running weight reaches half the total. With no records it
 * returns -1.
 */
package app.speed.estimate;

import java.util.Arrays;
import java.util.Queue;

public class WeightedMedianCalculator implements SpeedEstimator.Calculator {

    public double calculate(Queue<SpeedRecord> records, SpeedRecord[] recordArray) {
        double speed = -1.0d;
        if (records.size() < 1) {
            return -1.0d;
        }
        records.toArray(recordArray);
        int end = records.size();
        // Only the first size entries are sorted, because the array is longer than the queue when
        // the queue is not full.
        Arrays.sort(recordArray, 0, end);
        double sum = 0.0d;
        int end2 = records.size();
        for (int i = 0; i < end2; i++) {
            sum += recordArray[i].mWeight;
        }
        // the speed at which the accumulated weight reaches half of the total weight
        double half = sum / 2.0d;
        for (int i = 0; i < end2; i++) {
            half -= recordArray[i].mWeight;
            // Speeds 10, 20, 30 with weights 1, 1, 2 give a total of 4 and a half of 2; the half
            // falls to 1 and then 0, so the result is 20.
            if (half <= 0.0d) {
                speed = recordArray[i].mSpeed;
                break;
            }
        }
        // Reached only if no record was picked in the loop above.
        if (speed < 0.0d) {
            throw new IllegalArgumentException();
        }
        return speed;
    }
}
