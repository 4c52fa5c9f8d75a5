package m.kez.kq

/** Something that can be closed, such as a page. */
interface Finishable {
    fun finish()
}
