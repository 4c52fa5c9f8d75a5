package com.dn.wc.base.network.entity

/** OwnIpEntity, under the name that its callers here import. */
typealias OwnIpEntity = app.network.entity.geo.OwnIpEntity
