/*
 * EventViewModel subtype that adds nothing of its own.
 */
package app.network.hotspot.model

import app.ui.base.binding.EventViewModel

class HotspotData : EventViewModel()
