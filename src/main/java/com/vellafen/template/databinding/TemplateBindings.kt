package com.vellafen.template.databinding

// The template's layouts' bindings, under the names that the template classes use (their layouts'
// generated names): the day-used line, the menu list with a title, and the plus menu list.
typealias CleanupDayUsedBinding = app.ui.databinding.SummaryBinding
typealias CleanupMenuViewBinding = app.ui.databinding.RecyclerLayoutBinding
typealias CleanupMenuPlusTemplate01Binding = app.ui.databinding.RecyclerBaseBinding
