/*
 * Holds one speed sample with its weight, cost time and timestamp. Negative speeds or weights are
 * rejected. Records order by speed so they can be sorted for the weighted median.
 */
package app.speed.estimate;

import app.util.text.TextHelpers;

public class SpeedRecord implements Comparable {
    public double mSpeed;
    public double mWeight;
    public long mCostTime;
    public long currentTime;

    public SpeedRecord(double speed, double weight, long timeUs, long currentTime) {
        this.mSpeed = speed;
        this.mWeight = weight;
        this.currentTime = currentTime;
        this.mCostTime = timeUs;
        // The fields are set before this check, so the exception message shows the rejected
        // values.
        if (speed < 0 || weight < 0) {
            throw new IllegalArgumentException(toString());
        }
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if given anything other than a SpeedRecord.
        SpeedRecord another = (SpeedRecord) o;
        return mSpeed == another.mSpeed ? 0 : mSpeed < another.mSpeed ? -1 : 1;
    }

    @Override
    public String toString() {
        return TextHelpers.newBuilderString("SpeedRecord{mSpeed=").append(mSpeed).append(", mWeight=").append(mWeight).append(", mCostTime=").append(mCostTime).append(", currentTime=").append(currentTime).append('}').toString();
    }
}
