/*
 * Binds WifiNetworkPriority items into list rows that show an icon, the network name and a delay
 * readout in one of three states: loading, failure or a measured value. bindData sets the icon and
 * subtitle on every bind, then the delayVisible flag and the item's enabled field decide between
 * showLoading, showFailure and the inline measured-value branch. The measured and failure paths
 * both take their text colour from getDelayColor, which buckets the priority value into the same
 * ranges the label table uses.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.security.codec.text.StringDecoder
import app.ui.base.binding.BaseBindingAdapter
import app.ui.scenes.R
import app.ui.binding3.ProgressTextBinding
import app.config.model.WifiNetworkPriority
import encoding.strings.StringCipher

class HostDelayAdapter : BaseBindingAdapter<WifiNetworkPriority>() {

    /**
     * Read on every bind, so changing it only affects rows when they are bound again; while false,
     * every row shows the loading state.
     */
    var delayVisible = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return HostDelayViewHolder(binding)
    }

    inner class HostDelayViewHolder(
        binding: View
    ) : BindingViewHolder(binding) {

        /**
         * Icon and subtitle are set before any early return, so they appear in the loading and
         * failure states as well.
         */
        override fun bindData(item: Any) {
            val wifiNetwork = item as WifiNetworkPriority
            val itemBinding = binding as ProgressTextBinding

            itemBinding.iconView.apply {
                setImageResource(wifiNetwork.networkId)
            }
            itemBinding.subtitleView.apply {
                text = wifiNetwork.ssid
            }

            if (!delayVisible) {
                showLoading()
                return
            }

            // state 1 is still in progress, state 2 carries a measured delay
            when (wifiNetwork.enabled) {
                1 -> {
                    showLoading()
                }
                2 -> {
                    val delay = wifiNetwork.priority
                    // A measured state whose priority is -1 or lower counts as a failure; for
                    // example, priority -1 goes to showFailure and never reaches the label table.
                    if (delay <= -1) {
                        showFailure(wifiNetwork)
                        return
                    }

                    itemBinding.actionView.apply {
                        // The bands match getDelayColor; for example, a delay of 45 falls in
                        // 31..50 for both the label and the green_60c48b colour, and anything
                        // above 500 takes the else branch.
                        text = when {
                            delay < 0 -> StringDecoder.decode(byteArrayOf(), 95)
                            delay in 0..30 -> StringCipher.decrypt(byteArrayOf(), 190)
                            delay in 31..50 -> StringCipher.decrypt(byteArrayOf(), 223)
                            delay in 51..100 -> StringCipher.decrypt(byteArrayOf(), 201)
                            delay in 101..200 -> StringCipher.decrypt(byteArrayOf(), 38)
                            delay in 201..500 -> StringCipher.decrypt(byteArrayOf(), 86)
                            else -> StringCipher.decrypt(byteArrayOf(), 63)
                        }

                        setTextColor(getDelayColor(wifiNetwork.priority, this))
                        background = null
                        visibility = View.VISIBLE
                    }
                    // Views are recycled, so the spinner hidden here and the title made visible
                    // below must be set explicitly after any earlier loading bind.
                    itemBinding.progressBar.visibility = View.GONE

                    itemBinding.titleView.apply {
                        text = wifiNetwork.priority.toString()
                        setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
                        visibility = View.VISIBLE
                    }
                }
                else -> showFailure(wifiNetwork)
            }
        }

        /**
         * Reached from two places in bindData, so the priority here may be any value; for example,
         * enabled 3 with priority 20 still gets the 0..30 green colour.
         */
        fun showFailure(wifiNetwork: WifiNetworkPriority) {
            val itemBinding = binding as ProgressTextBinding
            if (delayVisible) {
                itemBinding.actionView.apply {
                    text = StringCipher.decrypt(byteArrayOf(), 81)
                    visibility = View.VISIBLE
                    setTextColor(getDelayColor(wifiNetwork.priority, this))
                }
            } else {
                itemBinding.actionView.visibility = View.GONE
            }
            itemBinding.progressBar.visibility = View.GONE
            itemBinding.titleView.apply {
                text = StringCipher.decrypt(byteArrayOf(), 73)
                setTextColor(ResourcesCompat.getColor(resources, R.color.textRed, null))
                visibility = View.VISIBLE
            }
        }

        /**
         * The action view is made INVISIBLE rather than GONE, so it keeps its layout space while
         * the spinner shows.
         */
        fun showLoading() {
            val itemBinding = binding as ProgressTextBinding
            itemBinding.actionView.visibility = View.INVISIBLE
            itemBinding.progressBar.visibility = View.VISIBLE
            itemBinding.titleView.apply {
                text = StringDecoder.decode(byteArrayOf(), 84)
                setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
            }
        }
    }

    /**
     * Delays from 0 to 500 pick one of five fixed colours; negatives and values above 500 share
     * textRed, so a delay of 150 yields red_f59285 and 600 yields textRed.
     */
    fun getDelayColor(delay: Int, view: View): Int {
        val resources = view.context.resources
        return when (delay) {
            in 0..30 -> ResourcesCompat.getColor(resources, R.color.green_15b464, null)
            in 31..50 -> ResourcesCompat.getColor(resources, R.color.green_60c48b, null)
            in 51..100 -> ResourcesCompat.getColor(resources, R.color.green_7acc9c, null)
            in 101..200 -> ResourcesCompat.getColor(resources, R.color.red_f59285, null)
            in 201..500 -> ResourcesCompat.getColor(resources, R.color.red_f47f6f, null)
            else -> ResourcesCompat.getColor(resources, R.color.textRed, null)
        }
    }
}
