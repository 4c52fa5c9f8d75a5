package com.dn.wc.base.network.entity

/** IpLocation, under the name that its callers here import. */
typealias IpLocation = app.network.entity.geo.IpLocation
