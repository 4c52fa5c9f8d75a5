package app.news.feed.main;

/** The app's layout ids, under the name that the news bindings use. */
public final class Layouts extends net.pgdandroidix.mlctsfactor.R.layout {
}
