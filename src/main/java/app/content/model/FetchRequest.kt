package app.content.model

// A junk scan's report: its kind (106 a batch's result, 107 the items to clean), its state and what it carries.
class FetchRequest(val kind: Int = 0, var options: Playlist? = null) {
    var limitState: Int = 0
}
