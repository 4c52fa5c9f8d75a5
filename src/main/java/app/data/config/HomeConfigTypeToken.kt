/*
 * Type token subclass giving Gson the HomeConfig type for parsing.
 */
package app.data.config

import app.common.reflect.type.TypeHolder
import com.vellafen.template.entity.HomeConfig

class HomeConfigTypeToken : TypeHolder<HomeConfig>() {

}
