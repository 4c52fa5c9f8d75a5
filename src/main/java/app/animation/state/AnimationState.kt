/*
 * Models the events an animation reports as a small set of state objects, each answering isStart,
 * isEnd and isUpdate. UpdateState carries the formatted value in name. StartState and EndState
 * carry the Animator that fired. IdleState and EmptyState answer false to all three and set
 * neither field.
 */
package app.animation.state

import android.animation.Animator

abstract class AnimationState (val name: String? = null, val animator: Animator? = null) {

    abstract fun isStart(): Boolean

    abstract fun isEnd(): Boolean

    abstract fun isUpdate(): Boolean

    class UpdateState(name: String) : AnimationState(name = name) {
        /**
         * Fixed at true, so isUpdate on an UpdateState always returns true.
         */
        val updated: Boolean = true

        override fun isStart(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return updated
        }
    }

    class StartState(animator: Animator?) : AnimationState(animator = animator) {

        override fun isStart(): Boolean {
            return true
        }

        override fun isEnd(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }
    }

    class EndState(animator: Animator?) : AnimationState(animator = animator) {

        override fun isStart(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return true
        }

        override fun isUpdate(): Boolean {
            return false
        }
    }

    /**
     * IdleState and EmptyState behave identically, so callers can tell them apart only by type.
     */
    class IdleState : AnimationState() {
        override fun isStart(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }
    }

    class EmptyState : AnimationState() {
        override fun isStart(): Boolean {
            return false
        }

        override fun isEnd(): Boolean {
            return false
        }

        override fun isUpdate(): Boolean {
            return false
        }
    }
}
