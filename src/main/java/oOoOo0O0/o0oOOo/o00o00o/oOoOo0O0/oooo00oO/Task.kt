package oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO

/** The work that a routed page is created for and runs with; the route handlers only hand it on. */
interface Task
