package app.common.image

/** Glide, under the name that the background picker loads its pictures by. */
typealias AdLog = com.bumptech.glide.Glide
