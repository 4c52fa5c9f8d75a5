package com.tool.calendar.data.entity

/** The calendar page's knowledge tips. */
data class KnowledgeEntity(val tips: List<String>? = null)
