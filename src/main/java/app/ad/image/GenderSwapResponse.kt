package app.ad.image

/** The gender swapped picture that the cloud face API answers with. */
class GenderSwapResponse(val resultUrl: String?)
