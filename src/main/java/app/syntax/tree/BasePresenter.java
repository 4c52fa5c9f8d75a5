package app.syntax.tree;

/** What a RefNode refers to. */
public interface BasePresenter
{
}
