/*
 * Loads a composition into the owner's anim view: it first sets the ooOoOooO flag on ooOO00O0,
 * then applies the composition, sets repeat count -1 and starts o0o0O0oo.
 */
package app.home.days

import kotlin.jvm.internal.Lambda
import oOoOo0O0.o0O00OOo.o00o00o.o000oooO

class AnimationSetupLambda(
    private val owner: ManualGpsFragment.GridView
) : Lambda<Unit>(1), Function1<o000oooO, Unit> {

    override fun invoke(composition: o000oooO) {
        owner.fragment.binding.anim.ooOO00O0.apply {
            // 仅在首次开启时置位，已有数据则重建
            if (!ooOoOooO) {
                ooOoOooO = true
                if (oooo00Oo != null) {
                    o0OoO00o()
                }
            }
        }
        owner.fragment.binding.anim.setComposition(composition)
        owner.fragment.binding.anim.setRepeatCount(-1)
        // o0o0O0oo is called last, once the composition and repeat count are both in place.
        owner.fragment.binding.anim.o0o0O0oo()
    }
}
