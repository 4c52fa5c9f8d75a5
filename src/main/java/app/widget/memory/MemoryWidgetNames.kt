package app.widget.memory

import app.crash.report.ProcessUtils

// The memory use under the name that MemoryWidgetProvider reads it by.
internal val ProcessUtils.memoryUsage get() = getMemoryUsagePercent()
