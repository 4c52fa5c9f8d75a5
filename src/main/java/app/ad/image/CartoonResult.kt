package app.ad.image

/** The cartoon that the cloud face API answers with. */
class CartoonResult(val url: String?)
