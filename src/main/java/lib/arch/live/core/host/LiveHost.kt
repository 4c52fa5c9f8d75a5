package lib.arch.live.core.host

// A page that hosts live data observers.
interface LiveHost
