package swipeBackLayout.GridView.AdModel

// The AppCompat activity base of the app manager, under the name that it extends.
typealias CountdownDialogBinding = androidx.appcompat.app.AppCompatActivity
