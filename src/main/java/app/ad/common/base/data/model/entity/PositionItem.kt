package app.ad.common.base.data.model.entity

// One configured ad slot under the name that the config loader collects.
typealias PositionItem = ad.config.AdParam
