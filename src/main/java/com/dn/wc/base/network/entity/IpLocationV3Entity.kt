package com.dn.wc.base.network.entity

/** IpLocation, under the name that its callers here import. */
typealias IpLocationV3Entity = app.network.entity.geo.IpLocation
