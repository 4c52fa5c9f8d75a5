/*
 * Orders scan results by signal level, strongest first: -40 precedes -70.
 */
package app.network.check

import android.net.wifi.ScanResult

class WifiLevelComparator : Comparator<ScanResult> {
    override fun compare(scan1: ScanResult, scan2: ScanResult): Int {
        return scan2.level.compareTo(scan1.level)
    }
}
