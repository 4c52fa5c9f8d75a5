/*
 * Callback that receives a selected index as an Int; no range is checked here.
 */
package lottery.listener

interface LotteryIndexListener {
  fun onIndexSelected(index: Int)
}
