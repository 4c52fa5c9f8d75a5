/*
 * Builds the list of result tiles for a processed face, with a fixed set of entries picked by the
 * FaceData type. buildItems is the single entry point. Each group starts with the source photo, or
 * a bundled placeholder bitmap when FaceData.image is null, then adds one ImageResult per preset
 * bitmap decoded from the app's mipmap resources. Each entry carries a label from
 * ByteStringDecoder or StringCipher, an integer and, for some entries, flags. Bitmaps are decoded
 * through the resources property, so baseAppComponent must be ready before the first call.
 */
package app.fenriza.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.camera.R
import app.camera.result.ImageResult
import app.camera.result.ImageResult.Payload
import app.card.model.FaceData
import app.codec.ByteStringDecoder
import app.di.baseAppComponent
import com.mc.cpyr.lib_camera.FaceType
import strings.cipher.StringCipher

object ResultItemProvider {
    /**
     * Read from baseAppComponent.context on every access rather than stored, so each decode uses
     * the component's current context.
     */
    private val resources: Resources
        get() = baseAppComponent.context.resources

    /**
     * Returns a new mutable ArrayList on each call, and every bitmap, the placeholder included, is
     * decoded again each time, with no caching between calls.
     */
    fun buildItems(faceData: FaceData?): List<ImageResult> {
        // Null face data returns before any resource lookup, so no bitmap is decoded in that case.
        if (faceData == null) return arrayListOf()
        return arrayListOf<ImageResult>().apply {
            // Item counts per type are SWAP_GENDER 3, CARTOON 2, BACK_CHILDHOOD 4 and AGE_CHANGE
            // 5, and any other type falls to the empty else branch. The order of the list follows
            // the order of the add calls.
            when (faceData.type) {
                FaceType.SWAP_GENDER -> {
                    // The first item of each group shows the source photo (or a placeholder).
                    val bitmap = faceData.image ?: BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.magic_camera_result_iv_nor_bg
                    )
                    // The same bitmap reference goes into both the tile image and the Payload, so
                    // they share one Bitmap object. Only the source entry of each group passes the
                    // two trailing false flags and a Payload.
                    add(
                        ImageResult(
                            bitmap,
                            ByteStringDecoder.decode(byteArrayOf(), 165),
                            -1,
                            false,
                            false,
                            Payload(true, bitmap)
                        )
                    )

                    // Only the second entry of each group passes true as the fourth argument.
                    // Later entries leave that parameter and the ones after it at ImageResult's
                    // defaults.
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_gender_man
                            ),
                            ByteStringDecoder.decode(byteArrayOf(), 193),
                            1,
                            true
                        )
                    )
                    // Passes 0 as the integer, where the man tile passes 1 and the source entry
                    // passes -1.
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_gender_woman
                            ),
                            StringCipher.decode(byteArrayOf(), 163),
                            0
                        )
                    )
                }

                // Two entries: the source with integer 0, then the cartoon preset with 50 and the
                // true flag.
                FaceType.CARTOON -> {
                    val bitmap = faceData.image ?: BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.magic_camera_result_iv_nor_bg
                    )
                    add(
                        ImageResult(
                            bitmap,
                            StringCipher.decode(byteArrayOf(), 253),
                            0,
                            false,
                            false,
                            Payload(true, bitmap)
                        )
                    )

                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_cartoon
                            ),
                            ByteStringDecoder.decode(byteArrayOf(), 149),
                            50,
                            true
                        )
                    )
                }

                // Ages are added in ascending order: 10, 20, 30. The source entry reuses 10, the
                // same integer as the first age tile.
                FaceType.BACK_CHILDHOOD -> {
                    val bitmap = faceData.image ?: BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.magic_camera_result_iv_nor_bg
                    )
                    add(
                        ImageResult(
                            bitmap,
                            ByteStringDecoder.decode(byteArrayOf(), 184),
                            10,
                            false,
                            false,
                            Payload(true, bitmap)
                        )
                    )

                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_10
                            ),
                            ByteStringDecoder.decode(byteArrayOf(), 5),
                            10,
                            true
                        )
                    )
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_20
                            ),
                            ByteStringDecoder.decode(byteArrayOf(), 173),
                            20
                        )
                    )
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_30
                            ),
                            StringCipher.decode(byteArrayOf(), 110),
                            30
                        )
                    )
                }

                // Ages are added in descending order here, after a source entry with 0, so the
                // list for this type is source, 80, 70, 60, 50.
                FaceType.AGE_CHANGE -> {
                    val bitmap = faceData.image ?: BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.magic_camera_result_iv_nor_bg
                    )
                    add(
                        ImageResult(
                            bitmap,
                            ByteStringDecoder.decode(byteArrayOf(), 200),
                            0,
                            false,
                            false,
                            Payload(true, bitmap)
                        )
                    )

                    // The 80 tile is marked true because it is the first preset in this group,
                    // matching the second-entry pattern of the other types.
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_80
                            ),
                            StringCipher.decode(byteArrayOf(), 91),
                            80,
                            true
                        )
                    )
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_70
                            ),
                            ByteStringDecoder.decode(byteArrayOf(), 59),
                            70
                        )
                    )
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_60
                            ),
                            StringCipher.decode(byteArrayOf(), 72),
                            60
                        )
                    )
                    // Last preset of the group. In both age groups the integer of each age tile
                    // equals the number in its resource name, for example 50 for
                    // magic_camera_result_age_50.
                    add(
                        ImageResult(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.magic_camera_result_age_50
                            ),
                            StringCipher.decode(byteArrayOf(), 26),
                            50
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
