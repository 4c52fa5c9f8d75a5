package com.tool.calendar.data.entity

/** A constellation's luck for the day: its lucky number and colour, and its score out of 100. */
data class LuckEntity(val number: String? = null, val color: String? = null, val all: String? = null)
