package swipeBackLayout.GridView.activity

/** AppCompatActivity, under the name that the presenter view extends. */
typealias CountdownDialogBinding = androidx.appcompat.app.AppCompatActivity
