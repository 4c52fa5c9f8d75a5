/*
 * A view model with no members of its own; RegistryFactory builds it.
 */
package com.app.datalib.viewmodel

import app.ui.base.binding.EventViewModel

class AppRegistryImpl : EventViewModel()
