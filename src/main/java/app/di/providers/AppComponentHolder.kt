package app.di.providers

// The app-wide component, under the name that these callers import.
val baseAppComponent: AppComponent
    get() = app.di.AppRegistry.baseAppComponent
