/*
 * Declares a subclass that adds no members of its own.
 */
package com.core.client.app.base.helper

class TaskContext : o0OoO00o.ooooOOo()
