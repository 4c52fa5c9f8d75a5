/*
 * Describes a Lottie animation. name is the asset file that AnimLoadObservable loads.
 */
package app.anim.model

data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")
