package app.wallpaper.view.listener

interface ViewPagerCallback {

    /**
     * 切换page时回调
     *
     * @param isNext  是否是滑动到下一页
     * @param position 当前页码
     */
    fun onPageChanged(isNext: Boolean, position: Int)

    /**
     * 切换page时回调到底是滚动还是点击
     *
     * @param position 当前页码
     * @param isClick 是否是点击
     */
    fun onPageScrolled(position: Int, isClick: Boolean)


    /**
     * 当新的 Page 滚动到中间位置回调
     */
    fun onPageSettled()
}
