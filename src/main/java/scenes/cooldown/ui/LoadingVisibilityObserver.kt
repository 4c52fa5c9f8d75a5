package scenes.cooldown.ui

import androidx.lifecycle.Observer

class LoadingVisibilityObserver<T>(val hoder: CoolDownFragment) : Observer<T> {
    override fun onChanged(visibility: T?) {
        if (visibility as Boolean) {
            hoder.getBinding().tipLayout.secondText.setVisibility(android.view.View.VISIBLE)
        } else {
            if (hoder.getBinding().tipLayout.secondText.getVisibility() == android.view.View.VISIBLE)
                hoder.getBinding().tipLayout.root.setVisibility(android.view.View.INVISIBLE)
        }
    }
}
