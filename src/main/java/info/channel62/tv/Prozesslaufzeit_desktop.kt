package info.channel62.tv

import java.lang.management.ManagementFactory

// JVM-Laufzeit in ms; -1, wenn sie nicht gelesen werden kann.
fun prozessLaufzeitMs(bezugMs: Long): Long =
    runCatching { ManagementFactory.getRuntimeMXBean().uptime }
        .getOrDefault(-1L)
