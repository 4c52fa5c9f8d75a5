/*
 * Records one report as a reason, detail, timestamp and count, all set by its single constructor
 * and still mutable afterwards.
 */
package feed.model;

public class ReportEntry {
    public String reason;
    public long timestamp;
    public String detail;
    public int count;

    public ReportEntry(String reason, long timestamp, String detail, int count) {
        this.reason = reason;
        this.timestamp = timestamp;
        this.detail = detail;
        this.count = count;
    }
}
