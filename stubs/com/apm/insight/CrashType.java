// Stand-in for the APM SDK's crash kinds (com.apm.insight, not served by a registry).
package com.apm.insight;

public enum CrashType {
    JAVA, NATIVE, DART, ANR
}
