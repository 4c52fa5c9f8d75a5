package ads.config.model

/** One rule of the online config as the console lists it: its title, code, tag and the items it holds. */
class RuleItem(
    val title: String? = null,
    val code: String? = null,
    val tag: String? = null,
    val items: List<String>? = null
)
