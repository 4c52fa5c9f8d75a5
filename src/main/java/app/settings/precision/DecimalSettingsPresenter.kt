/*
 * Keeps a group of float settings and a scale factor taken from a Decimal precision, and fills
 * them from a remote config entry fetched by key. loadValues returns the cached currentValue at
 * once when it has one. Otherwise it subscribes to a request, parses the entry's text fields into
 * floats, and falls back on null or bad input. It then reports currentValue through valueSubject
 * and the callback. getSelectedOption sets selectedOption from pendingOption according to the
 * tracker's current model position.
 */
package app.settings.precision

import app.anim.fly.SourceTracker
import app.codec.base64.Base64Decoder
import app.data.kvlite.net.RequestFactory
import app.data.logger.AppLogger
import app.di.AppRegistry
import app.lifecycle.SingleLiveEvent
import app.model2.JsonConverter
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import swipeBackLayout.ByteDecoder

class DecimalSettingsPresenter {
    val gson: Gson = AppRegistry.baseAppComponent.gson()

    /**
     * Zero also means "not loaded", so a loaded value of exactly 0 triggers a new request on the
     * next call.
     */
    var currentValue = 0f
    var secondaryValue = 100f
    var tertiaryValue = 100f
    var decimalScale = 0f
    var decimalPrecision = Decimal.THREE_DECIMAL
    var pendingOption: PrecisionOption? = null
    @JvmField
    var selectedOption: PrecisionOption? = null
    /**
     * When this is null, loadValues sends no request and never calls the callback.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    val valueSubject = SingleLiveEvent<Float>()
    var defaultValue = 0f

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 48)
        }

        // Maps the precision's position to its scale factor.
        fun applyDecimalScale(o: DecimalSettingsPresenter, decimal: Decimal) {
            // For example, ordinal 2 gives 100f, and any ordinal above 3 throws.
            o.decimalScale = when (decimal.ordinal) {
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun getLogger() = AppLogger.Logger.forTag(ByteDecoder.decode(byteArrayOf(), 107))

    fun loadValues(callback: (Float) -> Unit) {
        // A non-zero value means it was already loaded.
        if (currentValue != 0f) {
            return callback(currentValue)
        }

        // A local copy lets the null check smart-cast the property.
        val disposables = disposables
        if (disposables != null) {
            val key = Base64Decoder.decode(byteArrayOf(), 214)
            disposables.add(
                RequestFactory.get().query(key)
                    .converter(JsonConverter<ConfigEntry, Any>(key, ConfigEntry::class.java))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: ConfigEntry? ->
                            if (response != null) {
                                // A subtitle of "2.5" gives 2.5f; a null or non-numeric subtitle
                                // gives defaultValue.
                                currentValue = try {
                                    response.subtitle?.toFloat() ?: defaultValue
                                } catch (e: Exception) {
                                    getLogger().debug(ByteDecoder.decode(byteArrayOf(), 6) + e.message)
                                    defaultValue
                                }

                                val decimalId = response.rank?.toInt()
                                // Uses the first Decimal whose unit equals the parsed rank, or
                                // THREE_DECIMAL if none matches. Only decimalScale is updated from
                                // it; the decimalPrecision property is not changed here.
                                val decimalPrecision = Decimal.entries.firstOrNull { it.unit == decimalId } ?: Decimal.THREE_DECIMAL

                                applyDecimalScale(this, decimalPrecision)

                                // Unlike currentValue, a null or unparsable field keeps the
                                // previous value, which starts at 100f.
                                secondaryValue = try {
                                    response.code?.toFloat() ?: secondaryValue
                                } catch (e: Exception) {
                                    getLogger().debug(Base64Decoder.decode(byteArrayOf(), 239) + e.message)
                                    secondaryValue
                                }

                                tertiaryValue = try {
                                    response.title?.toFloat() ?: tertiaryValue
                                } catch (e: Exception) {
                                    getLogger().debug(Base64Decoder.decode(byteArrayOf(), 92) + e.message)
                                    tertiaryValue
                                }

                                valueSubject.value = currentValue
                                getLogger().debug(Base64Decoder.decode(byteArrayOf(), 67) + currentValue)
                                callback(currentValue)
                            } else {
                                // A null response still completes the callback, with defaultValue.
                                currentValue = defaultValue
                                callback(currentValue)
                            }
                        },
                        { error ->
                            getLogger().error(Base64Decoder.decode(byteArrayOf(), 214) + error.message)
                            // A failed request also resets to defaultValue, so each subscription
                            // calls the callback once.
                            currentValue = defaultValue
                            callback(currentValue)
                        }
                    )
            )
        }
    }

    fun getSelectedOption(): PrecisionOption? {
        when (SourceTracker.getInstance().getModel().ordinal) {
            // Ordinals 0 to 4 copy pendingOption and 5 clears the selection; any other ordinal
            // leaves the previous selectedOption in place.
            0, 1, 2, 3, 4 -> selectedOption = pendingOption
            5 -> selectedOption = null
        }
        return selectedOption
    }
}
