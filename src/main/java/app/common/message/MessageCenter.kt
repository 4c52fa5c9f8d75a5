package app.common.message

// The short-lived store that hands a picked entry to the next page, under the name its senders use.
typealias MessageCenter = com.core.client.app.base.helper.ExpiringCache
